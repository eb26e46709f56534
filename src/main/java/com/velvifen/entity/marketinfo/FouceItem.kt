/*
 * Holds one record of coin, start time, amounts, income, price, side and symbol, and copies it
 * into an Android Parcel in a fixed field order. Strings use writeString, which carries null on
 * its own. The nullable Long and Int each get an explicit 0/1 flag first, because the primitive
 * writers cannot encode null. createFromParcel reads the identical sequence, and FouceInfoBean
 * embeds these writes inline.
 */
package com.velvifen.entity.marketinfo

import android.os.Parcel
import android.os.Parcelable

data class FouceItem(val base_coin: String?, val begin_at: Long?, val hold_amount: String?, val hold_num: Int?, val income: String?, val ins_type: String?, val price: String?, val side: String?, val symbol: String?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(base_coin)
        // For example, begin_at null writes just 0, while begin_at 5 writes 1 then the long 5.
        if (begin_at == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(begin_at)
        }
        out.writeString(hold_amount)
        if (hold_num == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hold_num)
        }
        out.writeString(income)
        out.writeString(ins_type)
        out.writeString(price)
        out.writeString(side)
        out.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FouceItem> {
        override fun createFromParcel(parcel: Parcel): FouceItem {
            val base_coin: String? = parcel.readString()
            val begin_at: Long?
            if (0 == parcel.readInt()) {
                begin_at = null
            } else begin_at = parcel.readLong()
            val hold_amount: String? = parcel.readString()
            val hold_num: Int?
            if (0 == parcel.readInt()) {
                hold_num = null
            } else hold_num = parcel.readInt()
            val income: String? = parcel.readString()
            val ins_type: String? = parcel.readString()
            val price: String? = parcel.readString()
            val side: String? = parcel.readString()
            val symbol: String? = parcel.readString()
            return FouceItem(base_coin, begin_at, hold_amount, hold_num, income, ins_type, price, side, symbol)
        }

        override fun newArray(size: Int): Array<FouceItem?> {
            return arrayOfNulls(size)
        }
    }
}
