/*
 * Checks the home list's category filter under Robolectric. It opens the category dialog from the
 * strip, checks the ten option titles in order, and picks Stable Coins. It then waits until the
 * paging adapter holds exactly the coins the test server returns for the stablecoin tag. Last it
 * picks All Coins and waits for the unfiltered first page. The helpers open the dialog and collect
 * coin names from the adapter snapshot and from the server's JSON.
 */
package com.belledor.cryptocoinradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cryptocoinradar.adapter.CoinsListPagingAdapter;
import com.belledor.cryptocoinradar.model.kotlin.Coin;
import com.belledor.cryptocoinradar.ui.HomeLandingActivity;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryFilterTest {

    @Test
    public void aChosenCategoryFiltersTheHomeList() throws Exception {
        HomeLandingActivity home = AppDriver.startHome();
        View host = home.findViewById(R.id.fl_host_fragment);
        RecyclerView list = host.findViewById(R.id.recycler_view);
        CoinsListPagingAdapter adapter = (CoinsListPagingAdapter) list.getAdapter();

        DialogFragment dialog = openCategories(home);
        RecyclerView options = dialog.requireView().findViewById(R.id.recycler_view);
        List<String> titles = AppDriver.rowTexts(options, R.id.tv_title);
        assertEquals(List.of("All Coins", "DeFi Tokens", "Stable Coins", "NFT Tokens", "Dex Tokens",
                "Exchange Tokens", "Staking Coins", "DAO Tokens", "Meme Coins", "Privacy Coins"), titles);

        // The position comes from the titles list, so the order check above also fixes which row
        // is tapped. rowTexts left the list at the top, where this row is bound.
        AppDriver.tap(options.findViewHolderForAdapterPosition(titles.indexOf("Stable Coins")).itemView
                .findViewById(R.id.rl_content_layout));
        // Picking an option dismisses the dialog.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("dialog"));
        // %5B%5D is the encoded [], giving the query tags[]=stablecoin.
        List<String> stable = standInNames("tags%5B%5D=stablecoin");
        // This also checks the first drawn row, so the wait ends only when the view shows the
        // filtered list and not just when the adapter data changes.
        AppDriver.waitFor(() -> names(adapter).equals(stable) && list.getChildCount() > 0
                && AppDriver.text(list.getChildAt(0), R.id.tv_coin_name).equals(stable.get(0)));
        assertEquals("Stable Coins", AppDriver.text(host, R.id.tv_all_coins));

        options = openCategories(home).requireView().findViewById(R.id.recycler_view);
        AppDriver.tap(options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_content_layout));
        List<String> firstPage = standInNames("offset=0");
        // Only a prefix is compared because later pages may already be loaded, and the size check
        // keeps subList in range.
        AppDriver.waitFor(() -> names(adapter).size() >= firstPage.size()
                && names(adapter).subList(0, firstPage.size()).equals(firstPage));
        assertEquals("All Coins", AppDriver.text(host, R.id.tv_all_coins));
    }

    /** Taps the category strip of the home screen and returns the dialog it shows. */
    private static DialogFragment openCategories(HomeLandingActivity home) {
        // Counting fragments before the tap lets the wait end once the dialog fragment is added.
        int before = home.getSupportFragmentManager().getFragments().size();
        AppDriver.tap(home.findViewById(R.id.fl_host_fragment).findViewById(R.id.rl_coin_categories_layout));
        AppDriver.waitFor(() -> home.getSupportFragmentManager().getFragments().size() > before);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView options = dialog.requireView().findViewById(R.id.recycler_view);
        AppDriver.waitFor(() -> options.getChildCount() > 0);
        return dialog;
    }

    private static List<String> names(CoinsListPagingAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Coin coin : adapter.snapshot().getItems()) {
            names.add(coin.getName());
        }
        return names;
    }

    /** Names of the coins the stand-in answers to GET coins?query. */
    private static List<String> standInNames(String query) throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonElement coin : AppDriver.standInCoins(query)) {
            names.add(coin.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }
}
