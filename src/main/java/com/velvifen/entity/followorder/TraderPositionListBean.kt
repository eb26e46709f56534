/*
 * Wraps a list of TraderPositionItemBean entries, with current and total numbers, as a Parcelable.
 * writeToParcel nests each item's own writeToParcel in the stream, and the Parcel constructor
 * rebuilds the items through TraderPositionItemBean.CREATOR, reading the fields in declaration
 * order.
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

data class TraderPositionListBean(
    val current: Int?,
    val list: List<TraderPositionItemBean?>?,
    val total: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<TraderPositionItemBean?>().apply {
            val bound = parcel.readInt()
            // each element is preceded by a presence flag
            for (i in 0 until bound) add(
                if (parcel.readInt() == 0) null else TraderPositionItemBean.CREATOR.createFromParcel(parcel)
            ) },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current)
        }
        // A list of [item, null] writes 1, 2, 1, the item's fields, then 0. A null list writes
        // only 0, and the loop below then does nothing.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
        }
        list?.forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TraderPositionListBean> {
        override fun createFromParcel(parcel: Parcel): TraderPositionListBean {
            return TraderPositionListBean(parcel)
        }

        override fun newArray(size: Int): Array<TraderPositionListBean?> {
            return arrayOfNulls(size)
        }
    }
}
