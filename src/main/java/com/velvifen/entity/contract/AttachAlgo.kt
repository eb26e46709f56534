/*
 * Carries an order's attached take-profit and stop-loss settings across Android components as a
 * Parcelable. writeToParcel writes the seven fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so both lists must change together.
 */
package com.velvifen.entity.contract

import android.os.Parcel
import android.os.Parcelable

//tp_ 開頭為止盈設定, sl_ 開頭為止損設定
data class AttachAlgo(
    val tp_trigger_price: String,
    val tp_price: String,
    val tp_price_compare: Int,
    val tp_ord_kind: Int,
    val sl_trigger_price: String,
    val sl_price: String,
    val sl_price_compare : Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(tp_trigger_price)
            writeString(tp_price)
            writeInt(tp_price_compare)
            writeInt(tp_ord_kind)
            writeString(sl_trigger_price)
            writeString(sl_price)
            writeInt(sl_price_compare)
        }
    }

    class Creator : Parcelable.Creator<AttachAlgo> {
        override fun createFromParcel(parcel: Parcel): AttachAlgo {
            // The String fields are non-null, so writeToParcel never writes null and these !!
            // calls hold for any parcel it produced.
            return AttachAlgo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AttachAlgo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachAlgo> = Creator()
    }
}
