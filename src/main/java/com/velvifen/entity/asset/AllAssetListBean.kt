/*
 * Wraps an Int code, a nested AllAssetListData and a String msg for transport in an Android
 * Parcel. Each nullable value that is not a String is guarded by a 1/0 flag.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class AllAssetListBean(
        val code: Int?,
        val data: AllAssetListData?,
        val msg: String?
) : Parcelable{
    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) AllAssetListData.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(code!!)
        }
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The nested object writes straight into this parcel, so the constructor's call to
            // AllAssetListData.CREATOR must read exactly what this writes. When data is null, only
            // the 0 flag is stored and msg follows directly.
            data!!.writeToParcel(parcel,flags)
        }
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllAssetListBean> {
        override fun createFromParcel(parcel: Parcel): AllAssetListBean {
            return AllAssetListBean(parcel)
        }

        override fun newArray(size: Int): Array<AllAssetListBean?> {
            return arrayOfNulls(size)
        }
    }
}
