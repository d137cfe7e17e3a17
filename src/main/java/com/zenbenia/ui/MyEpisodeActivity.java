/*
 * Extends the episode map screen with ad and billing hooks. When created, it starts Unity Ads and
 * StartApp and opens a BillingProcessor, and it hands itself to SDK.init while in the foreground,
 * passing null on pause. Most AbsSDK callbacks do nothing, while pause, interstitial,
 * argument-less video and exit requests all end in showAds, and exit also asks the user to confirm
 * quitting. onShowVideo(int) checks the two product IDs through bp and, if neither is owned,
 * launches the Billing activity with a product index. All UI work, including ads, dialogs and
 * toasts, goes through runOnUiThread.
 */
package com.zenbenia.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.billingactivity.Billing;
import com.looney.engine.AbsSDK;
import com.looney.engine.SDK;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.zynga.looney.map.LooneyEpisodeActivity;

import java.util.Random;

public class MyEpisodeActivity extends LooneyEpisodeActivity implements AbsSDK {

    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    /**
     * Owning this product or PRODUCT_ID_16 makes onShowVideo(int) skip the billing screen.
     */
    public static final String PRODUCT_ID = "com.zenbenia.looneybaldis.looneytunesdash2019.buyyears";
    public static final String PRODUCT_ID_16 = "com.zenbenia.looneybaldis.looneytunesdash2019.buymonth";
    public static final String MERCHANT_ID = null;
    /**
     * Assigned in onCreate after init, so it stays null if an earlier step there throws.
     */
    private BillingProcessor bp;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Exceptions from the inherited result handling are printed and dropped rather than
        // propagated out of this callback.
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
    protected void onCreate(Bundle savedInstanceState) {
        // A failure anywhere here is only logged, so the steps after it are skipped: init does not
        // run and bp remains null.
        try
        {
            super.onCreate(savedInstanceState);

            init();

            bp = new BillingProcessor(this, LICENSE_KEY, MERCHANT_ID, billingHandler);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SDK.init gets this activity on every resume and null on every pause, so this class hands
        // itself to SDK only between those two callbacks.
        SDK.init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDK.init(null);
    }

    private void init()
    {
        try
        {
            // onCreate runs on the UI thread, so runOnUiThread executes this immediately and both
            // ad SDKs are started before onCreate returns.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    UnityAds.initialize(MyEpisodeActivity.this, "YOUR_UNITY_GAME_ID", null);

                    StartAppSDK.init(MyEpisodeActivity.this,"YOUR_STARTAPP_APP_ID");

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

                    // A fresh Random gives even odds on each call, and Unity is used only when the
                    // result is true and an ad is ready, so StartApp gets at least half of the
                    // calls.
                    if (new Random().nextBoolean())
                    {
                        if (UnityAds.isReady())
                        {
                            UnityAds.show(MyEpisodeActivity.this);
                        }
                        else
                        {
                            StartAppAd.showAd(MyEpisodeActivity.this);
                        }
                    }
                    else
                    {
                        StartAppAd.showAd(MyEpisodeActivity.this);
                    }
                }
            });
        }
        catch (Exception ex)
        {

        }

    }

    /**
     * setFlags replaces any existing flags, leaving only FLAG_ACTIVITY_NO_ANIMATION, and the
     * product index travels under the "looney" extra.
     */
    private void openBilling(int product)
    {

        Intent intent = new Intent(MyEpisodeActivity.this, Billing.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("looney",product);
        startActivity(intent);
    }

    @Override
    public void onExit() {

        // The dialog and the ad both go through runOnUiThread, so the dialog is requested first
        // and showAds follows without waiting for the answer; only Yes finishes the activity, and
        // No just dismisses the dialog.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new AlertDialog.Builder(MyEpisodeActivity.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Quit Game?")
                        .setMessage("Are you sure you want to quit this game?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                MyEpisodeActivity.this.finish();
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

    // Opens the billing screen unless one of the products is already owned.
    @Override
    public void onShowVideo(int view) {
        try
        {
            // View 201 maps to product 1, and any other value (for example 200) maps to product 0.
            // If onCreate left bp null, the resulting NullPointerException is caught here and no
            // screen opens.
            if (!bp.isPurchased(PRODUCT_ID) && !bp.isPurchased(PRODUCT_ID_16))
            {
                if (view == 201)
                {
                    this.openBilling(1);
                }
                else
                {
                    this.openBilling(0);
                }
            }
        }
        catch (Exception ex)
        {

        }

    }

    @Override
    public void onShowVideo(String type) {

    }

    @Override
    public void onShowVideo() {
        showAds();
    }


    /**
     * Can be called from any thread; msg is final so the Runnable can capture it, and the toast is
     * built on the UI thread.
     */
    private void showToastMsg(final String msg)
    {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(MyEpisodeActivity.this,msg,Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Initialized with the instance, before onCreate runs, so it is already set when it is passed
     * to the BillingProcessor constructor. Only billing errors produce visible feedback, a short
     * toast; purchases, initialization and restored history are ignored.
     */
    BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {

            showToastMsg("Buy Error");
        }

        @Override
        public void onBillingInitialized() {

        }

        @Override
        public void onPurchaseHistoryRestored() {

        }
    };

}
