/*
 * Shows one coin's price, change, BTC price and sparkline chart, first from the Coin handed to the
 * fragment and then from details fetched for a chosen time period. viewCreated draws the handed-in
 * Coin, builds a row of period buttons and starts a 24h request through CoinDetailsViewModel. Each
 * LiveData result reaches updateCoinDetails, which redraws through the CoinDetailsModel overload
 * of updateData. Tapping a period button goes through callTimePeriodApi, which requests again and
 * attaches the same observer. Both updateData overloads fill the same views and rebuild the chart
 * on every call.
 */
package com.belledor.cryptocoinradar.ui.coindetails.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.LineChart
import com.belledor.cryptocoinradar.R
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener
import com.belledor.cryptocoinradar.key.Key
import com.belledor.cryptocoinradar.model.CoinDetailsModel
import com.belledor.cryptocoinradar.model.ToolbarModel
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.mpchart.CubicLineChart
import com.belledor.cryptocoinradar.ui.BaseFragment
import com.belledor.cryptocoinradar.ui.coindetails.factory.CoinDetailsViewModelFactory
import com.belledor.cryptocoinradar.ui.coindetails.viewmodel.CoinDetailsViewModel
import com.belledor.cryptocoinradar.util.Log
import com.belledor.cryptocoinradar.util.Util

class CoinDetailsFragment : BaseFragment(), IOnRecyclerViewClickListener, View.OnClickListener {
    companion object {
        private const val TAG = "CoinDetailsFragment"
    }

    private var coinDetailsViewModel: CoinDetailsViewModel? = null
    private var mCoin: Coin? = null
    /**
     * The two arrays are parallel: index i gives a button label here and the matching API key
     * below, so index 2 shows "1M" and requests "1m".
     */
    private val mTimePeriodArray = arrayOf("24H", "7D", "1M", "1Y", "5Y")
    private val mTimePeriodKeyArray = arrayOf("24h", "7d", "1m", "1y", "5y")

    /**
     * onAttach overwrites this with the Key.KEY_COIN argument whenever an arguments bundle exists,
     * so a coin set here is only kept when there are no arguments.
     */
    fun setCoin(mCoin: Coin?) {
        this.mCoin = mCoin
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            mCoin = arguments?.getParcelable(Key.KEY_COIN)
        } else {
            Log.d(TAG, "coin details not found")
        }
    }

    override fun createView(): Int {
        return R.layout.fragment_coin_details
    }

    /**
     * The coin passed in is drawn first so the screen isn't empty while the details request runs.
     * mCoin must be non-null here because updateData(Coin) uses coin!!.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        updateData(mCoin)
        createTimePeriodLayout()
        hideErrorMsgLayout()
        val factory = CoinDetailsViewModelFactory()
        coinDetailsViewModel = ViewModelProvider(this, factory)[CoinDetailsViewModel::class.java]
        // The first request uses "24h", which matches the first button in the period row.
        coinDetailsViewModel?.getCoinDetails(mCoin?.uuid, "24h")?.observe(this, updateCoinDetails)
    }

    override fun setActionMenu(): Int {
        return 0
    }

    override fun updateToolbar(): ToolbarModel {
        // Hides the toolbar's right image and asks for the toolbar to be shown with an empty
        // title.
        getToolbarRightImage().visibility = View.INVISIBLE
        return ToolbarModel(ToolbarModel.ACTION.SHOW_BUT_NOT_UPDATE, "", 0)
    }

    override fun onResumed() {

    }

    override fun onStarted() {

    }

    override fun onRecyclerViewClicked(adapterId: Int, any: Any, position: Int) {

    }

    /**
     * One observer is shared by every request; a null value is handed to handlerErrorMsg instead
     * of being drawn.
     */
    var updateCoinDetails: Observer<CoinDetailsModel> =
        Observer<CoinDetailsModel> { coinDetailsModel ->
            if (coinDetailsModel != null) {
                updateData(coinDetailsModel)
            } else {
                handlerErrorMsg(coinDetailsModel)
            }
        }

    private fun updateData(coinDetailsModel: CoinDetailsModel?) {
        // Nothing is drawn while the fragment has no view.
        val view = view ?: return
        // A model without data or coin leaves coinDetails null, and its null fields are passed on
        // to Util and the chart as they are.
        val coinDetails: CoinDetailsModel.Coin? = coinDetailsModel?.data?.coin
        val textViewCurrentPrice  = view.findViewById<TextView>(R.id.tv_coin_price)
        textViewCurrentPrice.text = Util.roundOfPrice(coinDetails?.price)
        val changePrice = Util.handlePriceChange(view.findViewById(R.id.iv_coin_change_price_per), coinDetails?.change)
        view.findViewById<TextView>(R.id.tv_coin_change).text = changePrice

        view.findViewById<TextView>(R.id.tv_price_in_bitcoin).text = coinDetails?.btcPrice
        val lineChart: LineChart = view.findViewById<LineChart>(R.id.line_chart)
        // A new CubicLineChart wraps the same LineChart on each update and initialises it again
        // before the sparkline is set.
        val cubicLineChart = CubicLineChart(lineChart)
        cubicLineChart.initChart()
        cubicLineChart.setData(coinDetails?.sparkline)

    }

    /**
     * Mirrors the CoinDetailsModel overload field for field, but reads from the Coin handed to the
     * fragment before any request returns.
     */
    private fun updateData(coin: Coin?) {

        val view = view ?: return
        val textViewCurrentPrice  = view.findViewById<TextView>(R.id.tv_coin_price)
        textViewCurrentPrice.text = Util.roundOfPrice(coin!!.price)
        val changePrice = Util.handlePriceChange(view.findViewById(R.id.iv_coin_change_price_per), coin.change)
        view.findViewById<TextView>(R.id.tv_coin_change).text = changePrice

        view.findViewById<TextView>(R.id.tv_price_in_bitcoin).text = coin.btcPrice
        val lineChart: LineChart = view.findViewById<LineChart>(R.id.line_chart)
        val cubicLineChart = CubicLineChart(lineChart)
        cubicLineChart.initChart()
        cubicLineChart.setData(coin.sparkline)

    }

    private fun createTimePeriodLayout() {
        val view = view ?: return
        val linearLayout = view.findViewById<LinearLayout>(R.id.ll_time_period_layout)
        val inflater = LayoutInflater.from(context)
        // i numbers the buttons 0 to 4 in array order.
        var i = 0

        for (timePeriod in mTimePeriodArray) {
            val textViewTimePeriod: TextView = inflater.inflate(R.layout.view_time_period,
                linearLayout,
                false) as TextView
            // the view id doubles as the index into mTimePeriodKeyArray
            textViewTimePeriod.id = i++
            textViewTimePeriod.text = timePeriod
            // The click passes the view id back as the key index, so tapping "7D" (id 1) requests
            // "7d".
            textViewTimePeriod.setOnClickListener { v -> callTimePeriodApi(v.id) }
            linearLayout.addView(textViewTimePeriod)
        }
    }

    private fun callTimePeriodApi(id: Int) {
        val coinDetailsModel = coinDetailsViewModel
            ?.getCoinDetails(mCoin?.uuid, mTimePeriodKeyArray[id])
        coinDetailsModel?.observe(this, updateCoinDetails)
    }

    override fun onPaused() {

    }

    override fun onStopped() {

    }

    override fun onDestroyFragment() {
    }

    override fun onClick(view: View) {
    }
}
