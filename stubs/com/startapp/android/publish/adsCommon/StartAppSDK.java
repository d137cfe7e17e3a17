// Stand-in for the StartApp ad service's start-up: it records the app that it was started for.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;

public final class StartAppSDK {

    static Context startedFor;

    private StartAppSDK() {
    }

    /**
     * appId is ignored, whereas the library registers the app with it.
     */
    public static void init(Activity activity, String appId) {
        startedFor = activity.getApplicationContext();
    }
}
