/*
 * One coin entry that Moshi parses from JSON, which is also passed between Android components as a
 * Parcelable. writeToParcel writes the fields in constructor order and CREATOR reads them back in
 * that same order, so the two must change together.
 */
package com.belledor.cryptocoinradar.model.kotlin

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Coin(
  @Json(name = "btcPrice") val btcPrice: String,
  @Json(name = "change") val change: String,
  @Json(name = "coinrankingUrl") val coinrankingUrl: String,
  @Json(name = "color") val color: String,
  @Json(name = "24hVolume") val hVolume: String,
  @Json(name = "iconUrl") val iconUrl: String,
  @Json(name = "listedAt") val listedAt: Int,
  @Json(name = "lowVolume") val lowVolume: Boolean,
  @Json(name = "marketCap") val marketCap: String,
  @Json(name = "name") val name: String,
  @Json(name = "price") val price: String,
  @Json(name = "rank") val rank: Int,
  @Json(name = "sparkline") val sparkline: List<String>,
  @Json(name = "symbol") val symbol: String,
  @Json(name = "tier") val tier: Int,
  @Json(name = "uuid") val uuid: String
) : Parcelable {
    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(btcPrice)
            writeString(change)
            writeString(coinrankingUrl)
            writeString(color)
            writeString(hVolume)
            writeString(iconUrl)
            writeInt(listedAt)
            // Parcel has no plain boolean write here, so the flag is stored as 1 or 0 and decoded
            // by readInt() != 0.
            writeInt(if (lowVolume) 1 else 0)
            writeString(marketCap)
            writeString(name)
            writeString(price)
            writeInt(rank)
            // writeStringList is paired with createStringArrayList when reading.
            writeStringList(sparkline)
            writeString(symbol)
            writeInt(tier)
            writeString(uuid)
        }
    }

    companion object CREATOR : Parcelable.Creator<Coin> {
        override fun createFromParcel(parcel: Parcel): Coin {
            parcel.run {
                // The !! assertions hold because each string that is written comes from a non-null
                // property.
                return Coin(
                    readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!,
                    readInt(), readInt() != 0, readString()!!, readString()!!, readString()!!, readInt(),
                    createStringArrayList()!!, readString()!!, readInt(), readString()!!
                )
            }
        }

        /**
         * Parcel uses this for typed arrays, and each slot starts as null.
         */
        override fun newArray(size: Int): Array<Coin?> {
            return arrayOfNulls(size)
        }
    }
}
