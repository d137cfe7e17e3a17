/*
 * Drives the map screen's premium offer through the game callback and checks the purchase screen
 * it starts. The offer helper sets up MyEpisodeActivity, which registers itself with SDK, and
 * calls onShowVideo(view). It then reads back the intent that the screen started. Purchases always
 * fail because the stub store reports billing unavailable.
 */
package com.zenbenia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.billingactivity.Billing;
import com.looney.engine.SDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The premium offer on the map screen, and the purchase screen that it opens.
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * Returns null when the map screen starts no activity for that view.
     */
    private Intent offer(int view) {
        Activity map = Robolectric.buildActivity(MyEpisodeActivity.class).setup().get();
        SDK.get().onShowVideo(view);
        return shadowOf(map).getNextStartedActivity();
    }

    @Test
    public void offerOpensBillingWithTheViewsProduct() {
        // View 201 asks for the product that looney=1 picks, and view 7 gets 0; the -1 default
        // makes a missing extra fail.
        Intent monthly = offer(201);
        assertEquals(Billing.class.getName(), monthly.getComponent().getClassName());
        assertEquals(1, monthly.getIntExtra("looney", -1));

        assertEquals(0, offer(7).getIntExtra("looney", -1));
    }

    @Test
    public void offerStaysClosedOnceAProductIsOwned() {
        // The activity is only created, not set up, so that the test can reach the "billing"
        // SharedPreferences that the stub's isPurchased reads.
        Context context = Robolectric.buildActivity(MyEpisodeActivity.class).get();
        context.getSharedPreferences("billing", Context.MODE_PRIVATE).edit()
                .putBoolean(MyEpisodeActivity.PRODUCT_ID_16, true).commit();

        // Owning PRODUCT_ID_16 suppresses the offer for view 201, so nothing is started.
        assertNull(offer(201));
    }

    @Test
    public void purchaseWithNoStoreShowsBuyErrorAndCloses() {
        Intent monthly = offer(201);
        // The stub's purchase calls onBillingError inside onCreate, so the toast and finish
        // already happen during setup.
        Activity billing = Robolectric.buildActivity(Billing.class, monthly).setup().get();

        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
        assertTrue(billing.isFinishing());
    }

    @Test
    public void mapScreensBillingErrorShowsBuyError() {
        MyEpisodeActivity map = Robolectric.buildActivity(MyEpisodeActivity.class).setup().get();
        // Code 3 is the stub's billing-unavailable value; the map screen's own handler must show
        // the same toast.
        map.billingHandler.onBillingError(3, null);

        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
    }
}
