/*
 * Packs a coin's name, balance, logo and decimal count into a Parcel and rebuilds it, with
 * writeToParcel and createFromParcel handling the four fields in one shared order.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class TransferSelectCoinBean(val coin: String?, val balance: String?, val logo: String?, val decimals: Int = 8):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(coin)
            writeString(balance)
            writeString(logo)
            writeInt(decimals)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferSelectCoinBean> {
        override fun createFromParcel(parcel: Parcel): TransferSelectCoinBean {
            // The decimals value always comes from the parcel, so the default of 8 applies only
            // when a bean is built in code without it.
            return TransferSelectCoinBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                decimals = parcel.readInt())
        }

        override fun newArray(size: Int): Array<TransferSelectCoinBean?> {
            return arrayOfNulls(size)
        }
    }
}
