/*
 * Holds a balance snapshot for one coin, with amounts kept as strings and the coin id and created
 * and updated times as nullable ints, and flattens it to and from an Android Parcel through
 * writeToParcel, the Parcel constructor and the CREATOR companion.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class BeforeAssets(
    val balance: String?,
    val coin_id: Int?,
    val created_time: Int?,
    val credit: String?,
    val entrust_margin: String?,
    val total_airdrop: String?,
    val total_deposit: String?,
    val total_trade_in: String?,
    val total_trade_out: String?,
    val total_withdraw: String?,
    val updated_time: Int?
): Parcelable {
    /**
     * Mirrors writeToParcel field by field; each of the three nullable ints starts with a 0 or 1
     * presence flag, and the strings rely on readString returning null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0)null else parcel.readInt(),
        if(parcel.readInt() == 0)null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0)null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        // A null coin_id writes just 0, while coin_id 5 writes 1 then 5, which keeps the later
        // string reads aligned.
        parcel.writeInt(if(null == coin_id) 0 else 1)
        if(null != coin_id) parcel.writeInt(coin_id)
        parcel.writeInt(if(null == created_time) 0 else 1)
        if(null != created_time) parcel.writeInt(created_time)
        parcel.writeString(credit)
        parcel.writeString(entrust_margin)
        parcel.writeString(total_airdrop)
        parcel.writeString(total_deposit)
        parcel.writeString(total_trade_in)
        parcel.writeString(total_trade_out)
        parcel.writeString(total_withdraw)
        parcel.writeInt(if(null == updated_time) 0 else 1)
        if(null != updated_time) parcel.writeInt(updated_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and arrays of this type.
     */
    companion object CREATOR : Parcelable.Creator<BeforeAssets> {
        override fun createFromParcel(parcel: Parcel): BeforeAssets {
            return BeforeAssets(parcel)
        }

        override fun newArray(size: Int): Array<BeforeAssets?> {
            return arrayOfNulls(size)
        }
    }

}
