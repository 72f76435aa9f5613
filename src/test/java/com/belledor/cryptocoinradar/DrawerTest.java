/*
 * Checks the home screen's drawer under Robolectric. The first test checks the nav icon: a menu
 * drawable that toggles the drawer, which lists ten titled rows with icons plus a version line,
 * and a back arrow that pops the details screen. The second test checks the order of back presses.
 * The third checks that each menu row and an app row start exactly one expected Intent. The fourth
 * checks that the beer row reaches a billing client that reports no billing service. The helpers
 * open the drawer, find rows by title and step its slide by hand.
 */
package com.belledor.cryptocoinradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.belledor.cryptocoinradar.inapppurchase.InAppPurchaseManager;
import com.belledor.cryptocoinradar.ui.HomeLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The navigation drawer: nav icon, back, the menu rows' actions and "Buy me a beer". */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * With home on top the icon opens and closes the drawer, and with details on top it pops back
     * instead.
     */
    @Test
    public void navIconTogglesDrawerAndActsAsBackAboveHome() {
        HomeLandingActivity home = AppDriver.startHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        ImageView icon = home.findViewById(R.id.iv_navigation_menu);
        // iconRes compares the resource the drawable came from, not its pixels.
        assertEquals(R.drawable.ic_baseline_menu_black_24, iconRes(icon));

        AppDriver.tap(icon);
        settle(drawer, true);
        RecyclerView rows = home.findViewById(R.id.nav_recycler_view);
        List<String> expected = new ArrayList<>();
        // Ten rows in order: the first seven are menu actions and the last three are app rows.
        for (int id : new int[]{R.string.buy_me_a_beer, R.string.hire_developer, R.string.rate_us,
                R.string.share_app, R.string.more_apps, R.string.write_us, R.string.privacy_policy,
                R.string.word_storm, R.string.air_hockey, R.string.archery_saga}) {
            expected.add(home.getString(id));
        }
        // The last row holds only the version text, so no icon is checked for it.
        expected.add("Version 1.0.0.6");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // rowAt scrolls each row into view, since not every row need be laid out at once.
            View row = AppDriver.rowAt(rows, i);
            titles.add(title(row));
            if (i < 10) {
                // The two row kinds use different icon view ids.
                ImageView rowIcon = row.findViewById(i < 7 ? R.id.iv_icon : R.id.iv_app_icon);
                assertNotNull(expected.get(i), rowIcon.getDrawable());
            }
        }
        assertEquals(expected, titles);

        AppDriver.tap(icon);
        settle(drawer, false);

        // With details on top the icon turns into a back arrow.
        openDetails(home);
        assertEquals(R.drawable.ic_baseline_arrow_back_black_24, iconRes(icon));
        AppDriver.tap(icon);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("coin_detail"));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("home").isVisible());
        assertEquals(R.drawable.ic_baseline_menu_black_24, iconRes(icon));
        // The tap navigated back without opening the drawer.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    /**
     * Back closes the screen layer by layer: details first, then an open drawer, then the
     * activity.
     */
    @Test
    public void backPopsDetailsThenClosesDrawerThenFinishes() {
        HomeLandingActivity home = AppDriver.startHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);

        openDetails(home);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("coin_detail"));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("home").isVisible());
        assertFalse(home.isFinishing());

        openDrawer(home);
        home.onBackPressed();
        settle(drawer, false);
        assertFalse(home.isFinishing());

        // With only home left and the drawer shut, back finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Home's back-stack entry stays, because the activity finishes rather than pop it.
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Each tapRow reopens the drawer, since menu rows close it on tap.
     */
    @Test
    public void menuRowsAndAppAdStartOneIntentEach() {
        HomeLandingActivity home = AppDriver.startHome();

        assertView(home.getString(R.string.developer_profile_url), tapRow(home, R.string.hire_developer));
        // rate_us points the market details URI at the app's own package.
        assertView("market://details?id=com.belledor.cryptocoinradar", tapRow(home, R.string.rate_us));

        Intent chooser = tapRow(home, R.string.share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is also passed as the assertion message, so a failure shows what was sent.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT),
                send.getStringExtra(Intent.EXTRA_TEXT).contains(
                        "https://play.google.com/store/apps/details?id=com.belledor.cryptocoinradar"));

        assertView("market://search?q=pub:" + home.getString(R.string.publisher_name),
                tapRow(home, R.string.more_apps));

        Intent mail = tapRow(home, R.string.write_us);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + home.getString(R.string.developer_email), mail.getDataString());
        assertFalse(mail.getStringExtra(Intent.EXTRA_SUBJECT).isEmpty());
        assertFalse(mail.getStringExtra(Intent.EXTRA_TEXT).isEmpty());

        assertView(home.getString(R.string.privacy_policy_url), tapRow(home, R.string.privacy_policy));
        // An app row, whose market URI names another package.
        assertView("market://details?id=com.belledor.wordstorm", tapRow(home, R.string.word_storm));
    }

    /**
     * The real billing client starts with the manager asking for the product id; without a Play Store it
     * answers BILLING_UNAVAILABLE and nothing further happens: no SKU query, no billing flow, no purchase.
     */
    @Test
    public void buyMeABeerReachesBillingClientAndStaysUnpaid() throws Exception {
        HomeLandingActivity home = AppDriver.startHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        openDrawer(home);
        // Cleared so that only log lines written after the tap are counted.
        ShadowLog.clear();

        AppDriver.tap(row(home, home.getString(R.string.buy_me_a_beer)));
        settle(drawer, false);
        // Gives five seconds of looper time for the billing setup callback to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // The billing client registers its purchase receiver with the manager's listener.
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        List<Object> listeners = new ArrayList<>();
        // Exactly one receiver for the purchases-updated action must be registered, and its
        // listener field leads to the manager.
        for (ShadowApplication.Wrapper wrapper : app.getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction("com.android.vending.billing.PURCHASES_UPDATED")) {
                listeners.add(fieldOfType(wrapper.getBroadcastReceiver(), PurchasesUpdatedListener.class));
            }
        }
        assertEquals(1, listeners.size());
        // Fields are found by type, not by name.
        Object manager = fieldOfType(listeners.get(0), InAppPurchaseManager.class);
        Field skus = InAppPurchaseManager.class.getDeclaredField("mSkuList");
        skus.setAccessible(true);
        // The manager's list must hold exactly the product id from resources.
        assertEquals(Collections.singletonList(home.getString(R.string.buy_me_a_beer_product_id)), skus.get(manager));

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InAppPurchaseManager")) {
            logged.add(item.msg);
        }
        // A single message is expected, so any further log line from the manager fails the test.
        assertEquals(Collections.singletonList("onBillingSetupFinished: 3 Billing service unavailable on device."),
                logged);
        // No service stays bound after setup fails.
        assertTrue(app.getBoundServiceConnections().isEmpty());
        // No purchase screen or other activity was started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static void openDetails(HomeLandingActivity home) {
        RecyclerView list = home.findViewById(R.id.fl_host_fragment).findViewById(R.id.recycler_view);
        // Taps the content area of the first laid-out row.
        AppDriver.tap(list.getChildAt(0).findViewById(R.id.rl_content_layout));
        AppDriver.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("coin_detail") != null);
    }

    private static void openDrawer(HomeLandingActivity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Does nothing when the drawer is already open, so callers can use it before every row
        // tap.
        if (!drawer.isDrawerOpen(Gravity.START)) {
            AppDriver.tap(home.findViewById(R.id.iv_navigation_menu));
            settle(drawer, true);
        }
    }

    /** Opens the drawer, taps the row, and returns the one Intent it started. Menu rows close the drawer. */
    private static Intent tapRow(HomeLandingActivity home, int titleId) {
        openDrawer(home);
        View row = row(home, home.getString(titleId));
        AppDriver.tap(row);
        // Only menu rows lack tv_app_name. They close the drawer, so only then does the test wait
        // for it to shut.
        if (row.findViewById(R.id.tv_app_name) == null) {
            DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
            settle(drawer, false);
        }
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        // A second read must come back empty, so the row started exactly one Intent.
        assertNull("a second Intent", shadowOf(home).getNextStartedActivity());
        return started;
    }

    /**
     * Scans rows in order and returns the first whose title matches, scrolling each into view; an
     * unknown title fails.
     */
    private static View row(HomeLandingActivity home, String title) {
        RecyclerView rows = home.findViewById(R.id.nav_recycler_view);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = AppDriver.rowAt(rows, i);
            if (title.equals(title(row))) {
                return row;
            }
        }
        throw new AssertionError("no drawer row " + title);
    }

    private static String title(View row) {
        TextView title = row.findViewById(R.id.tv_app_name);
        // App rows carry tv_app_name, and menu rows carry tv_title.
        return (title != null ? title : (TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private static int iconRes(ImageView icon) {
        // Robolectric's shadow remembers the resource id the drawable was loaded from.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** The one field of the given type in the object (the billing library's names are obfuscated). */
    /**
     * Lets the drawer slide until it is open or closed. Robolectric draws no frames, so this calls the
     * DrawerLayout's computeScroll as each drawn frame does.
     */
    private static void settle(DrawerLayout drawer, boolean open) {
        // Runs at most 50 rounds of 100 ms, so a drawer that hasn't settled after five seconds
        // fails the check below.
        for (int i = 0; i < 50 && drawer.isDrawerOpen(Gravity.START) != open; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
        assertEquals(open, drawer.isDrawerOpen(Gravity.START));
    }

    private static Object fieldOfType(Object owner, Class<?> type) throws IllegalAccessException {
        // getDeclaredFields covers only the object's own class, not its superclasses, and the
        // first field of a matching type wins.
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (type.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return field.get(owner);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + owner.getClass());
    }
}
