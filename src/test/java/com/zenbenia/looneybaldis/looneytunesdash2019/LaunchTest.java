/*
 * Checks that the manifest's launcher entry opens MainLooney. The test asks the package manager
 * for the launch intent and loads the class it names. It then runs that class through
 * Robolectric's create, start and resume setup with the same intent.
 */
package com.zenbenia.looneybaldis.looneytunesdash2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as a launcher does: through the package's launch intent.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchIntentStartsMainLooney() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A null intent means no activity in the manifest has the launcher category.
        assertNotNull("no launcher entry", launch);

        // asSubclass throws ClassCastException when the component is not an Activity, so the test
        // fails before anything starts.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(screen, launch).setup().get();

        assertEquals(MainLooney.class, started.getClass());
        System.out.println("Started " + started.getClass().getName() + " in " + context.getPackageName());
    }
}
