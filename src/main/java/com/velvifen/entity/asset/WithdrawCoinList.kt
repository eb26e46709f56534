/*
 * Holds a nullable list of withdrawable coins plus a total count, and parcels them by hand. The
 * list is written as a presence flag, its size, then a flag and the fields for each element. The
 * total follows with its own flag. CREATOR reads that exact sequence and hands each element to
 * WithdrawCoinBean.CREATOR.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class WithdrawCoinList(
        val list: List<WithdrawCoinBean?>?,
        val total: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            list.forEach {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The element is written inline rather than with writeParcelable, so no class
                    // name precedes it and the reader must call WithdrawCoinBean.CREATOR directly.
                    it.writeToParcel(this, flags)
                }
            }
        }
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(total)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawCoinList> = object : Parcelable.Creator<WithdrawCoinList> {
            // A list of [bean, null] with total 3 reads back as 1, 2, 1, the bean's fields, 0,
            // then 1, 3.
            override fun createFromParcel(source: Parcel): WithdrawCoinList = WithdrawCoinList(
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<WithdrawCoinBean?>(size).apply {
                            repeat(size) {
                                add(if (source.readInt() == 0) null else WithdrawCoinBean.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<WithdrawCoinList?> = arrayOfNulls(size)
        }
    }
}
