/*
 * Holds three nullable strings and implements Parcelable by hand so the value can travel in an
 * Android Parcel. writeToParcel and createFromParcel must keep the same field order.
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

data class TraderInfo(
    val trader_code : String?,
    val nick_name : String?,
    val port_link : String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trader_code)
        parcel.writeString(nick_name)
        parcel.writeString(port_link)


    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TraderInfo> {
        override fun createFromParcel(parcel: Parcel): TraderInfo {
            // Kotlin evaluates arguments left to right, so these reads follow the write order.
            // Reordering either side would swap fields.
            return TraderInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TraderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
