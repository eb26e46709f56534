/*
 * Parcels a count and two strings: count uses a 0/1 presence flag, while the strings rely on
 * Parcel's own null handling for readString and writeString.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class ExperienceBonus(
    val count: Int?,
    val list: String?,
    val total: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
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
        // Written after count so that the constructor's readString order (list, then total)
        // matches; swapping these writes would exchange the two fields.
        parcel.writeString(list)
        parcel.writeString(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExperienceBonus> {
        override fun createFromParcel(parcel: Parcel): ExperienceBonus {
            return ExperienceBonus(parcel)
        }

        override fun newArray(size: Int): Array<ExperienceBonus?> {
            return arrayOfNulls(size)
        }
    }
}
