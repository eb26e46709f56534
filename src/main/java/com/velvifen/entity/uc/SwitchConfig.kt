/*
 * Carries three nullable Ints across a Parcel. Each is written as a 0 or 1 presence flag followed
 * by the value only when present, and the secondary constructor reads them back in the same order:
 * code, status, type.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class SwitchConfig(
    val code: Int?,
    val status: Int?,
    val type: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For code = null, status = 2 and type = 7, the parcel holds 0, 1, 2, 1, 7, and the
        // constructor consumes those five ints in that sequence.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchConfig> {
        override fun createFromParcel(parcel: Parcel): SwitchConfig {
            return SwitchConfig(parcel)
        }

        override fun newArray(size: Int): Array<SwitchConfig?> {
            return arrayOfNulls(size)
        }
    }
}
