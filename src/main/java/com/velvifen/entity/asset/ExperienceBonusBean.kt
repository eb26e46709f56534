/*
 * Parcels a count, a nullable list of nullable Item8 entries and a total string, writing presence
 * flags for count, for the list and for each element. Field order must stay identical between
 * writeToParcel and the Parcel constructor.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class ExperienceBonusBean(
    val count: Int?,
    val list: List<Item8?>?,
    val total: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<Item8?>().apply {
            // Reads the element count written by writeToParcel; a written empty list gives zero
            // iterations, so it comes back empty but not null.
            val count = parcel.readInt()
            repeat(count){
                add(if (parcel.readInt()==0)null else Item8.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (list == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                // The per-element flag lets null entries survive the round trip; for non-null
                // entries, Item8 writes its own fields after the 1.
                if (it == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExperienceBonusBean> {
        override fun createFromParcel(parcel: Parcel): ExperienceBonusBean {
            return ExperienceBonusBean(parcel)
        }

        override fun newArray(size: Int): Array<ExperienceBonusBean?> {
            return arrayOfNulls(size)
        }
    }
}
