/*
 * Holds an optional list of distribution items plus optional down and up counts, and serializes
 * them by hand through a Parcel. Every field is preceded by a presence flag. The list also carries
 * its length, so the reader knows how many items to rebuild. Both Creator and writeToParcel walk
 * the fields in the same order, and each item is written and read through
 * MarketDistributionItemBean's own methods, inline in the shared parcel.
 */
package com.velvifen.entity.market

import android.os.Parcel
import android.os.Parcelable

data class MarketDistributionBean(
    val distributions: List<MarketDistributionItemBean>?,
    val down_count: Int?,
    val up_count: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketDistributionBean> = Creator()
    }

    class Creator : Parcelable.Creator<MarketDistributionBean> {
        override fun createFromParcel(parcel: Parcel) = MarketDistributionBean(
            if (parcel.readInt() == 0) null else {
                // The length comes directly after the flag, so it must be read before any item.
                // For example, a list of three is stored as 1, 3, followed by the three items.
                val listSize = parcel.readInt()
                // Presizing the list to the known length avoids regrowth while the items are
                // added.
                ArrayList<MarketDistributionItemBean>(listSize).apply {
                    for (i in 0 until listSize) {
                        add(MarketDistributionItemBean.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<MarketDistributionBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null list writes only 0, while an empty list writes 1 and then 0. An empty list
            // therefore reads back as an empty list, not as null.
            if (distributions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val listSize = distributions.size
                writeInt(listSize)
                for (i in 0 until listSize) {
                    distributions[i].writeToParcel(this, flags)
                }
            }

            // The counts use the same scheme as the list: 0 for null, or 1 followed by the value.
            down_count.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            up_count.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }
}
