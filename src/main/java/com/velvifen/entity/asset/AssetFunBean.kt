/*
 * Holds one coin's balance and running totals as nullable strings, plus a nullable coin_id and
 * decimals, and copies them into and out of a Parcel field by field in constructor order. Each
 * nullable Int is prefixed by a presence flag, while strings go through writeString and readString
 * directly.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing an asset item.
 */
data class AssetFunBean(
    val balance: String?,

    val coin_id: Int?,

    val coin_name: String?,

    val credit: String?,

    val entrust_margin: String?,

    val total_airdrop: String?,

    val total_deposit: String?,

    val total_transfer_in: String?,

    val total_transfer_out: String?,

    val total_withdraw: String?,
    val decimals: Int?,
    val icon: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssetFunBean> {
            override fun createFromParcel(parcel: Parcel): AssetFunBean {
                return AssetFunBean(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AssetFunBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(balance)
            // A coin_id of 7 is written as 1 then 7, while null is written as a single 0, matching
            // the flag check in createFromParcel.
            if (coin_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(coin_id)
            }
            writeString(coin_name)
            writeString(credit)
            writeString(entrust_margin)
            writeString(total_airdrop)
            writeString(total_deposit)
            writeString(total_transfer_in)
            writeString(total_transfer_out)
            writeString(total_withdraw)
            // decimals uses the same flag-then-value encoding and sits between total_withdraw and
            // icon in the stream.
            if (decimals == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(decimals)
            }
            writeString(icon)
        }
    }

}
