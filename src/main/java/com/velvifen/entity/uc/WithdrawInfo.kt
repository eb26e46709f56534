/*
 * Bundles a withdrawal's amount, coin unit, address and balance as nullable strings and makes them
 * Parcelable. The four strings are written and read back in the same order.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class WithdrawInfo(val withdrawAmount: String?,
                        val coinUnit: String?,
                        val address: String?,
                        val balanceAmount: String?): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(withdrawAmount)
        writeString(coinUnit)
        writeString(address)
        writeString(balanceAmount)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<WithdrawInfo> {
            override fun createFromParcel(parcel: Parcel): WithdrawInfo = with(parcel) {
                // The argument order must match the write order above, because the Parcel is read
                // by position and has no field names.
                WithdrawInfo(readString(), readString(), readString(), readString())
            }

            override fun newArray(size: Int): Array<out WithdrawInfo?> = arrayOfNulls(size)
        }
    }
}
