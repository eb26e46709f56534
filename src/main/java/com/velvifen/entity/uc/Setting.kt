/*
 * Holds a set of nullable user settings and carries them across an Android Parcel. Each nullable
 * Int is written as a presence flag (0 or 1), followed by the value only when the flag is 1. The
 * two Strings go straight through writeString. The secondary constructor reads the fields back in
 * exactly the order writeToParcel writes them, and CREATOR hands every read to that constructor.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class Setting(
    val addGroup: Int?,
    val commonTool: String?,
    val findEmail: Int?,
    val findQrcode: Int?,
    val klineType: Int?,
    val language: String?,
    val marketTarget: Int?,
    val memberId: Int?,
    val period: Int?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each flag is read before its value.
     * Reordering a field here or in writeToParcel shifts every later read onto the wrong slot.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null writes one int (0). A value such as 5 writes two ints, 1 then 5, which the
        // constructor reads back as 5.
        if (addGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addGroup)
        }
        parcel.writeString(commonTool)
        if (findEmail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(findEmail)
        }
        if (findQrcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(findQrcode)
        }
        if (klineType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(klineType)
        }
        parcel.writeString(language)
        if (marketTarget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketTarget)
        }
        if (memberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberId)
        }
        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(period)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Setting> {
        override fun createFromParcel(parcel: Parcel): Setting {
            return Setting(parcel)
        }

        override fun newArray(size: Int): Array<Setting?> {
            return arrayOfNulls(size)
        }
    }
}
