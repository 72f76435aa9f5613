/*
 * One coin row from the coin list. Gson fills it from the "coins" array, and it is Parcelable so
 * it can be put into a Bundle or Intent and rebuilt on the other side. writeToParcel and the
 * Parcel constructor must stay in step: both handle the sixteen fields in the same order with
 * matching types. A field added to one without the other shifts every later read.
 */
package com.belledor.cryptocoinradar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinModel implements Parcelable {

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
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;

    @Expose
    @SerializedName("marketCap")
    private String marketCap;

    @Expose
    @SerializedName("price")
    private String price;

    /**
     * Gson fills this int from the JSON number and leaves it at 0 when the key is absent.
     */
    @Expose
    @SerializedName("listedAt")
    private int listedAt;

    @Expose
    @SerializedName("tier")
    private int tier;

    @Expose
    @SerializedName("change")
    private String change;

    @Expose
    @SerializedName("rank")
    private int rank;

    @Expose
    @SerializedName("sparkline")
    private List<String> sparkline;

    @Expose
    @SerializedName("lowVolume")
    private boolean lowVolume;

    @Expose
    @SerializedName("coinrankingUrl")
    private String coinrankingUrl;

    /**
     * The key starts with a digit, so it is mapped onto volume24h explicitly.
     */
    @Expose
    @SerializedName("24hVolume")
    private String volume24h;

    @Expose
    @SerializedName("btcPrice")
    private String btcPrice;

    public String getBtcPrice() {
        return btcPrice;
    }

    public String getVolume24h() {
        return volume24h;
    }

    public String getCoinrankingUrl() {
        return coinrankingUrl;
    }

    public boolean getLowVolume() {
        return lowVolume;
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

    public int getTier() {
        return tier;
    }

    public int getListedAt() {
        return listedAt;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketCap() {
        return marketCap;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getColor() {
        return color;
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

    /**
     * Lists all sixteen fields in the same order they are parcelled.
     */
    @Override
    public String toString() {
        return "CoinModel{" +
                "btcPrice='" + btcPrice + '\'' +
                ", volume24h='" + volume24h + '\'' +
                ", coinrankingUrl='" + coinrankingUrl + '\'' +
                ", lowVolume=" + lowVolume +
                ", sparkline=" + sparkline +
                ", rank=" + rank +
                ", change='" + change + '\'' +
                ", tier=" + tier +
                ", listedAt=" + listedAt +
                ", price='" + price + '\'' +
                ", marketCap='" + marketCap + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", color='" + color + '\'' +
                ", name='" + name + '\'' +
                ", symbol='" + symbol + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is the wire format; the flags argument is not used.
        parcel.writeString(btcPrice);
        parcel.writeString(volume24h);
        parcel.writeString(coinrankingUrl);
        // lowVolume is written as byte 1 or 0 and comes back true for any non-zero byte.
        parcel.writeByte((byte) (lowVolume ? 1 : 0));
        // Paired with createStringArrayList in the constructor, which rebuilds the list as an
        // ArrayList.
        parcel.writeStringList(sparkline);
        parcel.writeInt(rank);
        parcel.writeString(change);
        parcel.writeInt(tier);
        parcel.writeInt(listedAt);
        parcel.writeString(price);
        parcel.writeString(marketCap);
        parcel.writeString(iconUrl);
        parcel.writeString(color);
        parcel.writeString(name);
        parcel.writeString(symbol);
        parcel.writeString(uuid);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to size typed arrays of them.
     */
    public static final Creator<CoinModel> CREATOR = new Creator<CoinModel>() {
        @Override
        public CoinModel createFromParcel(Parcel in) {
            return new CoinModel(in);
        }

        @Override
        public CoinModel[] newArray(int size) {
            return new CoinModel[size];
        }
    };

    /**
     * Reads in exactly the write order, btcPrice first and uuid last. This protected constructor
     * is the only one, so outside this package and its subclasses, instances come from Gson or
     * CREATOR.
     */
    protected CoinModel(Parcel in) {
        btcPrice = in.readString();
        volume24h = in.readString();
        coinrankingUrl = in.readString();
        lowVolume = in.readByte() != 0;
        sparkline = in.createStringArrayList();
        // The ints are read in the written sequence rank, tier, listedAt; swapping two would
        // quietly exchange their values rather than fail.
        rank = in.readInt();
        change = in.readString();
        tier = in.readInt();
        listedAt = in.readInt();
        price = in.readString();
        marketCap = in.readString();
        iconUrl = in.readString();
        color = in.readString();
        name = in.readString();
        symbol = in.readString();
        uuid = in.readString();
    }
}
