/*
 * Groups finance products under one coin with its icon, total amount and count, plus a mutable
 * selection flag, and lets the group be passed as a Parcelable. writeToParcel flattens the fields
 * in a fixed order and puts a 0/1 presence int before each nullable non-string value. CREATOR
 * rebuilds the object by reading that same sequence back, so the two must change together. Nested
 * products are written and read through FinanicalRemmendBean's own parcel methods.
 */
package com.velvifen.entity.finanical

import android.os.Parcel
import android.os.Parcelable

data class AllProductBean(val coinSymbol: String?,
                          val financeProducts: List<FinanicalRemmendBean?>?,
                          val iconUrl: String?,
                          val totalAmount: String?,
                          val totalNum: Int?,
                          var isSelect:Boolean =false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(coinSymbol)
            // A null list writes just 0; otherwise it writes 1, the size, then each element behind
            // its own 0/1 marker, so a list [a, null] becomes 1, 2, 1, a's fields, 0.
            if (financeProducts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(financeProducts.size)
                for (item in financeProducts) {
                    if (item == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        item.writeToParcel(this, flags)
                    }
                }
            }
            writeString(iconUrl)
            writeString(totalAmount)
            if (totalNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalNum)
            }
            // The Boolean travels as an int: 1 for true and 0 for false.
            writeInt(if(isSelect) 1 else 0)
        }
    }

    /**
     * The inner return exits getDisplayNum itself, so totalNum 5 and coinSymbol "ETH" give "5
     * ETH"; only a null count falls through to "0.00".
     */
    fun getDisplayNum():String{
        return totalNum?.run {
            return "$totalNum $coinSymbol"
        }?:"0.00"
    }

    companion object {
        @JvmField
        public val CREATOR = object : Parcelable.Creator<AllProductBean> {
            override fun createFromParcel(parcel: Parcel): AllProductBean {
                return AllProductBean(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.run {
                            val size = parcel.readInt()
                            val arrayList = ArrayList<FinanicalRemmendBean?>(size)
                            for (i in 0 until size) {
                                arrayList.add(if (readInt() == 0) null else FinanicalRemmendBean.CREATOR.createFromParcel(parcel))
                            }
                            arrayList
                        },
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() != 0) true else false


                )
            }

            override fun newArray(size: Int): Array<AllProductBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
