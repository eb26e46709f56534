/*
 * Holds one trader's follow and copy statistics and moves them between components through an
 * Android Parcel. writeToParcel writes the fields in declaration order. Each nullable Int is
 * preceded by a 0/1 presence marker, and each String is written as it is. The Parcel constructor
 * reads the values back in exactly that order, so any field added, removed or reordered must
 * change identically on both sides, or every later value is misread. CREATOR rebuilds instances by
 * calling that constructor.
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

/**
 * The Int? fields each take a marker int plus, when present, the value. The String? fields take no
 * marker because writeString and readString carry null themselves.
 */
data class FollowTraderBean(
    val rates: List<Rate?>?,
    val current_follower_num: Int?,
    val is_followed: Int?,
    val is_copied: Int?,
    val trader_code: String?,
    val level: Int?,
    val max_follower_num: Int?,
    val nick_name: String?,
    val pnl: String?,
    val port_link: String?,
    val ratio: String?,
    val stat_time: String?,
    val total_follower_num: Int?,
    val current_copier_num: Int?,
    val win_ratio: String?,
    val yield_ratio: String?,
    val is_kyc: Int?,
    val is_active: Int?,
    val total_copier_num: Int?,
    val yield_pnl: String?,
    val max_copier_num: Int?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // The list length comes from the int read just after the outer marker. Each element
            // then has its own marker, so rates = [r, null] is read back from the ints 1, 2, 1,
            // then r's data, then 0.
            if (parcel.readInt() == 0) null else Rate.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * This must mirror the constructor step for step. For example, current_follower_num = 5 writes
     * 1 then 5, while null writes only 0, and the reader then skips the value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rates.size)
            // Null entries are kept as a 0 marker rather than dropped, so element positions and
            // the list size survive the round trip.
            for (rate in rates) {
                if (rate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // This delegates to Rate's own writer. Rate.CREATOR must consume exactly what
                    // this call writes, or the following fields shift.
                    rate.writeToParcel(parcel, flags)
                }
            }
        }
        if (current_follower_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current_follower_num)
        }
        if (is_followed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_followed)
        }
        if (is_copied == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_copied)
        }
        // This is written without a marker, matching the plain readString at the same position in
        // the constructor.
        parcel.writeString(trader_code)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        if (max_follower_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max_follower_num)
        }
        parcel.writeString(nick_name)
        parcel.writeString(pnl)
        parcel.writeString(port_link)
        parcel.writeString(ratio)
        parcel.writeString(stat_time)
        if (total_follower_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_follower_num)
        }
        if (current_copier_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current_copier_num)
        }
        parcel.writeString(win_ratio)
        parcel.writeString(yield_ratio)
        if (is_kyc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_kyc)
        }
        if (is_active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_active)
        }
        if (total_copier_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_copier_num)
        }
        parcel.writeString(yield_pnl)
        if (max_copier_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max_copier_num)
        }
    }

    /**
     * This returns 0, so no special content flags are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowTraderBean> = object : Parcelable.Creator<FollowTraderBean> {
            override fun createFromParcel(parcel: Parcel): FollowTraderBean {
                return FollowTraderBean(parcel)
            }

            // This returns an array of the requested size filled with nulls, for the caller to
            // populate.
            override fun newArray(size: Int): Array<FollowTraderBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
