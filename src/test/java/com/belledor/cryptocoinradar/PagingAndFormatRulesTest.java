package com.belledor.cryptocoinradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.test.core.app.ApplicationProvider;

import com.belledor.cryptocoinradar.enum_.OrderBy;
import com.belledor.cryptocoinradar.model.CoinDetailsModel;
import com.belledor.cryptocoinradar.model.CoinsDataListModel;
import com.belledor.cryptocoinradar.model.CoinsModel;
import com.belledor.cryptocoinradar.model.OrderByModel;
import com.belledor.cryptocoinradar.model.kotlin.Coin;
import com.belledor.cryptocoinradar.model.kotlin.CoinsRequestModel;
import com.belledor.cryptocoinradar.model.kotlin.Data;
import com.belledor.cryptocoinradar.network.apiservice.ApiServiceCoinRanking;
import com.belledor.cryptocoinradar.paging.CoinsListCommonPagingSource;
import com.belledor.cryptocoinradar.paging.CoinsListPagingSource;
import com.belledor.cryptocoinradar.paging.SortByPagingSource;
import com.belledor.cryptocoinradar.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The paging keys and number formats the home list and sort strip rest on. */
@RunWith(RobolectricTestRunner.class)
public class PagingAndFormatRulesTest {

    /** For every source: first page, next offset +50, empty page ends paging, a failing call gives LoadResult.Error. */
    @Test
    public void pagingSourcesStepByFiftyAndEndOnEmptyOrError() throws Exception {
        CoinsRequestModel request = new CoinsRequestModel();
        request.setOrderBy("price");
        request.setOrderDirection("asc");
        request.setTimePeriod("7d");
        request.setTags("defi");

        // source, the call it sends for offset 50
        check(api -> new CoinsListPagingSource(0, api), List.<Object>of("fetchCoinsByOffset", 50));
        check(api -> new SortByPagingSource("price", "asc", api), List.<Object>of("sortBy", "price", "asc", 50));
        check(api -> new SortByPagingSource("change", "desc", api), List.<Object>of("sortBy", "change", "desc", 50));
        check(api -> new CoinsListCommonPagingSource(request, api),
                List.<Object>of("fetchCoinsListByOptions", "price", "asc", "7d", "defi", 50));
    }

    /** The page at offset 50 has the page at 0 before it, and a refresh resumes at the offset of the page in view. */
    private static void check(Function<FakeApi, PagingSource<Integer, Coin>> make, List<Object> callAt50)
            throws Exception {
        FakeApi api = new FakeApi();
        PagingSource<Integer, Coin> source = make.apply(api);

        PagingSource.LoadResult.Page<Integer, Coin> first = (PagingSource.LoadResult.Page<Integer, Coin>) load(source, null);
        assertEquals(api.coins, first.getData());
        assertNull(first.getPrevKey());
        assertEquals(Integer.valueOf(50), first.getNextKey());
        assertEquals(Integer.valueOf(0), api.sent.get(api.sent.size() - 1));

        PagingSource.LoadResult.Page<Integer, Coin> second = (PagingSource.LoadResult.Page<Integer, Coin>) load(source, 50);
        assertEquals(callAt50, api.sent);
        assertEquals(Integer.valueOf(0), second.getPrevKey());
        assertEquals(Integer.valueOf(100), second.getNextKey());
        PagingConfig config = new PagingConfig(20);
        assertEquals(Integer.valueOf(0), source.getRefreshKey(new PagingState<>(List.of(first), 0, config, 0)));
        assertEquals(Integer.valueOf(50), source.getRefreshKey(new PagingState<>(List.of(first, second), 2, config, 0)));

        api.coins = Collections.emptyList();
        PagingSource.LoadResult.Page<Integer, Coin> empty = (PagingSource.LoadResult.Page<Integer, Coin>) load(source, 100);
        assertEquals(0, empty.getData().size());
        assertNull(empty.getNextKey());

        api.failure = new IllegalStateException("HTTP 500");
        PagingSource.LoadResult<Integer, Coin> failed = load(source, 100);
        assertSame(api.failure, ((PagingSource.LoadResult.Error<Integer, Coin>) failed).getThrowable());
    }

    @Test
    public void orderByModelFlipsDirectionOnEachCall() {
        OrderByModel price = new OrderByModel(OrderBy.PRICE, "price", "Price");
        assertEquals("desc", price.getOrderDirection());
        price.updateOrderDirection();
        assertEquals("asc", price.getOrderDirection());
        price.updateOrderDirection();
        assertEquals("desc", price.getOrderDirection());
    }

    @Test
    public void truncateNumbersScaleByMillionBillionTrillion() {
        assertEquals("375.5B", Util.truncateNumber(375_536_248_877f));
        assertEquals("999999", Util.truncateNumberTwoDecimals(999_999L));
        assertEquals("-5000000", Util.truncateNumberTwoDecimals(-5_000_000L));
        assertEquals("1.23 M", Util.truncateNumberTwoDecimals(1_234_567L));
        assertEquals("1.00 B", Util.truncateNumberTwoDecimals(1_000_000_000L));
        assertEquals("375.54 B", Util.truncateNumberTwoDecimals(375_536_248_877L));
        assertEquals("1.25 T", Util.truncateNumberTwoDecimals(1_248_451_251_456L));
    }

    @Test
    public void roundOfPriceGroupsFromOneAndCutsBelowOne() {
        assertEquals("64,210.50", Util.roundOfPrice("64210.5"));
        assertEquals("1.00", Util.roundOfPrice("1.0002"));
        assertEquals("0.9999", Util.roundOfPrice("0.9999"));
        assertEquals("0.0000123456", Util.roundOfPrice("0.0000123456789"));
        assertEquals("-2.5", Util.roundOfPrice("-2.5"));
        assertEquals("0", Util.roundOfPrice("0"));
    }

    @Test
    public void handlePriceChangeFormatsAndPicksTheArrow() {
        ImageView arrow = new ImageView(ApplicationProvider.getApplicationContext());

        assertEquals("6.02", Util.handlePriceChange(arrow, "6.02"));
        assertEquals(R.drawable.ic_baseline_arrow_drop_up_green_24, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        assertEquals("-7.95", Util.handlePriceChange(arrow, "-7.95"));
        assertEquals(R.drawable.ic_baseline_arrow_drop_down_red_24, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        ImageView untouched = new ImageView(ApplicationProvider.getApplicationContext());
        assertEquals("0", Util.handlePriceChange(untouched, "0"));
        assertEquals("0", Util.handlePriceChange(untouched, ""));
        assertEquals("0", Util.handlePriceChange(untouched, null));
        assertNull(untouched.getDrawable());
    }

    private static PagingSource.LoadResult<Integer, Coin> load(PagingSource<Integer, Coin> source, Integer key)
            throws InterruptedException {
        PagingSource.LoadParams<Integer> params = key == null
                ? new PagingSource.LoadParams.Refresh<>(null, 60, false)
                : new PagingSource.LoadParams.Append<>(key, 20, false);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.load(params, cont));
    }

    private static Coin coin(int rank) {
        return new Coin("1", "0", "", "#000000", "0", "http://127.0.0.1/icons/c.svg", 0, false, "0",
                "Coin " + rank, "1", rank, List.of(), "C" + rank, 1, "uuid" + rank);
    }

    /** Answers every coins call with {@link #coins} (or throws {@link #failure}) and records the last call. */
    private static final class FakeApi implements ApiServiceCoinRanking {
        List<Coin> coins = List.of(coin(1), coin(2));
        RuntimeException failure;
        List<Object> sent;

        private CoinsDataListModel answer(Object... call) {
            sent = Arrays.asList(call);
            if (failure != null) {
                throw failure;
            }
            return new CoinsDataListModel(new Data(coins), "success");
        }

        @Override
        public Object fetchCoinsByOffset(int offset, Continuation<? super CoinsDataListModel> c) {
            return answer("fetchCoinsByOffset", offset);
        }

        @Override
        public Object fetchCoinsListByOptions(String orderBy, String orderDirection, String timePeriod, String tags,
                                              Integer offset, Continuation<? super CoinsDataListModel> c) {
            return answer("fetchCoinsListByOptions", orderBy, orderDirection, timePeriod, tags, offset);
        }

        @Override
        public Object sortBy(String sortBy, String orderDirection, Integer offset,
                             Continuation<? super CoinsDataListModel> c) {
            return answer("sortBy", sortBy, orderDirection, offset);
        }

        @Override
        public Object sortBy(String sortBy, String orderDirection, Continuation<? super CoinsDataListModel> c) {
            throw new AssertionError("not called by the paging sources");
        }

        @Override
        public Object search(String text, Continuation<? super CoinsDataListModel> c) {
            throw new AssertionError("not called by the paging sources");
        }

        @Override
        public Object fetchAllCoinsCall(Continuation<? super CoinsModel> c) {
            throw new AssertionError("not called by the paging sources");
        }

        @Override
        public Object getCoinDetails(String uuid, String timePeriod, Continuation<? super CoinDetailsModel> c) {
            throw new AssertionError("not called by the paging sources");
        }
    }
}
