/*
 * Carries version fields, a force flag, a note and a URL, and makes them Parcelable. The
 * constructor reads fields in exactly the order writeToParcel writes them, so both must change
 * together.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class Ios(
    val api_version: String?,
    val force: Boolean?,
    val latest_version: String?,
    val min_support_version: String?,
    val note: Note?,
    val url: String?
) : Parcelable {
    /**
     * The nullable force and note values are each preceded by a 0/1 presence int, and that int
     * decides whether a value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Note.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(api_version)
        // Writes 0 for null, or else 1 and then the boolean as 1 or 0, which matches the two
        // readInt calls in the constructor.
        if (force == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (force) 1 else 0)
        }
        parcel.writeString(latest_version)
        parcel.writeString(min_support_version)
        if (note == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            note.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ios> {
        override fun createFromParcel(parcel: Parcel): Ios {
            return Ios(parcel)
        }

        override fun newArray(size: Int): Array<Ios?> {
            return arrayOfNulls(size)
        }
    }
}
