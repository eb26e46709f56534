/*
 * Holds nullable ratio, stat_time and pnl strings and lets them pass through an Android Parcel.
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

data class Rate(
    var ratio: String?,
    var stat_time: String?,
    var pnl: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because Parcel values are
     * read back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ratio)
        out.writeString(stat_time)
        out.writeString(pnl)

    }
    companion object CREATOR : Parcelable.Creator<Rate> {
        override fun createFromParcel(parcel: Parcel): Rate {
            return Rate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Rate?> {
            // Every slot starts as null until callers fill it.
            return arrayOfNulls(size)
        }
    }
}
