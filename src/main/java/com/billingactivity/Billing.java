/*
 * Starts a purchase as soon as the screen is created and closes the screen once the store answers.
 * onCreate builds a BillingProcessor wired to billingHandler, then buys one of two products chosen
 * by the intent's "looney" extra. Both the success and the error callbacks finish the activity,
 * and an error also shows a toast.
 */
package com.billingactivity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zenbenia.ui.MyEpisodeActivity;

public class Billing extends Activity {

    private BillingProcessor bp;

    // Buys the map screen's product that "looney" picks: 0 the yearly one, 1 the monthly one.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The license key and merchant id come from MyEpisodeActivity, so both screens bill
        // against the same store account.
        bp = new BillingProcessor(this, MyEpisodeActivity.LICENSE_KEY, MyEpisodeActivity.MERCHANT_ID, billingHandler);

        // Any value other than 1 buys PRODUCT_ID, including a missing extra, which reads as 0.
        if (getIntent().getIntExtra("looney", 0) == 1)
        {
            bp.purchase(this, MyEpisodeActivity.PRODUCT_ID_16);
        }
        else
        {
            bp.purchase(this, MyEpisodeActivity.PRODUCT_ID);
        }
    }

    /**
     * The field is initialized when the activity is constructed, before onCreate runs, so the
     * processor never receives a null handler.
     */
    BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

            // Any purchased product ends the screen; details are not read, and nothing is stored
            // here.
            finish();
        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {

            Toast.makeText(Billing.this, "Buy Error", Toast.LENGTH_SHORT).show();
            finish();
        }

        // Purchase is requested in onCreate without waiting for this callback, so both of these
        // callbacks are left empty.
        @Override
        public void onBillingInitialized() {

        }

        @Override
        public void onPurchaseHistoryRestored() {

        }
    };
}
