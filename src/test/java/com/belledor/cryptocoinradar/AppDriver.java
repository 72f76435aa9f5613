package com.belledor.cryptocoinradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cryptocoinradar.ui.HomeLandingActivity;
import com.belledor.cryptocoinradar.ui.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.coinranking.CoinRankingServer;

/**
 * Starts the app as a person does, from the launcher activity, against the CoinRanking stand-in.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Splash, then the home screen with its first rows loaded. */
    public static HomeLandingActivity startHome() {
        CoinRankingServer.ensureStarted();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeLandingActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<HomeLandingActivity> controller =
                Robolectric.buildActivity(HomeLandingActivity.class, next).setup();
        HomeLandingActivity home = controller.get();
        RecyclerView list = home.findViewById(R.id.fl_host_fragment).findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        return home;
    }

    /** Runs the main looper until the condition holds; background work (HTTP, paging) goes on meanwhile. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a view and lets the main looper run. */
    public static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list at the position, scrolled into view. */
    public static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with that id on every row of the list; ends scrolled back to the top. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(rowAt(list, i), id));
        }
        rowAt(list, 0);
        return texts;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The "data" object of the stand-in's answer to GET path (relative to its /v2/). */
    public static JsonObject standIn(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(CoinRankingServer.ensureStarted() + path).openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("data");
        } finally {
            connection.disconnect();
        }
    }

    /** The coins of the stand-in's answer to GET coins?query. */
    public static JsonArray standInCoins(String query) throws IOException {
        return standIn("coins?" + query).getAsJsonArray("coins");
    }
}
