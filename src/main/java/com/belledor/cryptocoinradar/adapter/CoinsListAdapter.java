/*
 * Shows a list of CoinModel entries as RecyclerView rows, with each coin's name, symbol, market
 * cap, price, percent change with an up or down arrow, icon and rank. The list stays null, and the
 * row count zero, until setData hands over a list and triggers a full redraw. Every row's content
 * layout shares this adapter as its click listener. onClick uses the RecyclerView given to the
 * constructor to turn the clicked view back into a position, then forwards that coin with the
 * COINS_LIST id to whichever listener setOnRecyclerViewClickListener registered.
 */
package com.belledor.cryptocoinradar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belledor.cryptocoinradar.R;
import com.belledor.cryptocoinradar.glidetovectoryou.GlideToVectorYou;
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener;
import com.belledor.cryptocoinradar.model.CoinModel;
import com.belledor.cryptocoinradar.typedef.Adapter;
import com.belledor.cryptocoinradar.util.Util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class CoinsListAdapter extends RecyclerView.Adapter<CoinsListAdapter.CoinsViewHolder> implements
        View.OnClickListener {

    private static final String TAG = "CoinsListAdapter";

    /**
     * Context that Glide and GlideToVectorYou use to load icons in onBindViewHolder.
     */
    private Context mContext;
    /**
     * The caller's list as passed to setData, held by reference; null until then.
     */
    private List<CoinModel> mCoinsRankingList;
    /**
     * Must be the RecyclerView hosting this adapter, since onClick asks it for the clicked row's
     * position.
     */
    private RecyclerView mRecyclerView;
    /**
     * Null until a listener is set; while null, row clicks are ignored.
     */
    private IOnRecyclerViewClickListener iOnRecyclerViewClickListener;

    public CoinsListAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mRecyclerView = recyclerView;
    }

    /**
     * Looks up each row's views once, so binding a recycled row only sets values.
     */
    static class CoinsViewHolder extends RecyclerView.ViewHolder {

        private TextView mCoinName, mCoinSymbol, mCoinPrice, mMarketCap, mCoinChange, mCoinRank;
        private RelativeLayout mContentLayout;
        private ImageView mCoinChangeImage, mIconImage;

        public CoinsViewHolder(View view) {
            super(view);
            mCoinName = view.findViewById(R.id.tv_coin_name);
            mCoinSymbol = view.findViewById(R.id.tv_coin_symbol);
            mIconImage = view.findViewById(R.id.iv_coin_image);
            mCoinPrice = view.findViewById(R.id.tv_coin_price);
            mMarketCap = view.findViewById(R.id.tv_market_cap);
            mCoinChange = view.findViewById(R.id.tv_coin_change);
            mCoinRank = view.findViewById(R.id.tv_coin_rank);
            mCoinChangeImage = view.findViewById(R.id.iv_coin_change_price_per);
            mContentLayout = view.findViewById(R.id.rl_content_layout);
        }
    }

    @NonNull
    @Override
    public CoinsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_coins_ranking, parent, false);
        CoinsViewHolder holder = new CoinsViewHolder(v);
        // Rows store no position; onClick resolves it at click time, so recycled rows report the
        // item they currently show.
        holder.mContentLayout.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CoinsViewHolder holder, int position) {

        // Requires setData to have supplied the list, which getItemCount guarantees by returning
        // zero otherwise.
        CoinModel coinModel = mCoinsRankingList.get(position);
        holder.mCoinName.setText(coinModel.getName());
        holder.mCoinSymbol.setText(coinModel.getSymbol());

        // A null market cap shows "0"; otherwise the string is parsed, its fraction dropped by
        // longValue, and the whole number formatted by Util.truncateNumberTwoDecimals.
        if (coinModel.getMarketCap() != null) {
            BigDecimal marketCap = new BigDecimal(coinModel.getMarketCap());
            holder.mMarketCap.setText(Util.truncateNumberTwoDecimals(marketCap.longValue()));
        } else {
            holder.mMarketCap.setText("0");
        }
        // A null or non-numeric price string throws here.
        BigDecimal coinPrice = new BigDecimal(coinModel.getPrice());

        // intValue truncates toward zero, so only prices of 1 or more take the grouped format,
        // e.g. 1234.5 shows "1,234.50", while 0.99 goes to the plain branch.
        if (coinPrice.intValue() > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("##,###.00");
            holder.mCoinPrice.setText(decimalFormat.format(coinPrice.doubleValue()));
        } else {
            // Prices below one are shown in plain notation, cut to 12 characters
            String price = coinPrice.toPlainString();
            // For example "0.000012345678912" is 17 characters and becomes "0.0000123456".
            if (price.length() > 12) {
                price = price.substring(0,12);
            }
            holder.mCoinPrice.setText(price);
        }

        // The change string is shown as given, with a percent sign appended.
        holder.mCoinChange.setText(coinModel.getChange() + "%");

        // parseFloat throws on a null or non-numeric change; a zero change counts as up and gets
        // the green arrow.
        if (Math.signum(Float.parseFloat(coinModel.getChange())) >= 0) {
            holder.mCoinChangeImage.setImageResource(R.drawable.ic_baseline_arrow_drop_up_green_24);
        } else {
            holder.mCoinChangeImage.setImageResource(R.drawable.ic_baseline_arrow_drop_down_red_24);
        }

        // The image loader is chosen from the last three characters of the URL. Endings other than
        // png or svg clear the image, and a URL shorter than three characters throws.
        String fileType = coinModel.getIconUrl().substring(coinModel.getIconUrl().length() - 3);
        switch (fileType) {
            case "png":
                Glide.with(mContext).load(coinModel.getIconUrl()).into(holder.mIconImage);
                break;
            case "svg":
                GlideToVectorYou.justLoadImage(mContext, coinModel.getIconUrl(), holder.mIconImage);
                break;
            default:
                // Clearing cancels any pending load and stops a recycled row from keeping the
                // previous coin's icon.
                Glide.with(mContext).clear(holder.mIconImage);
        }

        // Concatenating to a string matters, because setText with a bare int would treat the rank
        // as a resource id.
        holder.mCoinRank.setText("" + coinModel.getRank());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no binding happens before setData.
        return mCoinsRankingList != null ? mCoinsRankingList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (iOnRecyclerViewClickListener != null) {
            // NO_POSITION comes back when the row is being removed or the data changed before
            // layout, and such clicks are dropped.
            int selectedPosition = mRecyclerView.getChildAdapterPosition(v);
            if (selectedPosition == RecyclerView.NO_POSITION)
                return;
            // COINS_LIST marks a coin row; CoinsSortByAdapter sends COINS_SORT.
            iOnRecyclerViewClickListener.onRecyclerViewClicked(Adapter.COINS_LIST, mCoinsRankingList.get(selectedPosition),
                    selectedPosition);
        }
    }

    /**
     * Replaces the reference and redraws every row with no diffing; later changes the caller makes
     * to the list show only after another notify.
     */
    public void setData(List<CoinModel> mCoinsRankingModelList) {
        this.mCoinsRankingList = mCoinsRankingModelList;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; passing null turns off click forwarding.
     */
    public void setOnRecyclerViewClickListener(IOnRecyclerViewClickListener listener) {
        this.iOnRecyclerViewClickListener = listener;
    }
}
