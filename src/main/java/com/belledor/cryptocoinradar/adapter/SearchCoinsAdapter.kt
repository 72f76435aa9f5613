/*
 * Lists coin search results. setData swaps in a whole new list and triggers a full rebind, and
 * getItemCount reports zero while that list is null. Each holder shows name, icon and rank. All
 * holders' content layouts share this adapter as click listener; it resolves the tapped row's
 * adapter position and passes the matching Coin, if a listener is set, with the id COINS_LIST, the
 * same id the paged ranking list uses.
 */
package com.belledor.cryptocoinradar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belledor.cryptocoinradar.R
import com.belledor.cryptocoinradar.glidetovectoryou.GlideToVectorYou
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.typedef.Adapter
import com.belledor.cryptocoinradar.ui.BaseActivity

class SearchCoinsAdapter(

    private val mContext: Context,
    private val mRecyclerView: RecyclerView
) : RecyclerView.Adapter<SearchCoinsAdapter.CoinsViewHolder>(), View.OnClickListener {
    private var mCoinsRankingList: List<Coin>? = null
    private var iOnRecyclerViewClickListener: IOnRecyclerViewClickListener? = null

    companion object {
        private const val TAG = "SearchCoinsAdapter"
    }

    override fun onClick(view: View) {
        if (this.iOnRecyclerViewClickListener != null) {
            // Read when the tap happens, because holders are reused for different rows.
            val recyclerViewItemPosition = mRecyclerView.getChildAdapterPosition(view)
            this.iOnRecyclerViewClickListener!!.onRecyclerViewClicked(
                Adapter.COINS_LIST,
                mCoinsRankingList!![recyclerViewItemPosition],
                recyclerViewItemPosition
            )
        }
    }

    inner class CoinsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mCoinName: TextView = itemView.findViewById(R.id.tv_coin_name)
        private val mCoinRank: TextView = itemView.findViewById(R.id.tv_coin_rank)
        private val mIconImage: ImageView = itemView.findViewById(R.id.iv_coin_image)
        val mContentLayout: RelativeLayout = itemView.findViewById(R.id.rl_content_layout)


        fun bindView(coin: Coin) {
            mCoinName.text = coin.name

            val imageUrl: String = coin.iconUrl
            // The last three characters pick the loader, so iconUrl needs at least three
            // characters or substring throws.
            val ext = imageUrl.substring(imageUrl.length - 3)

            // Only "svg" and "png" start a load; any other ending leaves the ImageView as it was.
            if (ext == "svg") {
                GlideToVectorYou
                    .justLoadImage(BaseActivity.mContext, coin.iconUrl, mIconImage)
            } else if (ext == "png") {
                Glide.with(BaseActivity.mContext).load(coin.iconUrl).into(mIconImage)
            }
            mCoinRank.text = "#" + coin.rank
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinsViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_search_result_view, parent, false)
        val viewHolder = CoinsViewHolder(itemView)
        viewHolder.mContentLayout.setOnClickListener(this)
        return viewHolder
    }

    override fun onBindViewHolder(holder: CoinsViewHolder, position: Int) {
        // Reached only when getItemCount is above zero, which requires a non-null list.
        holder.bindView(mCoinsRankingList!![position])
    }


    override fun getItemCount(): Int {
        var returnCount = 0
        // A null list, before the first setData or after setData(null), counts as empty.
        if (mCoinsRankingList != null) {
            returnCount = mCoinsRankingList!!.size
        }
        return returnCount
    }

    fun setData(mCoinsRankingModelList: List<Coin>?) {
        mCoinsRankingList = mCoinsRankingModelList
        // No diff is computed, so every visible row is rebound after each call.
        notifyDataSetChanged()
    }

    fun setOnRecyclerViewClickListener(iOnRecyclerViewClickListener: IOnRecyclerViewClickListener?) {
        this.iOnRecyclerViewClickListener = iOnRecyclerViewClickListener
    }
}
