/*
 * Carries three non-null strings across a Parcel, writing and reading them in the order code,
 * status, type.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class Switch(
    val code: String,
    val status: String,
    val type: String
) : Parcelable {
    /**
     * The !! makes reading throw a NullPointerException if any string in the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(status)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Switch> {
        override fun createFromParcel(parcel: Parcel): Switch {
            return Switch(parcel)
        }

        override fun newArray(size: Int): Array<Switch?> {
            return arrayOfNulls(size)
        }
    }
}
