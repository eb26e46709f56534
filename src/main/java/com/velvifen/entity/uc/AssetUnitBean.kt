/*
 * Parcels a nullable unit and icon string pair, writing them in that order.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class AssetUnitBean(
    val unit: String?,
    val icon: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetUnitBean> {
        override fun createFromParcel(parcel: Parcel): AssetUnitBean {
            // Arguments are evaluated left to right, so the first read fills unit and the second
            // fills icon, matching the write order.
            return AssetUnitBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AssetUnitBean?> {
            return arrayOfNulls(size)
        }
    }


}
