/*
 * Two nullable strings sent through a Parcel: writeToParcel writes home_banner_color then
 * promo_url, and createFromParcel reads them back in that order, so swapping either side swaps the
 * values.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class UiStyle(
    val home_banner_color: String?,
    val promo_url: String?
) :Parcelable{
    companion object CREATOR : Parcelable.Creator<UiStyle> {
        override fun createFromParcel(parcel: Parcel): UiStyle {
            return UiStyle(parcel.readString(),parcel.readString())
        }
        override fun newArray(size: Int): Array<UiStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(home_banner_color)
        parcel.writeString(promo_url)
    }
}
