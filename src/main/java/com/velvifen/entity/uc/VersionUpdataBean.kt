/*
 * Holds a version-update record as six nullable strings and makes it Parcelable. writeToParcel and
 * CREATOR use the same field order, because the Parcel gives values back by position and not by
 * name.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class VersionUpdataBean(val downLoadUrl: String?, val minVersion: String?, val platform: String?, val updataContent: String?, val updataType: String?, val version: String?): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * writeString also accepts null, so a missing field comes back as null rather than an empty
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(downLoadUrl)
        writeString(minVersion)
        writeString(platform)
        writeString(updataContent)
        writeString(updataType)
        writeString(version)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VersionUpdataBean> {
            override fun createFromParcel(parcel: Parcel): VersionUpdataBean = with(parcel) {
                // The six reads follow the constructor order, which is the write order above.
                VersionUpdataBean(readString(), readString(), readString(), readString(), readString(), readString())
            }
            override fun newArray(size: Int): Array<out VersionUpdataBean?> = arrayOfNulls(size)
        }
    }
}
