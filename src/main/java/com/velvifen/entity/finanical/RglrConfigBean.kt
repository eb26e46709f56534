/*
 * Carries a configuration record of nullable strings and nullable ints through an Android Parcel.
 * writeToParcel writes the fields in declaration order: strings go in directly, and each Int? goes
 * in as a flag that may be followed by its value. CREATOR.createFromParcel reads them in that same
 * order to rebuild the object. Adding, removing or reordering a field means changing both methods.
 */
package com.velvifen.entity.finanical

import android.os.Parcel
import android.os.Parcelable

data class RglrConfigBean(
    val bocFeeRate: String?,
    val days: Int?,
    val enabled: Int?,
    val finCode: String?,
    val finName: String?,
    val id: Int?,
    val minAmount: String?,
    val orderBy: Int?,
    val totalRate: String?,
    val yearRate: String?,
    val dayRate: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bocFeeRate)
        // A null Int takes one slot and a present one takes two. For example, days = 30 writes 1
        // then 30, while days = null writes only 0. Because of this, the reader must skip its
        // second read after a 0 flag, or every later field is misread.
        if (days==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(days)
        }
        if (enabled==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(enabled)
        }
        parcel.writeString(finCode)
        parcel.writeString(finName)
        if (id==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(minAmount)
        if (orderBy==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderBy)
        }
        parcel.writeString(totalRate)
        parcel.writeString(yearRate)
        parcel.writeString(dayRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RglrConfigBean> {
        /**
         * Kotlin evaluates constructor arguments left to right, so these reads run in the write
         * order, and each conditional reads its flag before any value.
         */
        override fun createFromParcel(parcel: Parcel): RglrConfigBean {
            // Nullable ints are written as a presence flag followed by the value
            return RglrConfigBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RglrConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
