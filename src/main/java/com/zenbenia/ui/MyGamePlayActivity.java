/*
 * Adds the same ad hooks as the episode screen to the in-game screen, but without billing.
 * onCreate starts Unity Ads and StartApp, onResume and onPause pass this activity and then null to
 * SDK.init, and game pause, interstitial, argument-less video and exit requests end in showAds.
 * Exit also asks for confirmation before finishing. The remaining AbsSDK callbacks, including
 * onShowVideo(int), do nothing.
 */
package com.zenbenia.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import biz.eatsleepplay.toonrunner.ToonInGameActivity;

import com.looney.engine.AbsSDK;
import com.looney.engine.SDK;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class MyGamePlayActivity extends ToonInGameActivity implements AbsSDK {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Failures in the inherited result handling are printed and dropped rather than
        // propagated.
        try
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If super.onCreate throws, init is skipped and no ad SDK is started here; the error is
        // only logged.
        try
        {
            super.onCreate(savedInstanceState);

            init();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // SDK.init gets this activity on resume and null on pause, so this class passes itself to
        // SDK only between those two callbacks.
        SDK.init(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        SDK.init(null);
    }

    private void init()
    {
        try
        {
            // onCreate runs on the UI thread, so this executes immediately and both ad SDKs are
            // started before onCreate returns.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    UnityAds.initialize(MyGamePlayActivity.this, "YOUR_UNITY_GAME_ID", null);

                    StartAppSDK.init(MyGamePlayActivity.this,"YOUR_STARTAPP_APP_ID");

                }
            });
        }
        catch (Exception e)
        {

        }

    }

    // Picks an ad network at random; falls back to StartApp when Unity has no ad ready.
    private void showAds()
    {
        try
        {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A fresh Random gives even odds on each call; StartApp shows when the result
                    // is false or when Unity has nothing ready.
                    if (new Random().nextBoolean())
                    {
                        if (UnityAds.isReady())
                        {
                            UnityAds.show(MyGamePlayActivity.this);
                        }
                        else
                        {
                            StartAppAd.showAd(MyGamePlayActivity.this);
                        }
                    }
                    else
                    {
                        StartAppAd.showAd(MyGamePlayActivity.this);
                    }

                }
            });
        }
        catch (Exception ex)
        {

        }

    }

    @Override
    public void onExit() {

        // The dialog is requested before showAds, and the ad does not wait for the user's choice;
        // Yes finishes the activity, and No only dismisses the dialog.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new AlertDialog.Builder(MyGamePlayActivity.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Quit Game?")
                        .setMessage("Are you sure you want to quit this game?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                MyGamePlayActivity.this.finish();
                            }

                        })
                        .setNegativeButton("No",null)
                        .show();

            }
        });

        showAds();
    }

    @Override
    public void onRate() {

    }

    @Override
    public void onShare() {

    }

    @Override
    public void onGameOver() {

    }

    @Override
    public void onGamePause() {
        showAds();
    }

    @Override
    public void onGameResume() {

    }

    @Override
    public void onGameNextLevel() {

    }

    @Override
    public void onShowInteristitial() {
        showAds();
    }

    @Override
    public void onShowBanner(int ad) {

    }

    @Override
    public void onShowBanner() {

    }

    @Override
    public void onHideBanner() {

    }

    @Override
    public void onShowMore() {

    }

    @Override
    public void onShowAd(String ad) {

    }

    @Override
    public void onGameMenuHome() {

    }

    @Override
    public void onBuy(String type) {

    }

    @Override
    public void onBuy(int type) {

    }

    /**
     * Unlike the episode screen, this overload opens no billing screen for any view value.
     */
    @Override
    public void onShowVideo(int view) {


    }

    @Override
    public void onShowVideo(String type) {

    }

    @Override
    public void onShowVideo() {
        showAds();
    }
}
