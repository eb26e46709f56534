/*
 * Bundles five optional per-locale objects and moves them across a Parcel as one Parcelable. Each
 * field is written as a 0 or 1 presence flag, and when the flag is 1 the nested object writes its
 * own data inline right after it. The secondary constructor reads each flag and, on 1, lets that
 * type's creator consume the nested data before it moves to the next field.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TextPatch(
    val en_US: EnUS?,
    val ja_JP: JaJP?,
    val ko_KR: KoKR?,
    val zh_CN: ZhCN?,
    val zh_HK: ZhHK?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else EnUS.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else JaJP.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else KoKR.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ZhCN>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ZhHK>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (en_US == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            en_US.writeToParcel(parcel, flags)
        }
        if (ja_JP == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ja_JP.writeToParcel(parcel, flags)
        }
        if (ko_KR == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ko_KR.writeToParcel(parcel, flags)
        }
        if (zh_CN == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zh_CN.writeToParcel(parcel, flags)
        }
        if (zh_HK == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zh_HK.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextPatch> {
        override fun createFromParcel(parcel: Parcel): TextPatch {
            return TextPatch(parcel)
        }

        override fun newArray(size: Int): Array<TextPatch?> {
            return arrayOfNulls(size)
        }
    }
}
