/*
 * Carries one count with its range label across Android component boundaries as a Parcel; the
 * write and read sides must handle fields in the same order, with the nullable count stored behind
 * a presence flag.
 */
package com.velvifen.entity.market

import android.os.Parcel
import android.os.Parcelable

data class MarketDistributionItemBean(
    val num: Int?,
    val range: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null num writes only 0, while num=5 writes 1 then 5; createFromParcel reads the flag
        // first to know whether a value follows.
        parcel.writeInt(if (num == null) 0 else 1)
        num?.let { parcel.writeInt(it) }
        parcel.writeString(range)
    }

    companion object CREATOR : Parcelable.Creator<MarketDistributionItemBean> {
        override fun createFromParcel(parcel: Parcel): MarketDistributionItemBean {
            return MarketDistributionItemBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MarketDistributionItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
