/*
 * Carries one financial order record between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel and Creator.createFromParcel must walk the fifteen constructor
 * fields in the same order, because a Parcel stores no field names. If one side is reordered,
 * every later read shifts onto the wrong bytes. CREATOR is the entry point the framework uses to
 * rebuild the object.
 */
package com.velvifen.entity.finanical

import android.os.Parcel
import android.os.Parcelable

data class MyFinanicalOrderItem(
    val amount: String?,
    val coinSymbol: String?,
    val dayRate: String?,
    val iconUrl: String?,
    val id: Long?,
    val rglrDays: Int?,
    val rglrId: Int?,
    val status: Int?,
    val totalProfit: String?,
    val type: Int?,
    val yearRate: String?,
    val yesterdayProfit: String?,
    val createTime: Long?,
    var isSelect: Boolean?,
    var bocFeeIfEarly: Double?
) : Parcelable {

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents() = 0

    // Nullable numbers are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Strings take no flag: writeString records a null itself, and readString gives it back as
        // null.
        writeString(amount)
        writeString(coinSymbol)
        writeString(dayRate)
        writeString(iconUrl)
        // For example, id = 42 writes the pair 1, 42, while id = null writes only 0, so the reader
        // must check the flag before it reads a long.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        if (rglrDays == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rglrDays)
        }
        if (rglrId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rglrId)
        }
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
        writeString(totalProfit)
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
        writeString(yearRate)
        writeString(yesterdayProfit)
        if (createTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(createTime)
        }
        if (isSelect == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean becomes two ints, so true is written as 1, 1 and false as 1, 0. The
            // reader turns any nonzero second int back into true.
            writeInt(if (isSelect!!) 1 else 0)
        }
        if (bocFeeIfEarly == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(bocFeeIfEarly!!)
        }
        // Ends the with block on Unit so the expression body matches writeToParcel's return type.
        Unit
    }

    class Creator : Parcelable.Creator<MyFinanicalOrderItem> {
        /**
         * Arguments are read by position in constructor order. A null flagged field uses up one
         * int, and a present one uses an int plus its value.
         */
        override fun createFromParcel(source: Parcel): MyFinanicalOrderItem = MyFinanicalOrderItem(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readDouble()
        )

        override fun newArray(size: Int): Array<MyFinanicalOrderItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
         * when it unparcels the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyFinanicalOrderItem> = Creator()
    }
}
