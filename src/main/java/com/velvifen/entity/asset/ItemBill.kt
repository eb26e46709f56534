/*
 * Carries one bill entry with before and after asset snapshots and makes it Parcelable.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them in
 * that same order. The AfterAssets and BeforeAssets objects are written inline into the same
 * Parcel behind a 0/1 presence flag and are rebuilt through their own CREATOR. Every field except
 * coin_name may be null. coin_name is read with !!, so a Parcel holding null there fails on read.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class ItemBill(
    val after_assets: AfterAssets?,
    val amount: String?,
    val before_assets: BeforeAssets?,
    val bill_type: Int?,
    val capital_flow: Int?,
    val coin_id: Int?,
    val created_at: Long?,
    val event_type: Int?,
    val extend: String?,
    val log_id: String?,
    val note: String?,
    val trade_direction: Int?,
    val tx: String?,
    val vocational_id: String?,
    val coin_name: String
) : Parcelable {
    /**
     * Each flag read decides whether a value follows. For a nested snapshot, flag 1 hands the same
     * Parcel to that type's createFromParcel, which consumes exactly the fields it wrote. Reading
     * anything out of order shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AfterAssets.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BeforeAssets.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (after_assets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested object's fields straight into this Parcel with no type marker.
            // That is why the constructor calls AfterAssets.CREATOR directly instead of a generic
            // Parcelable read.
            after_assets.writeToParcel(parcel, flags)
        }
        parcel.writeString(amount)
        if (before_assets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            before_assets.writeToParcel(parcel, flags)
        }
        if (bill_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bill_type)
        }
        if (capital_flow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(capital_flow)
        }
        if (coin_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coin_id)
        }
        if (created_at == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // created_at is a Long, so it is written with writeLong and read with readLong.
            parcel.writeLong(created_at)
        }
        if (event_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(event_type)
        }
        parcel.writeString(extend)
        parcel.writeString(log_id)
        parcel.writeString(note)
        // Same flag-then-value layout as the other nullable Ints. For example, null writes just 0,
        // and 3 writes 1 then 3.
        if (trade_direction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trade_direction)
        }
        parcel.writeString(tx)
        parcel.writeString(vocational_id)
        // Written last, with no flag because the property is non-null. The constructor's !!
        // asserts this again on read.
        parcel.writeString(coin_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ItemBill> {
        override fun createFromParcel(parcel: Parcel): ItemBill {
            return ItemBill(parcel)
        }

        override fun newArray(size: Int): Array<ItemBill?> {
            return arrayOfNulls(size)
        }
    }
}
