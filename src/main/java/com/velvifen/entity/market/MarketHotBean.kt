/*
 * Describes one entry with change, name, proportion strings and an integer type, packed into a
 * Parcel. writeToParcel and createFromParcel go through the four fields in the same order, so
 * adding or reordering a field means changing both.
 */
package com.velvifen.entity.market

import android.os.Parcel
import android.os.Parcelable

data class MarketHotBean(
    val change: String?,
    val plate_name: String?,
    val proportion: String?,
    val type: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(change)
        parcel.writeString(plate_name)
        parcel.writeString(proportion)
        // type is a non-null Int, so it is written directly with no presence flag.
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<MarketHotBean> {
        /**
         * These are the values type is expected to hold, but nothing in this class checks type
         * against them.
         */
        const val TYPE_FULL_WIDTH_FIRST = 0
        const val TYPE_FULL_WIDTH_SECOND = 1
        const val TYPE_GRID_ITEM = 2

        override fun createFromParcel(parcel: Parcel): MarketHotBean {
            return MarketHotBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MarketHotBean?> {
            return arrayOfNulls(size)
        }
    }
}
