/*
 * Market-wide totals from the "stats" object of the coin-list response, filled by Gson.
 */
package com.belledor.cryptocoinradar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatsModel{

    /**
     * The count fields are ints and read as 0 when their key is absent.
     */
    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("totalCoins")
    private int totalCoins;

    @Expose
    @SerializedName("totalMarkets")
    private int totalMarkets;

    @Expose
    @SerializedName("totalExchanges")
    private int totalExchanges;

    /**
     * Market cap and 24h volume stay as text, like the other amounts, so parse them before
     * arithmetic.
     */
    @Expose
    @SerializedName("totalMarketCap")
    private String totalMarketCap;

    @Expose
    @SerializedName("total24hVolume")
    private String total24hVolume;

    public String getTotal24hVolume() {
        return total24hVolume;
    }

    public String getTotalMarketCap() {
        return totalMarketCap;
    }

    public int getTotalExchanges() {
        return totalExchanges;
    }

    public int getTotalMarkets() {
        return totalMarkets;
    }

    public int getTotalCoins() {
        return totalCoins;
    }

    public int getTotal() {
        return total;
    }
}
