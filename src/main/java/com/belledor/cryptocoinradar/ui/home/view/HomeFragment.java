/*
 * Shows a vertical list of coins and a horizontal row of sort options, with this fragment as the
 * click listener for both adapters. viewCreated builds both RecyclerViews, then observes
 * HomeViewModel's getAllCoins LiveData. Data goes into the coin adapter, and anything else goes to
 * handlerErrorMsg. Clicks are routed by adapter id. A coin click opens CoinDetailsPagerViewAdapter
 * with the coin and its name as arguments. A sort click hides the error layout.
 */
package com.belledor.cryptocoinradar.ui.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cryptocoinradar.R;
import com.belledor.cryptocoinradar.adapter.CoinsListAdapter;
import com.belledor.cryptocoinradar.adapter.CoinsSortByAdapter;
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener;
import com.belledor.cryptocoinradar.key.Key;
import com.belledor.cryptocoinradar.model.CoinModel;
import com.belledor.cryptocoinradar.model.CoinsModel;
import com.belledor.cryptocoinradar.model.OrderByModel;
import com.belledor.cryptocoinradar.model.ToolbarModel;
import com.belledor.cryptocoinradar.typedef.Adapter;
import com.belledor.cryptocoinradar.typedef.FragmentTag;
import com.belledor.cryptocoinradar.typedef.TransactionType;
import com.belledor.cryptocoinradar.ui.BaseFragment;
import com.belledor.cryptocoinradar.ui.coindetailspagerview.view.CoinDetailsPagerViewAdapter;
import com.belledor.cryptocoinradar.ui.home.viewmodel.HomeViewModel;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements IOnRecyclerViewClickListener {

    private static final String TAG = "HomeFragment";
    private CoinsListAdapter mAdapter;

    @Override
    protected void viewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        initSortingView(view);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // mAdapter must be assigned before the observer is registered, because updateAllCoinsList
        // writes into it.
        mAdapter = new CoinsListAdapter(getContext(), recyclerView);
        mAdapter.setOnRecyclerViewClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        hideErrorMsgLayout();

        // Scoping the provider to this fragment makes the later lookup in coinsSortClicked return
        // this same HomeViewModel instance.
        HomeViewModel mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // With the fragment as lifecycle owner, updates arrive only while it is at least started,
        // and the observer is removed when the fragment is destroyed.
        mViewModel.getAllCoins().observe(this, updateAllCoinsList);
    }

    @Override
    protected ToolbarModel updateToolbar() {
        // The toolbar is shown with the app name as its title.
        return new ToolbarModel(ToolbarModel.ACTION.SHOW, getResources().getString(R.string.app_name), 0);
    }

    private void initSortingView(View view) {

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_horizontal);
        CoinsSortByAdapter adapter = new CoinsSortByAdapter(getContext(), recyclerView);
        adapter.setOnRecyclerViewClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        ArrayList<OrderByModel> list = new ArrayList<>();
        // The sort adapter receives an empty list here, so no sort options are filled in at this
        // point.
        adapter.setData(list);
    }


    @Override
    protected int createView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onDestroyFragment() {

    }

    @Override
    protected int setActionMenu() {
        // Returning 0 makes BaseFragment.onCreateOptionsMenu skip inflation, so this screen adds
        // no menu items.
        return 0;
    }

    @Override
    public void onRecyclerViewClicked(int adapterId, Object object, int position) {
        // Both adapters report to this one listener, so adapterId tells which list raised the
        // click.
        switch (adapterId) {
            case Adapter.COINS_LIST:
                coinsListClicked(object, position);
                break;
            case Adapter.COINS_SORT:
                coinsSortClicked(object, position);
                break;
            default:
        }
    }

    private void coinsListClicked(Object object, int position) {
        // Objects of any other type are ignored, so nothing is opened.
        if(object instanceof CoinModel) {
            CoinModel coinModel = (CoinModel)object;
            CoinDetailsPagerViewAdapter coinDetailsPagerViewAdapter = new CoinDetailsPagerViewAdapter();
            Bundle bundle = new Bundle();
            // The detail fragment receives the coin as a Parcelable under KEY_COIN and its name
            // under KEY_TITLE.
            bundle.putParcelable(Key.KEY_COIN, coinModel);
            bundle.putString(Key.KEY_TITLE, coinModel.getName());
            coinDetailsPagerViewAdapter.setArguments(bundle);
            loadFragment(coinDetailsPagerViewAdapter, FragmentTag.COIN_DETAIL, TransactionType.ADD_TO_BACK_STACK_ADD);
        }
    }

    private void coinsSortClicked(Object object, int position) {
        // The error layout is hidden on every sort click, even when the object is not an
        // OrderByModel.
        hideErrorMsgLayout();

        if(object instanceof OrderByModel) {
            OrderByModel orderByModel = (OrderByModel)object;
            HomeViewModel mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
            switch (orderByModel.getId()) {
                default:
                    break;
            }
        }
    }

    Observer<CoinsModel> updateAllCoinsList = new Observer<CoinsModel>() {
        @Override
        public void onChanged(CoinsModel coinsModel) {
            // A null model, or one without data, goes to handlerErrorMsg. A null model ends up as
            // "Unknown Error".
            if(coinsModel != null && coinsModel.getData() != null) {
                mAdapter.setData(coinsModel.getData().getCoinsList());
            } else {
                handlerErrorMsg(coinsModel);
            }
        }
    };

    Observer<CoinsModel> sortCoinsList = new Observer<CoinsModel>() {
        @Override
        public void onChanged(CoinsModel coinsModel) {
            // Unlike updateAllCoinsList, this checks isSuccess rather than data. A failed or null
            // model goes to handlerErrorMsg, which shows the response message or "Unknown Error".
            if(coinsModel != null && coinsModel.isSuccess()) {
                mAdapter.setData(coinsModel.getData().getCoinsList());
            } else {
                handlerErrorMsg(coinsModel);
            }
        }
    };
}
