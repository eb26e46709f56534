/*
 * Moves nine nullable values through an Android Parcel, with total and available left mutable.
 * Writing and the Parcel constructor walk the fields in the same order, writing 1 or 0 before each
 * Int to mark whether it is present. CREATOR rebuilds instances from that stream.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

/**
 * total and available are var, so they can be changed after construction; because this is a data
 * class, equals and hashCode then use the new values.
 */
data class AllAssetItemBean(
        val coin_id: Int?,
        val coin: String?,
        val icon: String?,
        val sort: Int?,
        val decimals: Int?,
        var total: String?,
        var available: String?,
        val income: String?,
        val occupied: String?
) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Example: coin_id null, sort 2 and decimals 8 write 0, coin, icon, 1, 2, 1, 8, then the four
     * Strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (coin_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(coin_id!!)
        }
        parcel.writeString(coin)
        parcel.writeString(icon)
        if (sort == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sort!!)
        }
        if (decimals == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(decimals!!)
        }
        parcel.writeString(total)
        parcel.writeString(available)
        parcel.writeString(income)
        parcel.writeString(occupied)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllAssetItemBean> {
        override fun createFromParcel(parcel: Parcel): AllAssetItemBean {
            return AllAssetItemBean(parcel)
        }

        override fun newArray(size: Int): Array<AllAssetItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
