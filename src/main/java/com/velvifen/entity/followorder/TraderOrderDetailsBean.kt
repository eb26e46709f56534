/*
 * Holds a trader's copy-trading summary figures as a Parcelable. writeToParcel writes the fields
 * in declaration order, and the Parcel constructor, called by CREATOR, reads them back in the same
 * order, so the two must change together.
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

data class TraderOrderDetailsBean(
    val current_copier_num: String?,
    val is_applied: Int?,
    val max_copier_num: String?,
    val profit_sharing_ratio: String?,
    val today_pnl: String?,
    val total_pnl: String?,
    val trade_code: String?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each read takes the next written value. For
     * is_applied it reads a flag, then reads the Int only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current_copier_num)
        // A null is written as just 0, while a value such as 3 is written as 1 then 3.
        if (is_applied == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_applied)
        }
        parcel.writeString(max_copier_num)
        parcel.writeString(profit_sharing_ratio)
        parcel.writeString(today_pnl)
        parcel.writeString(total_pnl)
        parcel.writeString(trade_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TraderOrderDetailsBean> {
        override fun createFromParcel(parcel: Parcel): TraderOrderDetailsBean {
            return TraderOrderDetailsBean(parcel)
        }

        override fun newArray(size: Int): Array<TraderOrderDetailsBean?> {
            return arrayOfNulls(size)
        }
    }
}
