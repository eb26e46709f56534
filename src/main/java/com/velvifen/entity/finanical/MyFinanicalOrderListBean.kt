/*
 * Carries one page of financial orders, with its paging numbers, across a Parcel. writeToParcel
 * writes the list's presence flag, its size and a flag for each item. It hands each present item
 * to that item's own writeToParcel, then writes three flagged page ints. Creator reads the same
 * sequence back through MyFinanicalOrderItem.CREATOR, so it must stay in step with both this
 * layout and the item's layout.
 */
package com.velvifen.entity.finanical

import android.os.Parcel
import android.os.Parcelable

data class MyFinanicalOrderListBean(
    val list: List<MyFinanicalOrderItem?>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val total: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes before the items so the reader knows how many item flags to read. For
            // example, the list [a, null] writes 1, 2, 1, then a's fields, then 0.
            writeInt(list.size)
            for (item in list)
                if (item==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    // Passing this same Parcel puts the item's fields inline, between the list
                    // flags and the page ints.
                    item.writeToParcel(this,flags)
                }
        }
        if (pageNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pageNum)
        }
        if (pageSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pageSize)
        }
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(total)
        }
        Unit
    }

    class Creator : Parcelable.Creator<MyFinanicalOrderListBean> {
        override fun createFromParcel(source: Parcel): MyFinanicalOrderListBean {
            // Mirrors writeToParcel: list presence flag, size, then a presence flag per item.
            val list: ArrayList<MyFinanicalOrderItem?>?
            if (source.readInt() == 0) {
                list = null
            } else {
                val size = source.readInt()
                // An empty list reads size 0 and comes back empty but non-null, while a null list
                // reads only its 0 flag.
                list = ArrayList(size)
                repeat(size) {
                    list.add(if (source.readInt() == 0) null else MyFinanicalOrderItem.CREATOR.createFromParcel(source))
                }
            }
            // The page ints are read after the whole list, the same order in which they were
            // written.
            return MyFinanicalOrderListBean(
                list,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyFinanicalOrderListBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyFinanicalOrderListBean> = Creator()
    }
}
