/*
 * Parcelable page of trader rows with a current value, the row list and a total. Each nullable
 * field is written as a presence flag (0 for null, 1 otherwise), followed by its value when
 * present. The list also writes its size, then a flag per element before that element's own data.
 * createFromParcel reads in exactly this order, so both sides must change together.
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

data class FollowTraderListBean(
    val current: Int?,
    val list: List<FollowTraderBean?>?,
    val total: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowTraderListBean> {
            override fun createFromParcel(source: Parcel): FollowTraderListBean {
                return FollowTraderListBean(
                    source.readInt().let { if (it == 0) null else source.readInt() }, source.let {
                        // Outer flag, then size, then per-item flags: the list [a, null] is stored
                        // as 1, 2, 1, a's data, 0.
                        if (it.readInt() == 0) null else MutableList(it.readInt()) {
                            source.readInt().let { if (it == 0) null else FollowTraderBean.CREATOR.createFromParcel(source) }
                        }
                    }, source.readInt().let { if (it == 0) null else source.readInt() }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FollowTraderListBean>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {

            if (current == null) writeInt(0) else {
                writeInt(1)
                writeInt(current)
            }
            if (list == null) writeInt(0) else {
                writeInt(1)
                writeInt(list.size)
                list.forEach { item ->
                    if (item == null) writeInt(0) else {
                        writeInt(1)
                        item.writeToParcel(dest, flags)
                    }
                }
            }
            if (total == null) writeInt(0) else {
                writeInt(1)
                writeInt(total)
            }
        }
    }

}
