package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class EnUSX(
    val label: String?,
    val title: String?
) : Parcelable {
    /**
     * Reads strings in the order writeToParcel writes them; swapping either side swaps label and
     * title.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Both strings are written without presence flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnUSX> {
        override fun createFromParcel(parcel: Parcel): EnUSX {
            return EnUSX(parcel)
        }

        override fun newArray(size: Int): Array<EnUSX?> {
            return arrayOfNulls(size)
        }
    }
}
