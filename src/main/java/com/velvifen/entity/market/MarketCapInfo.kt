/*
 * Holds a change string, an optional list of chart strings and a total, and implements Parcelable
 * by hand. The Creator must read fields in the same order that writeToParcel writes them (change,
 * charts, total_market_cap), or every later field is misread.
 */
package com.velvifen.entity.market

import android.os.Parcel
import android.os.Parcelable

data class MarketCapInfo(
    var change: String?,
    val charts: List<String>?,
    val total_market_cap: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketCapInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MarketCapInfo> {
        override fun createFromParcel(parcel: Parcel) = MarketCapInfo(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MarketCapInfo>(size)
    }

    override fun describeContents() = 0

    /**
     * No presence flags are needed here because Parcel's string and string-list calls encode null
     * themselves, so a null charts list reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(change)
        writeStringList(charts)
        writeString(total_market_cap)
    }
}
