/*
 * Robolectric tests of SplashScreen, started from the package's launch intent so the manifest's
 * launcher entry is checked as well. The start button must open MainActivity. Back must show an
 * exit dialog whose negative button only dismisses it, neutral opens the store page and positive
 * finishes the activity.
 */
package com.garlavex.hindipaheliyaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private static SplashScreen launch() {
        // This gives null when the package has no launcher activity, and the test then fails on
        // the next line.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garlavex.hindipaheliyaan");
        assertEquals(SplashScreen.class.getName(), intent.getComponent().getClassName());
        // setup creates, starts and resumes the activity, so its views are laid out and shown.
        return Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
    }

    @Test
    public void launcherOpensSplashScreenWithStartButton() {
        assertTrue(launch().findViewById(R.id.start_btn).isShown());
    }

    @Test
    public void startButtonOpensMainActivity() {
        SplashScreen splash = launch();
        splash.findViewById(R.id.start_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Presses back, then the given button of the exit dialog that it shows. */
    private static AlertDialog pressInExitDialog(SplashScreen splash, int button) {
        splash.onBackPressed();
        // getLatestAlertDialog yields only platform android.app.AlertDialog instances, so the
        // check relies on SplashScreen building that class.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit App...!!", shadowOf(dialog).getTitle());
        dialog.getButton(button).performClick();
        // Idles so the work posted by the button, such as dismissing or starting an activity, has
        // run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backShowsExitDialog() {
        SplashScreen splash = launch();
        // Negative must close the dialog and leave the activity running.
        assertFalse(pressInExitDialog(splash, DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(splash.isFinishing());

        // Each press calls back again, so a fresh dialog is shown for every button checked.
        pressInExitDialog(splash, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("https://play.google.com/store/apps/details?id=com.garlavex.hindipaheliyaan",
                shadowOf(splash).getNextStartedActivity().getDataString());

        pressInExitDialog(splash, DialogInterface.BUTTON_POSITIVE);
        assertTrue(splash.isFinishing());
    }
}
