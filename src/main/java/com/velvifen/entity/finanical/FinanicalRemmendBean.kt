/*
 * Carries a recommended coin product's rates, minimum amount and hold-day limits, and lets Android
 * pass it between components through a Parcel. writeToParcel writes the fields in a fixed
 * sequence, and Creator.createFromParcel reads them back in exactly that sequence, so the two must
 * change together. The CREATOR field is the Creator that the platform looks up when rebuilding the
 * object.
 */
package com.velvifen.entity.finanical

import android.os.Parcel
import android.os.Parcelable

data class FinanicalRemmendBean(
    val coinSymbol: String?,
    val curMinAmount: String?,
    val curYearRate: String?,
    val iconUrl: String?,
    val rglrMaxHoldDay: Int?,
    val rglrMinHoldDay: Int?,
    val rglrYearRateMax: String?,
    val rglrYearRateMin: String?,
    val type: Int?,
    var curHourRate: String?,
    var curDayRate: String?
) : Parcelable {
    /**
     * True only when type is 0; a null type gives false.
     */
    fun isCurrent() = (type == 0)
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinSymbol)
        parcel.writeString(curMinAmount)
        parcel.writeString(curYearRate)
        parcel.writeString(iconUrl)
        // Nullable ints are written as a presence flag (0 = null, 1 = value follows)
        if (rglrMaxHoldDay == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rglrMaxHoldDay);
        }
        if (rglrMinHoldDay == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rglrMinHoldDay);
        }
        parcel.writeString(rglrYearRateMax)
        parcel.writeString(rglrYearRateMin)
        if (type == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(type);
        }
        // These two mutable rates go last, so createFromParcel must read them last as well.
        parcel.writeString(curHourRate)
        parcel.writeString(curDayRate)
    }

    class Creator : Parcelable.Creator<FinanicalRemmendBean> {
        override fun createFromParcel(parcel: Parcel): FinanicalRemmendBean {
            val coinSymbol = parcel.readString()
            val curMinAmount = parcel.readString()
            val curYearRate = parcel.readString()
            val iconUrl = parcel.readString()
            // For example, a flag of 1 followed by 30 gives 30, while a flag of 0 reads nothing
            // more, so the next readInt is rglrMinHoldDay's flag.
            val rglrMaxHoldDay: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val rglrMinHoldDay: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val rglrYearRateMax = parcel.readString()
            val rglrYearRateMin = parcel.readString()
            val type: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val curHourRate = parcel.readString()
            val curDayRate = parcel.readString()
            val obj = FinanicalRemmendBean(
                coinSymbol, curMinAmount, curYearRate, iconUrl,
                rglrMaxHoldDay, rglrMinHoldDay, rglrYearRateMax,
                rglrYearRateMin, type, curHourRate, curDayRate
            )
            return obj
        }

        /**
         * Gives an array of the requested size filled with nulls, for use when the platform reads
         * typed arrays.
         */
        override fun newArray(size: Int): Array<FinanicalRemmendBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinanicalRemmendBean> = Creator()
    }
}
