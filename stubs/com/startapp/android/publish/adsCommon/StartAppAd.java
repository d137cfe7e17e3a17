// Stand-in for the StartApp ad service: in an app that started StartAppSDK, it shows an ad as a toast naming the network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.widget.Toast;

public final class StartAppAd {

    private StartAppAd() {
    }

    public static void showAd(Context context) {
        if (context.getApplicationContext() == StartAppSDK.startedFor) {
            // This shows a toast where the library shows a full-screen ad.
            Toast.makeText(context, "StartApp ad", Toast.LENGTH_SHORT).show();
        }
    }
}
