/*
 * Holds six nullable fee values, kept as strings, for spot, swap and coin-swap taker and maker
 * rates, and moves them through Android parcels.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class UserConfigFeeBean(
    val spotTakerFee: String?,
    val spotMakerFee: String?,
    val swapTakerFee: String?,
    val swapMakerFee: String?,
    val coinSwapTakerFee: String?,
    val coinSwapMakerFee: String?
) : Parcelable {

    /**
     * Parcel.writeString records null itself, so no presence marker is needed. The order here must
     * match the six reads in createFromParcel exactly, since parcels carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spotTakerFee)
        parcel.writeString(spotMakerFee)
        parcel.writeString(swapTakerFee)
        parcel.writeString(swapMakerFee)
        parcel.writeString(coinSwapTakerFee)
        parcel.writeString(coinSwapMakerFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserConfigFeeBean> = Creator()
    }

    class Creator : Parcelable.Creator<UserConfigFeeBean> {
        override fun createFromParcel(parcel: Parcel): UserConfigFeeBean {
            // Arguments fill the constructor by position, so reordering either the fields or these
            // reads swaps fee values without any error.
            return UserConfigFeeBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserConfigFeeBean?> {
            return arrayOfNulls(size)
        }
    }
}
