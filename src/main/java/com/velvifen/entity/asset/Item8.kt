/*
 * Holds one asset record whose fields may all be null and lets it travel through an Android
 * Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in that same order. A nullable number is preceded by an Int flag, 0 for null or 1 for
 * present, while a string is written directly. CREATOR is how the framework rebuilds instances, so
 * a change in field order must be made in both the writer and the constructor.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class Item8(
    val account: String?,
    val amount: String?,
    val coin_id: Int?,
    val created: Int?,
    val expired: Long?,
    val status: Int?,
    val use_amount: String?,
    val user_id: Int?,
    val vocational_id: String?
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel wrote. When a flag is 0, no value follows, so the
     * next readInt is already the following field's flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(amount)
        // The flag goes before the value: 0 alone for null, or 1 followed by the Int. Strings skip
        // this because writeString accepts null.
        if (coin_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coin_id)
        }
        if (created == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(created)
        }
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // expired is a Long, so its value takes writeLong here and readLong in the
            // constructor.
            parcel.writeLong(expired)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(use_amount)
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
        parcel.writeString(vocational_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Item8> {
        override fun createFromParcel(parcel: Parcel): Item8 {
            return Item8(parcel)
        }

        override fun newArray(size: Int): Array<Item8?> {
            return arrayOfNulls(size)
        }
    }
}
