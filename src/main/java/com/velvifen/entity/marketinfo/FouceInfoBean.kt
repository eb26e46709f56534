/*
 * Holds a list of FouceItem entries together with current and total values, and copies it into an
 * Android Parcel and back. Each nullable field is written as a 0/1 presence flag followed by its
 * value. The list also writes its size and a flag for each element before handing off to
 * FouceItem's own writer. createFromParcel reads in exactly the same order, so any added or
 * reordered field must change both sides together.
 */
package com.velvifen.entity.marketinfo

import android.os.Parcel
import android.os.Parcelable

data class FouceInfoBean(val current: Int?, val list: List<FouceItem?>?, val total: Int?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (current == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(current)
        }
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes ahead of the elements so the reader knows how many to loop over; an
            // empty list writes 1 then 0, which stays distinct from null's single 0.
            out.writeInt(list.size)
            for (e in list) {
                if (e == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The item's fields go straight into this same parcel with no length prefix,
                    // so the reader must consume exactly what FouceItem writes.
                    e.writeToParcel(out, flags)
                }
            }
        }
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FouceInfoBean> {
        override fun createFromParcel(parcel: Parcel): FouceInfoBean {
            val current: Int?
            if (0 == parcel.readInt()) {
                current = null
            } else current = parcel.readInt()
            val list: ArrayList<FouceItem?>?
            if (0 == parcel.readInt()) {
                list = null
            } else {
                val listSize = parcel.readInt()
                // Pre-sizing with listSize avoids regrowth; a size of 0 yields an empty, non-null
                // list.
                list = ArrayList(listSize)
                for (i in 0 until listSize) {
                    val elem: FouceItem?
                    if (0 == parcel.readInt()) {
                        elem = null
                    } else {
                        // Reads from the current parcel position, so it depends on
                        // FouceItem.createFromParcel mirroring its writer field for field.
                        elem = FouceItem.CREATOR.createFromParcel(parcel)
                    }
                    list.add(elem)
                }
            }
            val total: Int?
            if (0 == parcel.readInt()) {
                total = null
            } else total = parcel.readInt()
            return FouceInfoBean(current, list, total)
        }

        override fun newArray(size: Int): Array<FouceInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
