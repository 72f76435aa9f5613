package com.belledor.cryptocoinradar.interfaces;

public interface IOnRecyclerViewClickListener {
    void onRecyclerViewClicked(int viewId, Object obj, int position);
}
