/*
 * Moves eleven nullable values through an Android Parcel: amounts as Strings, and an id and two
 * times as Ints. writeToParcel emits the fields in declaration order and the Parcel constructor
 * reads them back in that same order, so any field change must be made in both places. The
 * platform rebuilds instances through CREATOR.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class AfterAssets(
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
) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * Example: with coin_id 5 and created_time null, the ints written after balance are 1, 5, 0,
     * then credit follows. A null String is handled by writeString itself, so only the Int fields
     * need a flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        if (coin_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Reached only when coin_id is non-null, so the assertion cannot throw.
            parcel.writeInt(coin_id!!)
        }
        if (created_time == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(created_time!!)
        }
        parcel.writeString(credit)
        parcel.writeString(entrust_margin)
        parcel.writeString(total_airdrop)
        parcel.writeString(total_deposit)
        parcel.writeString(total_trade_in)
        parcel.writeString(total_trade_out)
        parcel.writeString(total_withdraw)
        if (updated_time == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(updated_time!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the field name CREATOR, and newArray returns slots that
     * are all null.
     */
    companion object CREATOR : Parcelable.Creator<AfterAssets> {
        override fun createFromParcel(parcel: Parcel): AfterAssets {
            return AfterAssets(parcel)
        }

        override fun newArray(size: Int): Array<AfterAssets?> {
            return arrayOfNulls(size)
        }
    }
}
