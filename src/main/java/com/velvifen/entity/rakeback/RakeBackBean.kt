/*
 * Carries one rebate record (amount, coin, order, time, type, user and remark) between Android
 * components by flattening it into a Parcel. writeToParcel writes the fields in declaration order,
 * and the nested Creator reads them back in that same order, so any added, removed or reordered
 * field must change both together. The companion CREATOR exposes that Creator under the name the
 * platform looks up.
 */
package com.velvifen.entity.rakeback

import android.os.Parcel
import android.os.Parcelable

data class RakeBackBean(
    val amount: String?,
    val avatar: String?,
    val coin_icon: String?,
    val coin_id: Int?,
    val coin_name: String?,
    val order_fee: String?,
    val order_id: String?,
    val order_volumn: String?,
    val rebate_time: Long?,
    val rebate_type: Int?,
    val uid: String?,
    val remark: String?
) : Parcelable {

    // Nullable numbers are written as a presence flag (0 = null, 1 = value follows) and then the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because writeString and readString carry null themselves.
        parcel.writeString(amount)
        parcel.writeString(avatar)
        parcel.writeString(coin_icon)
        if (coin_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside the else branch coin_id is smart-cast to a non-null Int, so writeInt accepts
            // it.
            parcel.writeInt(coin_id)
        }
        parcel.writeString(coin_name)
        parcel.writeString(order_fee)
        parcel.writeString(order_id)
        parcel.writeString(order_volumn)
        if (rebate_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This value is a Long, so the reader must pair its flag with readLong rather than
            // readInt.
            parcel.writeLong(rebate_time)
        }
        if (rebate_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rebate_type)
        }
        parcel.writeString(uid)
        parcel.writeString(remark)
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RakeBackBean> {
        override fun createFromParcel(parcel: Parcel): RakeBackBean {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // value; for example, a null coin_id leaves only a 0 in the stream and the next read
            // is coin_name.
            return RakeBackBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies empty typed arrays to the platform when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<RakeBackBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RakeBackBean> = Creator()
    }
}
