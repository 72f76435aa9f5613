/*
 * Gson model of the coin-list response: the ResponseModel status envelope plus "data" holding
 * coins and stats.
 */
package com.belledor.cryptocoinradar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belledor.cryptocoinradar.network.ResponseModel;

public class CoinsModel extends ResponseModel {

    @Expose
    @SerializedName("data")
    private DataModel data;

    public DataModel getData() {
        return data;
    }

}
