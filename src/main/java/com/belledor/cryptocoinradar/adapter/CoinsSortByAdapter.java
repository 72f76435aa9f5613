/*
 * Lists OrderByModel entries as RecyclerView rows, each showing only its title. setData swaps in a
 * new list and redraws every row, and the list is null with zero rows until that call. Every row's
 * layout uses this adapter as its click listener. onClick finds the row's position through the
 * RecyclerView given to the constructor and passes that entry to the registered listener.
 */
package com.belledor.cryptocoinradar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cryptocoinradar.R;
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener;
import com.belledor.cryptocoinradar.model.OrderByModel;
import com.belledor.cryptocoinradar.typedef.Adapter;

import java.util.List;

/**
 * Shows one row per sort option and reports clicks with the id COINS_SORT.
 */
public class CoinsSortByAdapter extends RecyclerView.Adapter<CoinsSortByAdapter.CoinsSortByViewHolder> implements
        View.OnClickListener {

    /**
     * Null until setOnRecyclerViewClickListener is called; clicks are ignored until then.
     */
    private IOnRecyclerViewClickListener iOnRecyclerViewClickListener;
    /**
     * Held by reference from setData; null before it, which getItemCount reports as zero rows.
     */
    private List<OrderByModel> mOrderByList;
    private Context mContext;
    /**
     * Must be the RecyclerView hosting this adapter, since onClick maps the clicked view to a
     * position through it.
     */
    private final RecyclerView mRecyclerView;

    public CoinsSortByAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mRecyclerView = recyclerView;
    }

    public void setData(List<OrderByModel> orderByList) {
        this.mOrderByList = orderByList;
        notifyDataSetChanged();
    }

    static class CoinsSortByViewHolder extends RecyclerView.ViewHolder {

        private final TextView mSortingTypeText;
        private final RelativeLayout mSortingTypeLayout;

        public CoinsSortByViewHolder(View view) {
            super(view);
            mSortingTypeLayout = view.findViewById(R.id.rl_sorting);
            mSortingTypeText = view.findViewById(R.id.tv_sorting_type);
        }
    }

    @NonNull
    @Override
    public CoinsSortByViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_coins_sorting, parent, false);
        CoinsSortByViewHolder holder = new CoinsSortByViewHolder(v);
        // One shared listener serves every row, and the position is worked out per click rather
        // than stored in the holder.
        holder.mSortingTypeLayout.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CoinsSortByViewHolder holder, int position) {
        OrderByModel sortingTypeObject = mOrderByList.get(position);
        holder.mSortingTypeText.setText(sortingTypeObject.getTitle());
    }

    @Override
    public int getItemCount() {
        return mOrderByList != null ? mOrderByList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (iOnRecyclerViewClickListener != null) {
            // Uses the row's position in the current layout, whereas CoinsListAdapter uses the
            // adapter position, and the two can differ while updates are pending.
            int selectedPosition = mRecyclerView.getChildLayoutPosition(v);
            // COINS_SORT separates sorting clicks from the coin clicks (COINS_LIST) sent by
            // CoinsListAdapter.
            iOnRecyclerViewClickListener.onRecyclerViewClicked(Adapter.COINS_SORT,
                    mOrderByList.get(selectedPosition), selectedPosition);
        }
    }

    /**
     * Replaces any earlier listener; null stops clicks from being forwarded.
     */
    public void setOnRecyclerViewClickListener(IOnRecyclerViewClickListener listener) {
        this.iOnRecyclerViewClickListener = listener;
    }
}
