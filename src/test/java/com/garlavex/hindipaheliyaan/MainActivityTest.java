/*
 * Robolectric tests drive MainActivity through its views by id, idling the paused main looper so
 * posted work runs. Such work includes the ad loads and update results that the stub classes post.
 * With those stubs, interstitials load and close at once, and the store's offered version comes
 * from a static field that a test can set.
 */
package com.garlavex.hindipaheliyaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garlavex.hindipaheliyaan.admobAds.Admob;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.garlavex.hindipaheliyaan";
    /**
     * JUnit makes a new test instance per method, so each test gets a freshly created, started and
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Runs everything queued on the main looper, such as posted callbacks and click follow-ups.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Drags a finger along the given points, x and y in turn. */
    private static void drag(View view, float... points) {
        for (int i = 0; i < points.length; i += 2) {
            // The first point must be DOWN, since ScratchCard only records the start there and
            // erases on later MOVE events.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, points[i], points[i + 1], 0));
        }
    }

    @Test
    public void bannerFrameHoldsAdView() {
        assertTrue(((FrameLayout) activity.findViewById(R.id.bannerAd)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void showsRiddleFromAssetWithItsAnswerUnderCard() throws Exception {
        String json = new String(activity.getAssets().open("pehli.json").readAllBytes(), "UTF-8");
        // Passes only if the asset holds the shown title and answer as adjacent "title" and
        // "chitkalu" fields, written with no spaces.
        assertTrue(json.contains("\"title\":\"" + text(R.id.paheliya) + "\",\"chitkalu\":\"" + text(R.id.answer) + "\""));
        assertEquals("1", text(R.id.count));
        assertTrue(activity.findViewById(R.id.card).isShown());
    }

    @Test
    public void scratchingMostOfCardHidesIt() {
        View card = activity.findViewById(R.id.card);
        // A 60 px stroke along the top marks only a small share, so the card must stay visible.
        drag(card, 0, 0, 60, 0);
        assertEquals(View.VISIBLE, card.getVisibility());
        int w = card.getWidth(), h = card.getHeight();
        // Zigzags over the card: full-width passes at the top, the middle and the bottom edge,
        // joined by diagonals back to the left. The second drag starts with its own DOWN, so it
        // draws no line from the earlier stroke.
        drag(card, 0, 0, w, 0, 0, h / 2f, w, h / 2f, 0, h, w, h);
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void nextShowsFollowingRiddlesThenNoMoreData() {
        String first = text(R.id.paheliya);
        click(R.id.next);
        assertEquals("2", text(R.id.count));
        assertFalse(first.equals(text(R.id.paheliya)));
        // After these five clicks, the test expects the count to stop at 5 with two toasts shown.
        for (int i = 0; i < 5; i++) {
            click(R.id.next);
        }
        assertEquals("5", text(R.id.count));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No More Data Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetGoesThroughInterstitialBackToFirst() {
        // Loads an ad before reset; idling delivers the stub's posted load, whose show then closes
        // at once and lets reset finish.
        Admob.loadInterstitial(activity);
        idle();
        click(R.id.next);
        click(R.id.reset);
        assertEquals("1", text(R.id.count));
        assertEquals("Reset Successful", ShadowToast.getTextOfLatestToast());
    }

    private Intent select(int item) {
        ((NavigationView) activity.findViewById(R.id.navigation)).getMenu().performIdentifierAction(item, 0);
        // Each call consumes the next started intent, so every select sees only what its own item
        // launched.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsCloseDrawerThenAct() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        // Opens without animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        Intent chooser = select(R.id.share);
        // Advances the paused clock so the drawer's closing slide can run its course.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the frame that ends the closing slide
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The share item starts a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        assertEquals(STORE, select(R.id.rate).getDataString());
        assertEquals("https://policy.example/privacy.html", select(R.id.policy).getDataString());
        select(R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateAlertOnlyWhenStoreOffersHigherVersion() {
        // The update result is posted, so an idle is needed before checking that no dialog
        // appeared with the default offer of 0.
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        // Set before building, so the new activity's check sees an offer of 3; the alert needs
        // that to exceed the installed versionCode.
        AppUpdateManager.offeredVersionCode = 3;
        MainActivity updated = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Restored at once because the field is static and would leak into later tests.
        AppUpdateManager.offeredVersionCode = 0;
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Kindly update your app.", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the Play Store app's market link, pinned to its package.
        Intent market = shadowOf(updated).getNextStartedActivity();
        assertEquals("market://details?id=com.garlavex.hindipaheliyaan", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
    }
}
