/*
 * Renders paged coin rankings. PagingDataAdapter receives pages of Coin and diffs them with
 * COMPARATOR. onBindViewHolder fetches each item with getItem and hands non-null ones to
 * CoinsViewHolder.bind, which formats name, symbol, market cap, price, change percentage, trend
 * arrow, icon and rank into the row. Every holder's content layout shares this adapter as its
 * click listener; a tap resolves the adapter position from the view and forwards the item there.
 * Until a listener is set, taps are ignored.
 */
package com.belledor.cryptocoinradar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belledor.cryptocoinradar.R
import com.belledor.cryptocoinradar.glidetovectoryou.GlideToVectorYou
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.typedef.Adapter
import com.belledor.cryptocoinradar.ui.BaseActivity
import com.belledor.cryptocoinradar.util.Util
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Paged coin ranking list. Row clicks go to the optional listener with the id COINS_LIST.
 */
class CoinsListPagingAdapter(
    context: Context,
    private val mRecyclerView: RecyclerView
) : PagingDataAdapter<Coin, CoinsListPagingAdapter.CoinsViewHolder>(COMPARATOR), View.OnClickListener {

    private var iOnRecyclerViewClickListener: IOnRecyclerViewClickListener? = null
    private var mContext: Context = context

    companion object {
        private const val TAG = "CoinsListPagingAdapter"

        /**
         * Rows are matched by rank, so when a different coin takes over rank 5, DiffUtil sees an
         * update of that row rather than a move. Contents are compared with Coin's equals to
         * decide whether the row must be rebound.
         */
        val COMPARATOR: DiffUtil.ItemCallback<Coin> = object : DiffUtil.ItemCallback<Coin>() {
            override fun areItemsTheSame(oldItem: Coin, newItem: Coin): Boolean {
                return oldItem.rank == newItem.rank
            }

            override fun areContentsTheSame(oldItem: Coin, newItem: Coin): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_coins_ranking, parent, false)
        val holder = CoinsViewHolder(view)
        holder.mContentLayout.setOnClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: CoinsViewHolder, position: Int) {
        val item = getItem(position)
        // A null item marks a placeholder that is not loaded yet; bind is skipped for it.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onClick(view: View) {
        if (this.iOnRecyclerViewClickListener != null) {
            // Read at tap time because the holder may have been rebound to another item since
            // creation. getItem can return null here, and the listener receives it as is.
            val recyclerViewItemPosition = mRecyclerView.getChildAdapterPosition(view)
            this.iOnRecyclerViewClickListener!!.onRecyclerViewClicked(Adapter.COINS_LIST, getItem(recyclerViewItemPosition), recyclerViewItemPosition)
        }
    }

    fun setOnRecyclerViewClickListener(iOnRecyclerViewClickListener: IOnRecyclerViewClickListener?) {
        this.iOnRecyclerViewClickListener = iOnRecyclerViewClickListener
    }

    class CoinsViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        private val mCoinName: TextView = itemView.findViewById<TextView>(R.id.tv_coin_name)
        private val mCoinSymbol: TextView = itemView.findViewById<TextView>(R.id.tv_coin_symbol)
        private val mCoinPrice: TextView = itemView.findViewById<TextView>(R.id.tv_coin_price)
        private val mIconImage: ImageView = itemView.findViewById<ImageView>(R.id.iv_coin_image)
        private val mMarketCap: TextView = itemView.findViewById<TextView>(R.id.tv_market_cap)
        private val mCoinChange: TextView = itemView.findViewById<TextView>(R.id.tv_coin_change)
        private val mCoinRank: TextView = itemView.findViewById<TextView>(R.id.tv_coin_rank)
        private val mCoinChangeImage: ImageView = itemView.findViewById<ImageView>(R.id.iv_coin_change_price_per)
        /**
         * Public so onCreateViewHolder can attach the adapter's shared click listener.
         */
        val mContentLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_content_layout)

        fun bind(coin: Coin) {
            mCoinName.text = coin.name
            mCoinSymbol.text = coin.symbol

            // Example: marketCap "1234567890.75" becomes the Long 1234567890 through
            // BigDecimal.toLong, dropping the fraction, before Util formats it. An empty string
            // shows "0" and never reaches the BigDecimal constructor, which would throw.
            if (coin.marketCap.isNotEmpty()) {
                val marketCapLong: Long = BigDecimal(coin.marketCap).toLong()
                mMarketCap.text = Util.truncateNumberTwoDecimals(marketCapLong)
            } else {
                mMarketCap.text = "0"
            }

            // Price has no empty check, so it must always parse as a decimal. toInt truncates, so
            // the first branch takes prices of 1 and above: "43210.5678" formats as "43,210.57"
            // and "1.5" as "1.50".
            val bigDecimal = BigDecimal(coin.price)
            if (bigDecimal.toInt() > 0) {
                val df = DecimalFormat("##,###.00")
                mCoinPrice.text = df.format(bigDecimal.toDouble())
            } else {
                // Prices below 1 are shown in plain notation, cut to 12 characters
                var price = bigDecimal.toPlainString()
                // toPlainString avoids exponent notation, turning "1.2E-7" into "0.00000012".
                // Example of the cut: "0.000012345678901234" becomes "0.0000123456".
                if (price.length > 12) {
                    price = price.substring(0, 12)
                }
                mCoinPrice.text = price
            }

            mCoinChange.text = coin.change + "%"

            // An empty change shows as "%" alone and counts as 0 for the arrow.
            val coinChangePrice: Float = if (coin.change.isNotEmpty())
                coin.change.toFloat() else 0.0f

            // signum yields -1, 0 or 1, so a zero change gets the green up arrow, while "-2.31"
            // yields -1 and the red down arrow.
            if (Math.signum(coinChangePrice) >= 0) {
                mCoinChangeImage.setImageResource(R.drawable.ic_baseline_arrow_drop_up_green_24)
            } else {
                mCoinChangeImage.setImageResource(R.drawable.ic_baseline_arrow_drop_down_red_24)
            }

            val imageUrl: String = coin.iconUrl
            // The file type is read from the last three characters of the URL, so the URL must
            // have at least three characters. Only "svg" and "png" load an image; any other ending
            // clears the row's image.
            val ext = imageUrl.substring(imageUrl.length - 3)

            if (ext == "svg") {
                GlideToVectorYou
                    .justLoadImage(BaseActivity.mContext, coin.iconUrl, mIconImage)
            } else if (ext == "png") {
                Glide.with(BaseActivity.mContext).load(coin.iconUrl).into(mIconImage)
            } else {
                // Clearing cancels any load started for the holder's previous item, so a recycled
                // row does not keep the old icon.
                Glide.with(BaseActivity.mContext).clear(mIconImage)
            }

            mCoinRank.text = "#" + coin.rank
        }
    }
}
