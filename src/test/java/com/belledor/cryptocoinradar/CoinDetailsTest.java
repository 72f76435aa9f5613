/*
 * Checks the coin details screen, the row icons and Coin parceling under Robolectric. The details
 * test taps the second home row and waits until the page's view model holds a details answer. It
 * then checks price, BTC price and chart against the server's 24h details, taps 7D and checks the
 * 7d details. The icon test expects the SVG row icon as a PictureDrawable and the PNG one with a
 * size. The helpers find rows, the page view and the last answer, and fetch details from the
 * server.
 */
package com.belledor.cryptocoinradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.PictureDrawable;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cryptocoinradar.model.CoinDetailsModel;
import com.belledor.cryptocoinradar.model.kotlin.Coin;
import com.belledor.cryptocoinradar.ui.HomeLandingActivity;
import com.belledor.cryptocoinradar.ui.coindetails.view.CoinDetailsFragment;
import com.belledor.cryptocoinradar.ui.coindetails.viewmodel.CoinDetailsViewModel;
import com.belledor.cryptocoinradar.ui.coindetailspagerview.view.CoinDetailsPagerViewAdapter;
import com.belledor.cryptocoinradar.util.Util;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoinDetailsTest {

    /** Home list -> tap a coin -> details host with its name, price, BTC price and 24h chart; 7D reloads them. */
    @Test
    public void tappingACoinShowsItsDetailsAndThePeriodsReloadThem() throws IOException {
        HomeLandingActivity home = AppDriver.startHome();
        // Index 1 matches homeRow(home, 1) below, and the empty query asks for the unfiltered
        // list.
        JsonObject listed = AppDriver.standInCoins("").get(1).getAsJsonObject();
        String uuid = listed.get("uuid").getAsString();
        String name = listed.get("name").getAsString();
        View row = homeRow(home, 1);
        assertEquals(name, AppDriver.text(row, R.id.tv_coin_name));

        AppDriver.tap(row.findViewById(R.id.rl_content_layout));
        // This waits on the posted answer, not on the fragment, so the page has data before it is
        // checked.
        AppDriver.waitFor(() -> answer(home) != null);
        Fragment host = home.getSupportFragmentManager().findFragmentByTag("coin_detail");
        assertTrue(host instanceof CoinDetailsPagerViewAdapter);
        // The pager's single page lives in the host's child fragment manager.
        assertTrue(host.getChildFragmentManager().getFragments().get(0) instanceof CoinDetailsFragment);
        assertEquals(name, AppDriver.text(home.findViewById(R.id.toolbar), R.id.tv_title));
        assertShows(home, details(uuid, "24h"));

        ViewGroup periods = page(home).findViewById(R.id.ll_time_period_layout);
        List<String> labels = Arrays.asList("24H", "7D", "1M", "1Y", "5Y");
        assertEquals(labels.size(), periods.getChildCount());
        for (int i = 0; i < labels.size(); i++) {
            assertEquals(labels.get(i), ((TextView) periods.getChildAt(i)).getText().toString());
        }
        // Kept so the wait below can spot a new answer. != compares identity, so a new but equal
        // object also ends the wait.
        CoinDetailsModel day = answer(home);
        JsonObject week = details(uuid, "7d");
        // Child 1 is the 7D label checked above.
        AppDriver.tap(periods.getChildAt(1));
        AppDriver.waitFor(() -> answer(home) != day);
        assertShows(home, week);
        // Changing the period leaves the toolbar title as it was.
        assertEquals(name, AppDriver.text(home.findViewById(R.id.toolbar), R.id.tv_title));
    }

    /** The first rows hold an svg icon (odd rank) and a png icon (even rank); both get drawn. */
    @Test
    public void svgAndPngIconsAreShownInTheRows() throws IOException {
        HomeLandingActivity home = AppDriver.startHome();
        JsonArray coins = AppDriver.standInCoins("");
        // Preconditions on the server data: row 0 must have an SVG icon and row 1 a PNG, or the
        // checks below cover the wrong icon types.
        assertTrue(coins.get(0).getAsJsonObject().get("iconUrl").getAsString().endsWith(".svg"));
        assertTrue(coins.get(1).getAsJsonObject().get("iconUrl").getAsString().endsWith(".png"));
        ImageView svg = homeRow(home, 0).findViewById(R.id.iv_coin_image);
        ImageView png = homeRow(home, 1).findViewById(R.id.iv_coin_image);

        AppDriver.waitFor(() -> svg.getDrawable() != null && png.getDrawable() != null);
        // PictureDrawable is what GlideToVectorYou sets once an SVG parses.
        assertTrue(svg.getDrawable() instanceof PictureDrawable);
        // A positive intrinsic width shows that the PNG was decoded into a sized image.
        assertTrue(png.getDrawable().getIntrinsicWidth() > 0);
    }

    /** writeToParcel and CREATOR keep the same field order, so every field comes back. */
    @Test
    public void coinSurvivesAParcel() {
        // Each argument is distinct and non-default, so a value dropped or swapped in the parcel
        // breaks equality.
        Coin coin = new Coin("0.0461", "-1.25", "https://coinranking.com/coin/u", "#627eea", "22518012298",
                "http://127.0.0.1/icons/u.svg", 1554842880, true, "375536248877", "Ethereum", "3105.42", 2,
                Arrays.asList("2802.99", "3105.42"), "ETH", 3, "HkmLrDzq9");
        Parcel parcel = Parcel.obtain();
        coin.writeToParcel(parcel, 0);
        // Rewinds so that CREATOR reads from the first byte written.
        parcel.setDataPosition(0);
        Coin back = Coin.CREATOR.createFromParcel(parcel);
        // All written bytes must be consumed, because reading fewer values than were written
        // leaves the position short of the size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();

        // A different instance, so assertEquals tests Coin.equals rather than identity.
        assertNotSame(coin, back);
        assertEquals(coin, back);
    }

    private static void assertShows(HomeLandingActivity home, JsonObject details) {
        View page = page(home);
        // The page shows the price after Util.roundOfPrice, but the BTC price as the raw string.
        assertEquals(Util.roundOfPrice(details.get("price").getAsString()), AppDriver.text(page, R.id.tv_coin_price));
        assertEquals(details.get("btcPrice").getAsString(), AppDriver.text(page, R.id.tv_price_in_bitcoin));
        JsonArray sparkline = details.getAsJsonArray("sparkline");
        LineChart chart = page.findViewById(R.id.line_chart);
        List<Entry> entries = chart.getData().getDataSetByIndex(0).getValues();
        assertEquals(sparkline.size(), entries.size());
        for (int i = 0; i < sparkline.size(); i++) {
            // Point i has x equal to i and y equal to the parsed sparkline value, and delta 0
            // demands exact float equality.
            assertEquals(i, entries.get(i).getX(), 0f);
            assertEquals(Float.parseFloat(sparkline.get(i).getAsString()), entries.get(i).getY(), 0f);
        }
    }

    private static View homeRow(HomeLandingActivity home, int position) {
        RecyclerView list = home.findViewById(R.id.fl_host_fragment).findViewById(R.id.recycler_view);
        // This helper does no scrolling, so only rows already laid out can be found and callers
        // use the first few positions.
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the details host, which holds the ViewPager2 page. */
    private static View page(HomeLandingActivity home) {
        // The host view contains the pager, so findViewById on it reaches the page's views.
        return home.getSupportFragmentManager().findFragmentByTag("coin_detail").getView();
    }

    /** The last details answer the page's view model posted (null until one arrived). */
    @SuppressWarnings("unchecked")
    private static CoinDetailsModel answer(HomeLandingActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentByTag("coin_detail");
        if (host == null || host.getChildFragmentManager().getFragments().isEmpty()) {
            return null;
        }
        Fragment page = host.getChildFragmentManager().getFragments().get(0);
        // Scoped to the page: this returns the instance stored for it, or creates one with the
        // default factory if none is there.
        CoinDetailsViewModel model = new ViewModelProvider(page).get(CoinDetailsViewModel.class);
        try {
            // Reads a private LiveData field by name, so renaming that field in the view model
            // turns this into an AssertionError.
            Field field = CoinDetailsViewModel.class.getDeclaredField("mCoinDetailsModel");
            field.setAccessible(true);
            return ((LiveData<CoinDetailsModel>) field.get(model)).getValue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject details(String uuid, String period) throws IOException {
        // Fetches coin/<uuid> with the given timePeriod and keeps the "coin" object of its data.
        return AppDriver.standIn("coin/" + uuid + "?timePeriod=" + period).getAsJsonObject("coin");
    }
}
