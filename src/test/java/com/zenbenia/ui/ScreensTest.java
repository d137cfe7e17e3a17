/*
 * Runs each test twice, once with MyEpisodeActivity and once with MyGamePlayActivity, passing each
 * class to the constructor. Every test sets the screen up fully so that it has registered itself,
 * then drives it only through SDK.get(). Dialogs, finishing and toasts are checked through
 * Robolectric shadows. The ad stubs show ads as toasts, so the toast count is the ad count.
 */
package com.zenbenia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.looney.engine.AbsSDK;
import com.looney.engine.SDK;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// The game's callbacks, reached through SDK.get(), on the map screen and the in-game screen alike.
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The name pattern {0} labels each run with its screen class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {{MyEpisodeActivity.class}, {MyGamePlayActivity.class}});
    }

    private final Class<? extends Activity> screen;

    public ScreensTest(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    @Test
    public void screenIsTheGamesListenerOnlyWhileResumed() {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        assertSame(controller.get(), SDK.get());

        // After pause, SDK.get() must be null, so a paused screen is never called back.
        controller.pause();
        assertNull(SDK.get());
    }

    @Test
    public void quitAsksAndYesClosesTheScreen() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // onExit both shows an ad and opens the quit dialog; the last test counts its toast.
        SDK.get().onExit();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quit Game?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click queued before the test checks whether the
        // activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitNoKeepsTheScreenOpen() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        SDK.get().onExit();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing No must dismiss the dialog and leave the activity running.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pauseInterstitialVideoAndQuitEachShowOneAd() {
        Robolectric.buildActivity(screen).setup();
        AbsSDK game = SDK.get();
        // Each call must add exactly one toast, so after call n the count is n. onExit runs last.
        Runnable[] calls = {game::onGamePause, game::onShowInteristitial, game::onShowVideo, game::onExit};

        for (int shown = 1; shown <= calls.length; shown++) {
            calls[shown - 1].run();
            assertEquals(shown, ShadowToast.shownToastCount());
            String ad = ShadowToast.getTextOfLatestToast();
            // Either network may serve any call; the test accepts both.
            assertTrue(ad, ad.equals("Unity ad") || ad.equals("StartApp ad"));
        }
    }
}
