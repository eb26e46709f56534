/*
 * Carries Android version and upgrade settings through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: api_version, force, latest_version,
 * min_support_version, note, url. The nullable force and note values each get an int marker first,
 * and each note value is parceled by EnUSX itself, so any change here must be made in both
 * methods.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class Android(
    val api_version: String?,
    var force: Boolean?,
    val latest_version: String?,
    val min_support_version: String?,
    val note: HashMap<String, EnUSX>?,
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(api_version)
        // 可空字段先写标记位：0 表示 null，1 表示后面跟着值
        val force = this.force
        if (force == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present false is stored as the pair 1, 0, and a present true as 1, 1.
            parcel.writeInt(if (force) 1 else 0)
        }
        parcel.writeString(latest_version)

        parcel.writeString(min_support_version)

        if (note == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The entry count goes first so the reader knows how many pairs follow; a two-entry
            // map writes 1, 2, key, value, key, value.
            parcel.writeInt(note.size)
            for ((key, value) in note) {
                parcel.writeString(key)
                value.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Android> {
        override fun createFromParcel(parcel: Parcel): Android {
            val apiVersion = parcel.readString()
            // The first readInt is the null marker; the value is read only when the marker is
            // nonzero.
            val force = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val latestVersion = parcel.readString()
            val minSupportVersion = parcel.readString()
            @Suppress("UNCHECKED_CAST")
            val note = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                HashMap<String?, EnUSX>(size).apply {
                    repeat(size) {
                        put(parcel.readString(), EnUSX.CREATOR.createFromParcel(parcel))
                    }
                } as HashMap<String, EnUSX>
            }
            val url = parcel.readString()
            return Android(apiVersion, force, latestVersion, minSupportVersion, note, url)
        }

        override fun newArray(size: Int): Array<Android?> {
            return arrayOfNulls(size)
        }
    }
}
