/*
 * Holds four nullable strings, an optional boolean and two non-null strings, and writes them to
 * and reads them from a Parcel. writeToParcel and Creator.createFromParcel must use the same field
 * order, or values land in the wrong fields.
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

data class FollowFilterBean( var aum_gteq: String?,
    var aum_lteq: String?,
     var asset_gteq: String?,
     var asset_lteq: String?,
     var filter_full: Boolean?,
    var low_trader_period: String,
    var low_win_ratio :String ): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(aum_gteq)
        writeString(aum_lteq)
        writeString(asset_gteq)
        writeString(asset_lteq)
        // A 0 marks a null filter_full; otherwise 1 is followed by its value
        val filterFull = filter_full
        if (filterFull == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (filterFull) 1 else 0)
        }
        writeString(low_trader_period)
        writeString(low_win_ratio)
    }

    class Creator : Parcelable.Creator<FollowFilterBean> {
        /**
         * Reads the fields in the order writeToParcel wrote them; the last two reads use !!, so a
         * null string there throws a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): FollowFilterBean = FollowFilterBean(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<FollowFilterBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowFilterBean> = Creator()
    }
}
