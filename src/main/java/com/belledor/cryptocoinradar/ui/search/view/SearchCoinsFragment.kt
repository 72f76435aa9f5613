/*
 * Searches coins as the user types and shows the matches in a list. Each text change in the search
 * field asks the view model for results, and the LiveData it returns is observed with one shared
 * observer that hands each coin list to the adapter. The view model is created only after initUI,
 * so a text change before then is dropped by the safe call. Tapping a coin opens a detail screen
 * and hides the keyboard, the back arrow pops this fragment, and the clear icon empties the field.
 */
package com.belledor.cryptocoinradar.ui.search.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belledor.cryptocoinradar.R
import com.belledor.cryptocoinradar.adapter.SearchCoinsAdapter
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener
import com.belledor.cryptocoinradar.key.Key
import com.belledor.cryptocoinradar.model.CoinsDataListModel
import com.belledor.cryptocoinradar.model.ToolbarModel
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.typedef.Adapter
import com.belledor.cryptocoinradar.typedef.FragmentTag
import com.belledor.cryptocoinradar.typedef.TransactionType
import com.belledor.cryptocoinradar.ui.BaseFragment
import com.belledor.cryptocoinradar.ui.coindetailspagerview.view.CoinDetailsPagerViewAdapter
import com.belledor.cryptocoinradar.ui.search.factory.SearchCoinsViewModelFactory
import com.belledor.cryptocoinradar.ui.search.viewmodel.SearchCoinsViewModel

class SearchCoinsFragment : BaseFragment(), IOnRecyclerViewClickListener, View.OnClickListener {

    companion object {
        private val TAG = "SearchCoinsFragment"
    }

    private var searchEditText: EditText? = null

    private var searchCoinsViewModel: SearchCoinsViewModel? = null

    private var searchCoinsAdapter: SearchCoinsAdapter? = null

    /**
     * Non-null models go to updateData, and a null one goes to handlerErrorMsg with null. Since
     * searchCoins returns the same LiveData every time, observing it again with this same observer
     * and owner registers it only once.
     */
    private var updateCoinsResult: Observer<CoinsDataListModel> = Observer { dataModel ->
        if (dataModel != null) updateData(dataModel) else handlerErrorMsg(null)
    }

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initUI(view)
        searchCoinsViewModel = ViewModelProvider(
            this,
            SearchCoinsViewModelFactory()
        ).get(SearchCoinsViewModel::class.java)
    }


    override fun onStarted() {

    }

    override fun onResumed() {

    }

    override fun onPaused() {

    }

    override fun onStopped() {

    }

    override fun onDestroyFragment() {
    }

    override fun updateToolbar(): ToolbarModel? {

        getToolbarRightImage().visibility = View.INVISIBLE

        return ToolbarModel(ToolbarModel.ACTION.SHOW, "Search", 0)
    }

    override fun createView(): Int {
        return R.layout.fragment_search_coin
    }

    override fun setActionMenu(): Int {
        return 0
    }

    /**
     * The !! makes this throw when the fragment has no context, as after it is detached; otherwise
     * it returns whether the keyboard was hidden.
     */
    fun hideKeyboard(view: View): Boolean {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        return imm!!.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun onRecyclerViewClicked(adapterId: Int, any: Any, position: Int) {
        when (adapterId) {

            // Only the coin list's id is routed to the coin list handler; other ids are ignored.
            Adapter.COINS_LIST -> coinsListClicked(any, position)
        }

    }

    /**
     * Only a Coin opens the detail screen, with the coin as a parcelable under KEY_COIN and its
     * name under KEY_TITLE; the keyboard is hidden whatever the model is.
     */
    private fun coinsListClicked(model: Any?, position: Int) {
        if (model is Coin) {
            val fragment = CoinDetailsPagerViewAdapter()
            val args = Bundle()
            args.putParcelable(Key.KEY_COIN, model)
            args.putString(Key.KEY_TITLE, model.name)
            fragment.arguments = args
            loadFragment(fragment, FragmentTag.COIN_DETAIL, TransactionType.ADD_TO_BACK_STACK_ADD)
        }

        searchEditText?.let {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun initUI(view: View) {
        initSearchEditText(view)

        view.findViewById<ImageView>(R.id.iv_back_arrow).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_clear).setOnClickListener(this)
        initRecyclerView(view)

    }

    private fun initRecyclerView(view: View) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

        // With no context the adapter stays null, so the list gets no adapter and clicks are never
        // routed here.
        searchCoinsAdapter = context?.let { SearchCoinsAdapter(it, recyclerView) }
        searchCoinsAdapter?.setOnRecyclerViewClickListener(this)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = searchCoinsAdapter
    }


    private fun initSearchEditText(root: View) {
        searchEditText = root.findViewById(R.id.et_search)
        searchEditText?.addTextChangedListener(object : TextWatcher {
            // Fires on every edit, including the empty text set by the clear icon; typing b then t
            // runs two searches, for b and for bt.
            override fun onTextChanged(str: CharSequence?, p1: Int, p2: Int, p3: Int) {
                callSearchApi(str)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Focus is requested first so the soft keyboard opens for this field as the screen
        // appears.
        searchEditText?.requestFocus()
        val imm: InputMethodManager? =
            baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(searchEditText, 0)
    }

    private fun callSearchApi(str: CharSequence?) {
        // Empty text is skipped, so clearing the field starts no search and the list keeps its
        // last results.
        if (str.toString().isNullOrEmpty()) {
            return
        }
        searchCoinsViewModel?.searchCoins(str.toString())
            ?.observe(this, updateCoinsResult)
    }



    private fun updateData(coinsDataListModel: CoinsDataListModel?) {
        // The observer's owner is the fragment, not its view, so results can arrive while there is
        // no view; they are dropped then.
        if (this.view == null) {
            return
        }

        // A missing data model or coin list passes null to the adapter.
        searchCoinsAdapter?.setData(coinsDataListModel?.dataModel?.coins)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back_arrow -> popTopFragment()
            R.id.iv_clear -> {
                searchEditText?.setText("")
            }
        }
    }
}
