/*
 * Holds six nullable string figures for a position and lets them move through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so both methods must change together.
 */
package com.velvifen.entity.finanical

import android.os.Parcel
import android.os.Parcelable

data class MyPositionBean(
    val positionAmount: String?,
    val totalProfit: String?,
    val yesterdayProfit: String?,
    val profitPercent: String?,
    val unrealizedProfit: String?,
    val totalAmount: String?
) : Parcelable {
    /**
     * Every field is a nullable String, and writeString carries null through without an extra
     * flag. The order used here is the layout that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positionAmount)
        parcel.writeString(totalProfit)
        parcel.writeString(yesterdayProfit)
        parcel.writeString(profitPercent)
        parcel.writeString(unrealizedProfit)
        parcel.writeString(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyPositionBean> {
        override fun createFromParcel(parcel: Parcel): MyPositionBean {
            return MyPositionBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyPositionBean?> {
            return arrayOfNulls(size)
        }
    }
}
