/*
 * Carries a page of deposit records (current, list, total) across Android Parcels, encoding each
 * nullable field as a 0/1 presence flag followed by its value when present. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them: current, then list, then total.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class DepostRecordListBean(
    val current: Int?,
    val list: List<DepositRecordBean?>?,
    val total: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<DepositRecordBean?>().apply {
            val size = parcel.readInt()
            if (size>0) {
                repeat(size){
                    val hasValue = parcel.readInt()
                    // Each element carries its own flag, so a list [rec, null] is written as 1, 2,
                    // 1, then rec's fields, then 0.
                    add(if (hasValue == 0) null else DepositRecordBean.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (current == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(current)
        }
        if (list == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it?.let { body ->
                    parcel.writeInt(1)
                    body.writeToParcel(parcel, flags)
                }?:let {
                    parcel.writeInt(0)
                }
            }
        }
        if (total == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepostRecordListBean> {
        override fun createFromParcel(parcel: Parcel): DepostRecordListBean {
            return DepostRecordListBean(parcel)
        }

        override fun newArray(size: Int): Array<DepostRecordListBean?> {
            return arrayOfNulls(size)
        }
    }
}
