/*
 * Holds one trader position entry as a Parcelable whose fields are written by writeToParcel and
 * read back by the Parcel constructor in declaration order. TraderPositionListBean embeds these
 * items by calling writeToParcel and CREATOR directly, so any change to this layout also changes
 * that list's stream.
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

data class TraderPositionItemBean(
    val close_num: Int?,
    val funding: String?,
    val income: String?,
    val leverage: Int?,
    val mgn_mode: Int?,
    val created_at: Long?,
    val open_num: Int?,
    val position_avg_price: String?,
    val side: String?,
    val symbol: String?,
    val tag_price: String?,
    val total_fee: String?
) : Parcelable {
    /**
     * Every nullable numeric field is read as a presence flag followed by the value only when the
     * flag is non-zero. created_at pairs an Int flag with a Long, so reading its value with
     * readInt would misalign every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must match the constructor exactly: close_num flagged, two strings, then leverage,
     * mgn_mode, created_at and open_num each flagged, then five strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (close_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(close_num)
        }
        parcel.writeString(funding)
        parcel.writeString(income)
        if (leverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leverage)
        }
        if (mgn_mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mgn_mode)
        }
        // A null created_at writes only 0, while a timestamp writes 1 followed by the value as a
        // Long.
        if (created_at == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(created_at)
        }
        if (open_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(open_num)
        }
        parcel.writeString(position_avg_price)
        parcel.writeString(side)
        parcel.writeString(symbol)
        parcel.writeString(tag_price)
        parcel.writeString(total_fee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TraderPositionItemBean> {
        override fun createFromParcel(parcel: Parcel): TraderPositionItemBean {
            return TraderPositionItemBean(parcel)
        }

        override fun newArray(size: Int): Array<TraderPositionItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
