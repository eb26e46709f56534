/*
 * Parcels a move record with two nullable strings, a nullable timestamp and a nullable type. Each
 * nullable number is written as a 0 or 1 flag, followed by the value only when it is present. The
 * reader must take those flags in the same order the writer emits them.
 */
package com.velvifen.entity.market

import android.os.Parcel
import android.os.Parcelable

data class MarketMovesBean(
    val change: String?,
    val product_name: String?,
    val ts: Long?,
    val type: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(change)
        parcel.writeString(product_name)
        // Null ts writes a single 0, while ts=100L writes 1 then the long 100.
        parcel.writeInt(if (ts == null) 0 else 1)
        ts?.let { parcel.writeLong(it) }
        parcel.writeInt(if (type == null) 0 else 1)
        type?.let { parcel.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<MarketMovesBean> {
        override fun createFromParcel(parcel: Parcel): MarketMovesBean {
            // Each flag decides whether the next value is read; the stream 0, 1, 7 gives ts=null
            // and type=7.
            return MarketMovesBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MarketMovesBean?> {
            return arrayOfNulls(size)
        }
    }
}
