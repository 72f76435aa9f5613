/*
 * Gson model of the single-coin response. The status envelope from ResponseModel wraps "data",
 * whose "coin" object carries descriptive text, links, supply, market figures, a sparkline and the
 * all-time high. The nested static classes mirror the JSON nesting, so a caller reads
 * getData().getCoin() and then the parts it needs, checking each level for null when a key is
 * missing. Fields are filled only by Gson reflection; there are no setters.
 */
package com.belledor.cryptocoinradar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belledor.cryptocoinradar.network.ResponseModel;

import java.util.List;

public class CoinDetailsModel extends ResponseModel {

    /**
     * Null when the response has no "data" key.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One entry of the coin's "links" array, each with its own name, url and type.
     */
    public static class Links {

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("url")
        private String url;

        @Expose
        @SerializedName("type")
        private String type;

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Supply amounts arrive as text and stay strings, so parse them before doing arithmetic.
     */
    public static class Supply {

        @Expose
        @SerializedName("circulating")
        private String circulating;

        @Expose
        @SerializedName("total")
        private String total;

        /**
         * Primitive, so a missing key reads as false rather than null.
         */
        @Expose
        @SerializedName("confirmed")
        private boolean confirmed;

        public String getCirculating() {
            return circulating;
        }

        public String getTotal() {
            return total;
        }

        public boolean getConfirmed() {
            return confirmed;
        }
    }

    /**
     * Holds the "allTimeHigh" object: a price string and an int timestamp.
     */
    public static class AllTimeHigh {

        @Expose
        @SerializedName("price")
        private String price;

        @Expose
        @SerializedName("timestamp")
        private int timestamp;

        public int getTimestamp() {
            return timestamp;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Full detail for one coin. Several keys overlap the list fields of CoinModel, but this class
     * is not Parcelable.
     */
    public static class Coin {

        @Expose
        @SerializedName("uuid")
        private String uuid;

        @Expose
        @SerializedName("symbol")
        private String symbol;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("color")
        private String color;

        @Expose
        @SerializedName("iconUrl")
        private String iconUrl;

        @Expose
        @SerializedName("websiteUrl")
        private String websiteUrl;

        @Expose
        @SerializedName("links")
        private List<Links> links;

        @Expose
        @SerializedName("supply")
        private Supply supply;

        /**
         * Int fields default to 0 when absent, so zero cannot be told apart from a missing key.
         */
        @Expose
        @SerializedName("numberOfMarkets")
        private int numberOfMarkets;

        @Expose
        @SerializedName("numberOfExchanges")
        private int numberOfExchanges;

        /**
         * The JSON key starts with a digit, which no Java field name can, so the mapping is
         * spelled out here.
         */
        @Expose
        @SerializedName("24hVolume")
        private String volume24h;

        @Expose
        @SerializedName("marketCap")
        private String marketCap;

        /**
         * Price, btcPrice, change and marketCap are strings that keep the exact text received;
         * convert them before comparing numerically.
         */
        @Expose
        @SerializedName("price")
        private String price;

        @Expose
        @SerializedName("btcPrice")
        private String btcPrice;

        @Expose
        @SerializedName("change")
        private String change;

        @Expose
        @SerializedName("rank")
        private int rank;

        /**
         * A list of strings in response order; null when the key is missing.
         */
        @Expose
        @SerializedName("sparkline")
        private List<String> sparkline;

        @Expose
        @SerializedName("allTimeHigh")
        private AllTimeHigh allTimeHigh;

        @Expose
        @SerializedName("coinrankingUrl")
        private String coinrankingUrl;

        @Expose
        @SerializedName("tier")
        private int tier;

        @Expose
        @SerializedName("lowVolume")
        private boolean lowVolume;

        public boolean getLowVolume() {
            return lowVolume;
        }

        public int getTier() {
            return tier;
        }

        public String getCoinrankingUrl() {
            return coinrankingUrl;
        }

        public AllTimeHigh getAllTimeHigh() {
            return allTimeHigh;
        }

        public List<String> getSparkline() {
            return sparkline;
        }

        public int getRank() {
            return rank;
        }

        public String getChange() {
            return change;
        }

        public String getBtcPrice() {
            return btcPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketCap() {
            return marketCap;
        }

        public String getVolume24h() {
            return volume24h;
        }

        public int getNumberOfExchanges() {
            return numberOfExchanges;
        }

        public int getNumberOfMarkets() {
            return numberOfMarkets;
        }

        public Supply getSupply() {
            return supply;
        }

        public List<Links> getLinks() {
            return links;
        }

        public String getWebsiteUrl() {
            return websiteUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getColor() {
            return color;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getUuid() {
            return uuid;
        }
    }

    /**
     * Holds the "coin" object inside "data".
     */
    public static class Data {

        @Expose
        @SerializedName("coin")
        private Coin coin;

        public Coin getCoin() {
            return coin;
        }
    }
}
