package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class KoKR(
    val button_label: String?,
    val welcome_title: String?
) : Parcelable {
    /**
     * Reads strings in the order writeToParcel writes them; swapping either side swaps
     * button_label and welcome_title.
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
        parcel.writeString(button_label)
        parcel.writeString(welcome_title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KoKR> {
        override fun createFromParcel(parcel: Parcel): KoKR {
            return KoKR(parcel)
        }

        override fun newArray(size: Int): Array<KoKR?> {
            return arrayOfNulls(size)
        }
    }
}
