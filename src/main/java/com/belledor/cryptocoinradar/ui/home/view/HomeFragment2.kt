/*
 * Shows a paged list of coins under a horizontal row of sort options, with a category picker
 * dialog and a toolbar button that opens search. viewCreated builds the sort row and the coin
 * list, wires clicks and starts a first load. Every later load (rank, sort or category) goes
 * through collectCoinsList, which feeds PagingData from HomeViewModel into the same paging
 * adapter. Taps from both recycler views arrive at onRecyclerViewClicked and are routed by adapter
 * id. Toolbar and category-layout taps arrive at onClick, and coinsRequestModel keeps the chosen
 * category tag between loads.
 */
package com.belledor.cryptocoinradar.ui.home.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belledor.cryptocoinradar.R
import com.belledor.cryptocoinradar.adapter.CoinsListPagingAdapter
import com.belledor.cryptocoinradar.adapter.CoinsSortByAdapter
import com.belledor.cryptocoinradar.dialog.CoinCategoriesDialog
import com.belledor.cryptocoinradar.enum_.OrderBy
import com.belledor.cryptocoinradar.interfaces.IOnFragmentChangeListener
import com.belledor.cryptocoinradar.interfaces.IOnOptionClickListener
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener
import com.belledor.cryptocoinradar.key.Key
import com.belledor.cryptocoinradar.model.CoinCategoriesModel
import com.belledor.cryptocoinradar.model.CoinsModel
import com.belledor.cryptocoinradar.model.OrderByModel
import com.belledor.cryptocoinradar.model.ToolbarModel
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.model.kotlin.CoinsRequestModel
import com.belledor.cryptocoinradar.model.livecoinwatch.CoinsListRequestModel
import com.belledor.cryptocoinradar.settings.ProjectSettings
import com.belledor.cryptocoinradar.typedef.Adapter
import com.belledor.cryptocoinradar.typedef.FragmentTag
import com.belledor.cryptocoinradar.typedef.TransactionType
import com.belledor.cryptocoinradar.ui.BaseFragment
import com.belledor.cryptocoinradar.ui.coindetailspagerview.view.CoinDetailsPagerViewAdapter
import com.belledor.cryptocoinradar.ui.home.viewmodel.HomeViewModel
import com.belledor.cryptocoinradar.ui.search.view.SearchCoinsFragment
import com.belledor.cryptocoinradar.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class HomeFragment2 : BaseFragment(), IOnRecyclerViewClickListener, View.OnClickListener {

    /**
     * Set in initRecyclerView. The collection in collectCoinsList dereferences it with !!, so any
     * load has to start after initRecyclerView has run.
     */
    private var mPagingAdapter: CoinsListPagingAdapter? = null
    // The one collection feeding mPagingAdapter; each new load cancels the one before it.
    private var mCoinsListJob: Job? = null
    /**
     * Scoped to this fragment by viewModels(), so the same HomeViewModel outlives configuration
     * changes of the fragment's view.
     */
    private val mHomeViewModel: HomeViewModel by viewModels()

    /**
     * Only the category load reads this model. Rank and sort loads ignore it, but the tag stays
     * here for the next category load.
     */
    private var coinsRequestModel = CoinsRequestModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStarted() {
    }

    override fun onResumed() {
    }

    override fun onPaused() {
    }

    override fun onStopped() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This callback re-applies the home toolbar and shows the right image whenever a fragment
        // change reports the HOME tag as visible.
        setOnFragmentChanged(OnFragmentChangedCallback())
    }

    override fun setActionMenu(): Int {
        return 0
    }

    override fun onDestroyFragment() {
    }

    override fun createView(): Int {
        return R.layout.fragment_home
    }

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initUI(view)
    }

    private fun initUI(view: View) {
        // The first load at the end of this method has to come after initRecyclerView, because
        // collectCoinsList needs mPagingAdapter to exist.
        initSortingView(view)
        initRecyclerView(view)
        setClickListener(view)

        // The first load always uses coin ranking, whatever ProjectSettings.apiSource
        // returns.
        updateCoinsListAdapterCoinRanking()     // call coin ranking as first time
    }

    private fun setClickListener(view: View) {
        // Both views use this fragment as their listener, so their taps are told apart by view id
        // in onClick.
        getToolbarRightImage().setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.rl_coin_categories_layout).setOnClickListener(this)
    }

    private fun initRecyclerView(view: View) {
        val recyclerViewCoinsList = view.findViewById<RecyclerView>(R.id.recycler_view)

        mPagingAdapter = context?.let { CoinsListPagingAdapter(it, recyclerViewCoinsList) }
        // Row taps from the coin list come back to onRecyclerViewClicked, where the adapter id
        // routes them to coinsListClicked.
        mPagingAdapter!!.setOnRecyclerViewClickListener(this)

        recyclerViewCoinsList.layoutManager = LinearLayoutManager(getContext())
        recyclerViewCoinsList.adapter = mPagingAdapter

        // The list starts with the error area hidden. Sort taps hide it again before each new
        // load.
        hideErrorMsgLayout()
    }

    private fun updateCoinsListAdapterCoinRanking() {
        // Offset 0 asks for the list from its start. clearFirst stays false, so the old rows
        // remain shown until the new PagingData is submitted.
        collectCoinsList { mHomeViewModel.getCoinsListByOffset(0) }
    }

    /**
     * Every load of the list goes through here. The collection runs only while the view is at
     * least started. collectLatest drops work on an older PagingData when a newer one arrives, and
     * the collection of an earlier load is cancelled, so a list from an older tap can't replace
     * this one.
     */
    private fun collectCoinsList(clearFirst: Boolean = false, coinsList: () -> Flow<PagingData<Coin>>) {
        // Cancelling first means at most one collection feeds the adapter. On the first load the
        // job is null and nothing is cancelled.
        mCoinsListJob?.cancel()
        // The scope belongs to the view's lifecycle, so the collection ends when the view is
        // destroyed, not when the fragment is.
        mCoinsListJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (clearFirst) {
                // submitData suspends, so the empty page is handed to the adapter before the new
                // flow is even requested on the next line.
                mPagingAdapter?.submitData(PagingData.empty())
            }
            // The lambda is called inside the coroutine, so each load asks HomeViewModel for a
            // fresh flow.
            coinsList().collectLatest { pagingData ->
                mPagingAdapter!!.submitData(pagingData)
            }
        }
    }

    override fun updateToolbar(): ToolbarModel {
        return ToolbarModel(ToolbarModel.ACTION.SHOW, resources.getString(R.string.app_name), 0)
    }

    private fun initSortingView(view: View) {
        val recyclerViewCategories = view.findViewById<RecyclerView>(R.id.recycler_view_horizontal)

        val coinsSortByAdapter = CoinsSortByAdapter(getContext(), recyclerViewCategories)
        coinsSortByAdapter.setOnRecyclerViewClickListener(this)

        recyclerViewCategories.layoutManager =
            LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerViewCategories.adapter = coinsSortByAdapter

        val orderByList = mutableListOf<OrderByModel>()

        // RANK is handled by its own branch in coinsSortClicked and never reaches sortBy, so its
        // empty sort string is not read there. The other options' second values become the sortBy
        // argument sent to the view model.
        orderByList.add(
            OrderByModel(
                OrderBy.RANK,
                "",
                "#Cryptocurrency"
            )
        )
        orderByList.add(OrderByModel(OrderBy.PRICE, "price", "Price"))
        orderByList.add(OrderByModel(OrderBy.MARKET_CAP, "marketCap", "Market Cap"))
        orderByList.add(OrderByModel(OrderBy.TIME_PERIOD, "change", "24h"))

        // The list order is the left-to-right order of the options in the horizontal row.
        coinsSortByAdapter.setData(orderByList)
    }

    private fun showCoinsCategoriesDialog() {
        val fragmentManager = getBaseActivity().supportFragmentManager
        val coinCategoriesDialog = CoinCategoriesDialog()

        coinCategoriesDialog.setOnOptionClickListener(OnOptionClickCallback())
        // The dialog reports the picked category through OnOptionClickCallback.
        coinCategoriesDialog.show(fragmentManager, "dialog")
    }

    /**
     * Coin list clicks go to coin handling and sort clicks to sort handling; any other id is ignored.
     */
    override fun onRecyclerViewClicked(adapterId: Int, any: Any, position: Int) {
        when (adapterId) {
            Adapter.COINS_LIST -> {
                coinsListClicked(any, position)
            }
            Adapter.COINS_SORT -> {
                coinsSortClicked(any, position)
            }
        }

    }

    private fun coinsListClicked(item: Any, position: Int) {
        // Any item that is not a Coin is ignored. The detail screen receives the whole coin as a
        // Parcelable plus its name as the title.
        if (item is Coin) {
            val coinDetailsPageView = CoinDetailsPagerViewAdapter()
            val bundle = Bundle()
            bundle.putParcelable(Key.KEY_COIN, item)
            bundle.putString(Key.KEY_TITLE, item.name)
            coinDetailsPageView.arguments = bundle
            // The detail fragment is added on the back stack, so going back returns to this list.
            loadFragment(coinDetailsPageView, FragmentTag.COIN_DETAIL, TransactionType.ADD_TO_BACK_STACK_ADD)
        }
    }

    private fun coinsSortClicked(sortByInfo: Any, position: Int) {
        // The error area is hidden for every sort tap, even when the item is not an OrderByModel
        // and no load follows.
        hideErrorMsgLayout()

        if (sortByInfo is OrderByModel) {
            when (sortByInfo.id) {
                OrderBy.RANK -> {
                    updateCoinsListAdapterCoinRanking()
                }
                OrderBy.PRICE,
                OrderBy.MARKET_CAP,
                OrderBy.TIME_PERIOD -> {
                    callOrderBy(sortByInfo)
                }
                else -> {}
            }
        }
    }

    private fun callOrderBy(sortByModel: OrderByModel) {
        // The direction is updated on the tapped model itself before getOrderDirection reads it,
        // so the request uses the updated value.
        sortByModel.updateOrderDirection()

        // call sorting
        sortBy(sortByModel.sortBy, sortByModel.getOrderDirection())
    }

    private fun sortBy(sortBy: String, orderDirection: String) {
        // Clears the list first, in the same coroutine, so it is shown empty before the sorted
        // data arrives: rows from the previous ordering are not shown while it loads, and the
        // sorted list starts at its top instead of where a row kept from the old list moved.
        collectCoinsList(clearFirst = true) { mHomeViewModel.sortBy(sortBy, orderDirection) }
    }

    /**
     * Only failures act here. A null response or one with isSuccess false is passed to
     * handlerErrorMsg, and a successful response causes no change.
     */
    var sortCoinsList =
        Observer<CoinsModel> { coinsModel ->
            if (coinsModel == null || !coinsModel.isSuccess) {
                // missing or unsuccessful response means error
                handlerErrorMsg(coinsModel)
            }
        }

    private fun updateCoinsListAdapter() {
        // Any API source other than the two listed starts no load.
        when (ProjectSettings.apiSource) {
            ProjectSettings.API_SOURCE.COIN_RANKING -> {
                updateCoinsListAdapterCoinRanking()
            }
            ProjectSettings.API_SOURCE.LIVE_COIN_WATCH -> {
                updateCoinsListAdapterLiveCoinWatch()
            }
            else -> {
            }
        }
    }

    private fun updateCoinsListAdapterLiveCoinWatch() {
        // create request model
        val reqModel =
            CoinsListRequestModel("USD", "rank", "ascending", 0, 2, true)

        collectCoinsList { mHomeViewModel.getCoinsListLiveCoinWatch(reqModel) }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches neither branch.
        when (view?.id) {
            R.id.iv_toolbar_right_image -> {
                loadFragment(SearchCoinsFragment(), FragmentTag.SEARCH_COINS, TransactionType.ADD_TO_BACK_STACK_ADD)
            }

            R.id.rl_coin_categories_layout -> {
                showCoinsCategoriesDialog()
            }
        }
    }

    inner class OnFragmentChangedCallback : IOnFragmentChangeListener {

        override fun onFragmentChanged(fragmentTag: String?, isVisible: Boolean) {
            Log.d(TAG, "$fragmentTag $isVisible")

            // A null fragmentTag simply fails the comparison. Restoring the toolbar here matters
            // when a fragment added on top, such as search or coin details, is removed and home
            // becomes visible again.
            if (FragmentTag.HOME == fragmentTag && isVisible) {
                updateToolbar(
                    ToolbarModel(
                        ToolbarModel.ACTION.SHOW,
                        resources.getString(R.string.app_name),
                        0
                    )
                )
                // The right image is the search entry point wired in setClickListener.
                getToolbarRightImage().visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reloads the list with the chosen category's tag and shows its title.
     */
    inner class OnOptionClickCallback : IOnOptionClickListener {
        override fun onOptionClicked(any: Any?) {
            if (any is CoinCategoriesModel) {
                // The tag is kept in the shared model, so a later category choice replaces it.
                coinsRequestModel.tags = any.getCategory().value
                view?.findViewById<TextView>(R.id.tv_all_coins)?.text = any.getTitle()
                // The category load keeps clearFirst false, so the previous rows stay until the
                // filtered data arrives.
                collectCoinsList { mHomeViewModel.getCoinsList(coinsRequestModel) }
            }
        }
    }

    companion object {
        /**
         * Used to tag the fragment-change log messages.
         */
        private const val TAG = "HomeFragment2"
    }
}
