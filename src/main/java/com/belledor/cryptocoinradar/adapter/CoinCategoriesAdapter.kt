/*
 * Shows a fixed list of coin categories, one title per row, and reports row taps to one external
 * listener. The list comes from CoinsCategoriesManager once, when the adapter is constructed, and
 * is never replaced, so the item count stays the same. Every holder sends its content-layout
 * clicks to this adapter. The adapter finds the row from the tapped view at click time and
 * forwards the matching model with its position.
 */
package com.belledor.cryptocoinradar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belledor.cryptocoinradar.R
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener
import com.belledor.cryptocoinradar.manager.CoinsCategoriesManager
import com.belledor.cryptocoinradar.model.CoinCategoriesModel
import com.belledor.cryptocoinradar.typedef.Adapter

/**
 * Implements View.OnClickListener itself, so one listener instance serves every recycled row
 * instead of a new one per bind.
 */
class CoinCategoriesAdapter(private val context: Context?, private val recyclerView: RecyclerView) : RecyclerView.Adapter<CoinCategoriesAdapter.CoinCategoriesViewHolder>(), View.OnClickListener{
    private lateinit var recyclerViewClickListener: IOnRecyclerViewClickListener
    /**
     * Built during construction; initList reads no other adapter state, so where it sits among the
     * initializers does not matter.
     */
    private val coinCategoriesList = initList()

    class CoinCategoriesViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        private val contentLayout: RelativeLayout = itemView.findViewById(R.id.rl_content_layout)
        private val title: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(info: CoinCategoriesModel) {
            title.text = info.getTitle()
        }

        fun setClickListener(clickListener: View.OnClickListener) {
            contentLayout.setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType: Int): CoinCategoriesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_coin_categories, parent, false)
        val holder = CoinCategoriesViewHolder(view)
        // Attached once per holder at creation, not in onBindViewHolder, because onClick looks up
        // the position from the view instead of capturing it at bind time.
        holder.setClickListener(this)
        return holder
    }

    override fun onBindViewHolder(holder: CoinCategoriesViewHolder, position: Int) {
        val info = coinCategoriesList[position]
        holder.bind(info)
    }

    override fun getItemCount() = coinCategoriesList.size

    private fun initList() = CoinsCategoriesManager().initCategories()

    override fun onClick(v: View) {
        // The layout position indexes coinCategoriesList directly; since the list never changes
        // after construction, layout order matches data order.
        val position = recyclerView.getChildLayoutPosition(v)
        // setRecyclerViewClickListener must be called before the first click. Otherwise the lateinit
        // listener throws UninitializedPropertyAccessException. Clicks from this adapter carry the
        // id CATEGORY.
        recyclerViewClickListener.onRecyclerViewClicked(Adapter.CATEGORY, coinCategoriesList[position], position)
    }

    fun setRecyclerViewClickListener (recyclerViewClickListener: IOnRecyclerViewClickListener) {
        this.recyclerViewClickListener = recyclerViewClickListener
    }
}
