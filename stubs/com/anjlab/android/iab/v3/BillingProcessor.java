// Stand-in for the billing library's client. No store can be reached here: every purchase
// reports a billing error, and a product counts as owned only where the app's own billing
// cache (SharedPreferences "billing") records it.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class BillingProcessor {

    /** The store's "billing unavailable" answer. */
    private static final int BILLING_UNAVAILABLE = 3;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final SharedPreferences cache;
    private final IBillingHandler handler;

    /**
     * licenseKey and merchantId are ignored, and onBillingInitialized is never called, unlike the
     * library, which binds to the store service and reports initialization.
     */
    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.cache = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        this.handler = handler;
    }

    public boolean isPurchased(String productId) {
        return cache.getBoolean(productId, false);
    }

    public boolean purchase(Activity activity, String productId) {
        handler.onBillingError(BILLING_UNAVAILABLE, new IllegalStateException("No store to buy " + productId));
        return false;
    }
}
