package com.belledor.cryptocoinradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cryptocoinradar.model.kotlin.Coin;
import com.belledor.cryptocoinradar.ui.HomeLandingActivity;
import com.belledor.cryptocoinradar.ui.search.view.SearchCoinsFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typedTextListsTheMatchingCoinsAndATapOpensTheFirst() throws Exception {
        HomeLandingActivity home = AppDriver.startHome();
        View search = openSearch(home);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        ImageView rightImage = home.findViewById(R.id.toolbar).findViewById(R.id.iv_toolbar_right_image);
        assertEquals(View.INVISIBLE, rightImage.getVisibility());

        JsonArray expected = AppDriver.standInCoins("search=bit");
        List<String> names = new ArrayList<>();
        for (JsonElement coin : expected) {
            names.add(coin.getAsJsonObject().get("name").getAsString());
        }
        ((EditText) search.findViewById(R.id.et_search)).setText("bit");
        AppDriver.waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(names, AppDriver.rowTexts(results, R.id.tv_coin_name));

        // Clearing empties the field and sends nothing: the stand-in counts no requests, but one for the
        // empty text would bring the whole first page into the list within this second.
        AppDriver.tap(search.findViewById(R.id.iv_clear));
        assertEquals("", AppDriver.text(search, R.id.et_search));
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            AppDriver.waitFor(() -> true);
            Thread.sleep(20);
        }
        assertEquals(names, AppDriver.rowTexts(results, R.id.tv_coin_name));

        InputMethodManager keyboard = (InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        AppDriver.tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_content_layout));
        FragmentManager fragments = home.getSupportFragmentManager();
        AppDriver.waitFor(() -> fragments.findFragmentByTag("coin_detail") != null);
        Coin coin = fragments.findFragmentByTag("coin_detail").requireArguments().getParcelable("coin");
        assertEquals(expected.get(0).getAsJsonObject().get("uuid").getAsString(), coin.getUuid());
        assertEquals(names.get(0), AppDriver.text(home.findViewById(R.id.toolbar), R.id.tv_title));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void backFromSearchRestoresTheHomeToolbar() {
        HomeLandingActivity home = AppDriver.startHome();
        View toolbar = home.findViewById(R.id.toolbar);
        ImageView navigation = toolbar.findViewById(R.id.iv_navigation_menu);
        View search = openSearch(home);
        assertEquals(R.drawable.ic_baseline_arrow_back_black_24,
                shadowOf(navigation.getDrawable()).getCreatedFromResId());

        AppDriver.tap(search.findViewById(R.id.iv_back_arrow));

        assertNull(home.getSupportFragmentManager().findFragmentByTag("search_coins"));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("home").isVisible());
        assertEquals(home.getString(R.string.app_name), AppDriver.text(toolbar, R.id.tv_title));
        assertEquals(View.VISIBLE, toolbar.findViewById(R.id.iv_toolbar_right_image).getVisibility());
        assertEquals(R.drawable.ic_baseline_menu_black_24, shadowOf(navigation.getDrawable()).getCreatedFromResId());
    }

    /** Taps the search image on the home toolbar and returns the search screen's view. */
    private static View openSearch(HomeLandingActivity home) {
        AppDriver.tap(home.findViewById(R.id.toolbar).findViewById(R.id.iv_toolbar_right_image));
        FragmentManager fragments = home.getSupportFragmentManager();
        AppDriver.waitFor(() -> fragments.findFragmentByTag("search_coins") != null
                && fragments.findFragmentByTag("search_coins").getView() != null);
        Fragment search = fragments.findFragmentByTag("search_coins");
        assertTrue(search instanceof SearchCoinsFragment);
        return search.requireView();
    }
}
