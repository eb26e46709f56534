/*
 * Parcels a nullable list of nullable WithdrawChainBean entries plus an optional total. The list
 * is written as a presence flag, then a size, then a flag for each element, and each present bean
 * writes its own fields inline. createFromParcel walks the same sequence, so the two sides must
 * stay in lockstep.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class WithdrawChainList(val list:List<WithdrawChainBean?>?, val total: Int?):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (list==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                if (item==null){
                    dest.writeInt(0)
                }else{
                    dest.writeInt(1)
                    // The bean adds no length marker, so the reader must consume exactly the
                    // fields the bean wrote, or every later read shifts.
                    item.writeToParcel(dest, flags)
                }
            }
        }
        if (total==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawChainList> {
        override fun createFromParcel(parcel: Parcel): WithdrawChainList {
            val list = if (parcel.readInt()==0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<WithdrawChainBean?>(size)
                for (i in 0 until size) {
                    // Each element is preceded by a 0/1 flag marking null or present
                    items.add(if (parcel.readInt()==0) null else WithdrawChainBean.CREATOR.createFromParcel(parcel))
                }
                items
            }
            // total comes after every list element, so it is read only after the loop has consumed
            // them all.
            val total = if (parcel.readInt()==0) null else parcel.readInt()
            return WithdrawChainList(list, total)
        }

        override fun newArray(size: Int): Array<WithdrawChainList?> {
            return arrayOfNulls(size)
        }
    }
}
