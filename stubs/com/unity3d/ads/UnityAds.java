// Stand-in for the Unity Ads service: it has an ad ready once initialized with a game id,
// and shows it as a toast naming the network.
package com.unity3d.ads;

import android.app.Activity;
import android.widget.Toast;

public final class UnityAds {

    private static String gameId;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String id, Object listener) {
        gameId = id;
    }

    public static boolean isReady() {
        // Ready at once after initialize, whereas the library loads ads asynchronously.
        return gameId != null;
    }

    public static void show(Activity activity) {
        Toast.makeText(activity, "Unity ad", Toast.LENGTH_SHORT).show();
    }
}
