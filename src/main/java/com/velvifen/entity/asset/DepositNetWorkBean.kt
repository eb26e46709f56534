/*
 * Wraps a nullable list of nullable DepositNetWorkItem entries and a nullable total, and
 * serializes them by hand: writeToParcel emits flags and sizes, and CREATOR.createFromParcel reads
 * them back in the same order.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class DepositNetWorkBean constructor(
    val list: List<DepositNetWorkItem?>?,
    val total: Int?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is a list flag, then the size, then a flag for each element followed by that
        // item's own fields; for [item, null] with total 7 this writes 1, 2, 1, the item's fields,
        // 0, 1, 7.
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {depositNetWorkItem ->
                depositNetWorkItem?.let {
                    parcel.writeInt(1)
                    // Item fields are written inline without a type marker, so reading must call
                    // DepositNetWorkItem.createFromParcel directly.
                    depositNetWorkItem.writeToParcel(parcel,flags)
                } ?: kotlin.run {
                    parcel.writeInt(0)
                }
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if(null == total) 0 else 1)
        total?.let {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositNetWorkBean> {
        override fun createFromParcel(parcel: Parcel): DepositNetWorkBean {
            val list = parcel.readInt().let {
                if(it == 0) null else {
                    val mList = mutableListOf<DepositNetWorkItem?>()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        mList.add(
                            if(parcel.readInt() == 0)null else DepositNetWorkItem.createFromParcel(parcel))
                    }
                    mList
                }
            }
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            return DepositNetWorkBean(list, total)
        }

        override fun newArray(size: Int): Array<DepositNetWorkBean?> {
            return arrayOfNulls(size)
        }
    }

}
