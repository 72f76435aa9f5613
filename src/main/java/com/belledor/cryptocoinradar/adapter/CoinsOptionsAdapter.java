package com.belledor.cryptocoinradar.adapter;

/**
 * Has no members and does not extend RecyclerView.Adapter.
 */
public class CoinsOptionsAdapter {
}
