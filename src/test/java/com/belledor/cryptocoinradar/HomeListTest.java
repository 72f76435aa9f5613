package com.belledor.cryptocoinradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cryptocoinradar.adapter.CoinsListPagingAdapter;
import com.belledor.cryptocoinradar.model.kotlin.Coin;
import com.belledor.cryptocoinradar.ui.HomeLandingActivity;
import com.belledor.cryptocoinradar.util.Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The home list and its sort strip, driven from the launcher against the CoinRanking stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    /** The first page in rank order, each row formatted; scrolling to its end brings the page at offset 50 below it. */
    @Test
    public void homeListShowsRankingAndLoadsSecondPageOnScroll() throws IOException {
        HomeLandingActivity home = AppDriver.startHome();
        RecyclerView list = homeList(home);
        JsonArray firstPage = AppDriver.standInCoins("offset=0");
        JsonArray secondPage = AppDriver.standInCoins("offset=50");
        assertEquals(50, firstPage.size());
        assertTrue(secondPage.size() > 0);
        assertEquals(50, list.getAdapter().getItemCount());

        Set<Integer> arrows = new HashSet<>();
        for (int i = 0; i < 50; i++) {
            arrows.add(assertRow(AppDriver.rowAt(list, i), firstPage.get(i).getAsJsonObject()));
        }
        assertEquals(2, arrows.size());

        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 50 + secondPage.size());
        for (int i = 0; i < secondPage.size(); i++) {
            assertRow(AppDriver.rowAt(list, 50 + i), secondPage.get(i).getAsJsonObject());
        }
    }

    /** Price sorts as the server does (first tap ascending, second descending); "#Cryptocurrency" brings back the ranking. */
    @Test
    public void sortStripPriceSortsAndFlipsAndRankRestores() throws IOException {
        HomeLandingActivity home = AppDriver.startHome();
        RecyclerView list = homeList(home);
        RecyclerView strip = home.findViewById(R.id.recycler_view_horizontal);

        AppDriver.tap(sortTitle(strip, "Price"));
        showsInOrder(list, AppDriver.standInCoins("orderBy=price&orderDirection=asc"));

        AppDriver.tap(sortTitle(strip, "Price"));
        showsInOrder(list, AppDriver.standInCoins("orderBy=price&orderDirection=desc"));

        AppDriver.tap(sortTitle(strip, "#Cryptocurrency"));
        showsInOrder(list, AppDriver.standInCoins("offset=0"));

        // Price and then "#Cryptocurrency" in one turn of the main thread: the ranking is what stays.
        assertTrue(sortTitle(strip, "Price").performClick());
        AppDriver.tap(sortTitle(strip, "#Cryptocurrency"));
        JsonArray ranking = AppDriver.standInCoins("offset=0");
        showsInOrder(list, ranking);
        long settled = System.currentTimeMillis() + 3000;
        AppDriver.waitFor(() -> System.currentTimeMillis() > settled);
        showsInOrder(list, ranking);
    }

    private static RecyclerView homeList(HomeLandingActivity home) {
        return home.findViewById(R.id.fl_host_fragment).findViewById(R.id.recycler_view);
    }

    private static View sortTitle(RecyclerView strip, String title) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View row = strip.getChildAt(i);
            if (title.equals(AppDriver.text(row, R.id.tv_sorting_type))) {
                return row.findViewById(R.id.rl_sorting);
            }
        }
        throw new AssertionError("no sort title " + title);
    }

    /**
     * Waits until the adapter holds the expected coins in order and the list shows them from its top,
     * then checks the rows on screen fully.
     */
    private static void showsInOrder(RecyclerView list, JsonArray expected) {
        CoinsListPagingAdapter adapter = (CoinsListPagingAdapter) list.getAdapter();
        AppDriver.waitFor(() -> {
            List<Coin> items = adapter.snapshot().getItems();
            List<View> rows = topRows(list);
            if (items.size() < expected.size() || rows.size() < 2) {
                return false;
            }
            for (int i = 0; i < expected.size(); i++) {
                JsonObject coin = expected.get(i).getAsJsonObject();
                if (!coin.get("uuid").getAsString().equals(items.get(i).getUuid())
                        || i < rows.size() && !coin.get("name").getAsString().equals(AppDriver.text(rows.get(i), R.id.tv_coin_name))) {
                    return false;
                }
            }
            return true;
        });
        List<View> rows = topRows(list);
        for (int i = 0; i < rows.size(); i++) {
            assertRow(rows.get(i), expected.get(i).getAsJsonObject());
        }
    }

    private static List<View> topRows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (RecyclerView.ViewHolder h; (h = list.findViewHolderForAdapterPosition(rows.size())) != null; ) {
            rows.add(h.itemView);
        }
        return rows;
    }

    /** Checks a row against the server's coin and returns the arrow drawable it shows. */
    private static int assertRow(View row, JsonObject coin) {
        String change = coin.get("change").getAsString();
        assertEquals("#" + coin.get("rank").getAsInt(), AppDriver.text(row, R.id.tv_coin_rank));
        assertEquals(coin.get("name").getAsString(), AppDriver.text(row, R.id.tv_coin_name));
        assertEquals(coin.get("symbol").getAsString(), AppDriver.text(row, R.id.tv_coin_symbol));
        assertEquals(Util.roundOfPrice(coin.get("price").getAsString()), AppDriver.text(row, R.id.tv_coin_price));
        assertEquals(Util.truncateNumberTwoDecimals(new BigDecimal(coin.get("marketCap").getAsString()).longValue()),
                AppDriver.text(row, R.id.tv_market_cap));
        assertEquals(change + "%", AppDriver.text(row, R.id.tv_coin_change));
        int arrow = new BigDecimal(change).signum() >= 0
                ? R.drawable.ic_baseline_arrow_drop_up_green_24 : R.drawable.ic_baseline_arrow_drop_down_red_24;
        ImageView image = row.findViewById(R.id.iv_coin_change_price_per);
        assertEquals(arrow, shadowOf(image.getDrawable()).getCreatedFromResId());
        return arrow;
    }
}
