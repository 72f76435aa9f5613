/*
 * Holds the "data" object of the coin-list response: the coin rows and the overall stats.
 */
package com.belledor.cryptocoinradar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModel{

    @Expose
    @SerializedName("coins")
    private List<CoinModel> coins;

    @Expose
    @SerializedName("stats")
    private StatsModel stats;

    /**
     * Null, not empty, when "coins" is missing.
     */
    public List<CoinModel> getCoinsList() {
        return coins;
    }

    public StatsModel getStats() {
        return stats;
    }

}
