/*
 * Carries five nullable per-locale values and lets Android pass them between components as a
 * Parcel. Each field goes into the parcel as an int presence flag, then that value's own parcel
 * data when present.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Note(
    val en_US: EnUSX?,
    val ja_JP: JaJPX?,
    val ko_KR: KoKRX?,
    val zh_CN: ZhCNX?,
    val zh_HK: ZhHKX?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; any mismatch would make later
     * fields read the wrong bytes. A flag of 0 yields null, and any other value reads the object.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else EnUSX.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else JaJPX.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else KoKRX.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ZhCNX>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ZhHKX>().createFromParcel(parcel)
    ) {
    }

    /**
     * For en_US, ja_JP, ko_KR, zh_CN, zh_HK in turn, writes 0 for null or else 1 followed by the
     * object's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (en_US == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            en_US!!.writeToParcel(parcel, flags)
        }
        if (ja_JP == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ja_JP!!.writeToParcel(parcel, flags)
        }
        if (ko_KR == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ko_KR!!.writeToParcel(parcel, flags)
        }
        if (zh_CN == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zh_CN!!.writeToParcel(parcel, flags)
        }
        if (zh_HK == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zh_HK!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a Note through the parcel constructor; newArray returns an array whose slots all
     * start null.
     */
    companion object CREATOR : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(parcel)
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }
}
