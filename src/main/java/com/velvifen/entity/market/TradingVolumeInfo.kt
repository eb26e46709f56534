/*
 * Parcels volume figures: a change string, a list of chart strings and a total. change is the only
 * field that can be reassigned after construction.
 */
package com.velvifen.entity.market

import android.os.Parcel
import android.os.Parcelable

data class TradingVolumeInfo(
    var change: String?,
    val charts: List<String>?,
    val total_trading_volume: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(change)
        // writeStringList accepts a null list, and createStringArrayList then reads it back as
        // null, so charts keeps its nullability through the round trip.
        parcel.writeStringList(charts)
        parcel.writeString(total_trading_volume)
    }

    companion object CREATOR : Parcelable.Creator<TradingVolumeInfo> {
        override fun createFromParcel(parcel: Parcel): TradingVolumeInfo {
            // The read order must match the write order exactly: change first, then charts, then
            // the total.
            return TradingVolumeInfo(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TradingVolumeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
