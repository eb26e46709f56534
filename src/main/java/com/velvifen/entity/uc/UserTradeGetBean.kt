/*
 * Holds a member's trade-related settings, eight nullable ints and one nullable string, and moves
 * them through Android parcels. Each Int? is written as an int marker, 0 for null and 1 for
 * present, followed by the value only when present, while noticeLang relies on writeString
 * handling null itself. createFromParcel reads in the exact write order, so both methods must
 * change together.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class UserTradeGetBean(
    val memberId: Int?,
    val themeMode: Int?,
    val tradingUnit: Int?,
    val coinMarginedTradingUnit: Int?,
    val noticeLang: String?,
    val activityNotice: Int?,
    val tradeNotice: Int?,
    val systemNotice: Int?,
    val onlyAddressBook: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: memberId = 42 writes 1 then 42, using two ints, while null writes only 0, so
        // the next field starts one slot earlier.
        if (memberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberId)
        }
        if (themeMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(themeMode)
        }
        if (tradingUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tradingUnit)
        }
        if (coinMarginedTradingUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinMarginedTradingUnit)
        }
        // No marker here: the string is written directly between coinMarginedTradingUnit and
        // activityNotice.
        parcel.writeString(noticeLang)
        if (activityNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityNotice)
        }
        if (tradeNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tradeNotice)
        }
        if (systemNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(systemNotice)
        }
        if (onlyAddressBook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onlyAddressBook)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTradeGetBean> = Creator()
    }

    class Creator : Parcelable.Creator<UserTradeGetBean> {
        override fun createFromParcel(parcel: Parcel): UserTradeGetBean {
            // Each let reads the marker and, only when it is nonzero, a second int. A stored value
            // of 0 survives because it travels as marker 1 plus 0, which differs from null's
            // single 0.
            return UserTradeGetBean(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<UserTradeGetBean?> {
            return arrayOfNulls(size)
        }
    }
}
