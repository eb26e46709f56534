/*
 * Describes one finance product offer: its coin, current minimum amount and yearly rate, icon,
 * holding-day and rate bounds, and a numeric type. writeToParcel emits the fields in declaration
 * order and puts a 0/1 presence int before every nullable number. CREATOR reads that same order
 * back, so adding or reordering a field needs matching changes in both.
 */
package com.velvifen.entity.finanical

import android.os.Parcel
import android.os.Parcelable

data class FinanceProduct(
        val coinSymbol: String?,
        val curMinAmount: Double?,
        val curYearRate: Double?,
        val iconUrl: String?,
        val rglrMaxHoldDay: Double?,
        val rglrMinHoldDay: Double?,
        val rglrYearRateMax: Double?,
        val rglrYearRateMin: Double?,
        val type: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(coinSymbol)
            // Each nullable Double follows one pattern: 0 alone for null, or 1 then the value, so
            // curMinAmount 100.0 writes 1, 100.0, and null writes only 0.
            if (curMinAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(curMinAmount)
            }

            if (curYearRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(curYearRate)
            }
            // Strings get no marker because Parcel's writeString and readString carry null
            // themselves.
            writeString(iconUrl)

            if (rglrMaxHoldDay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(rglrMaxHoldDay)
            }

            if (rglrMinHoldDay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(rglrMinHoldDay)
            }

            if (rglrYearRateMax == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(rglrYearRateMax)
            }

            if (rglrYearRateMin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(rglrYearRateMin)
            }

            // type uses the same marker but writes an int, so the reader must use readInt here and
            // not readDouble.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type)
            }

        }
    }

    companion object {
        @JvmField
        public val CREATOR = object : Parcelable.Creator<FinanceProduct> {
            // Kotlin evaluates arguments left to right, so each presence int is read just before
            // the value it guards, matching the writer field by field.
            override fun createFromParcel(source: Parcel): FinanceProduct {
                return FinanceProduct(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readInt()

                )
            }

            // Returns an array of nulls of the requested size for Parcelable.Creator.
            override fun newArray(size: Int): Array<FinanceProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
