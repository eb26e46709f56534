/*
 * Holds one page of order bill items plus current and total counts, and writes itself to an
 * Android Parcel by hand. writeToParcel and createFromParcel must move the same ints in the same
 * order (current, list, total), each led by a presence flag.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OrderBillBean (
	val current : Int?,
	val list : List<OrderBillItem?>?,
	val total : Int?
) : Parcelable {

	/**
	 * Each nullable value is written as a 0 flag for null, or a 1 flag followed by the value. For
	 * example, current=2, list=[null, item], total=5 writes 1,2,1,2,0,1,item data,1,5.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (current == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(current)
		}
		if (list == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			list.forEach {
				if (it == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		}
		if (total == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(total)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrderBillBean> {
		override fun createFromParcel(parcel: Parcel): OrderBillBean {
			// Any flag other than 0 means an int value follows.
			val current = if (parcel.readInt() == 0) { null } else { parcel.readInt() }

			val list = if (parcel.readInt() == 0) { null } else {
				val listSize = parcel.readInt()
				ArrayList<OrderBillItem?>(listSize).apply {
					repeat(listSize) {
						// Each element's own flag decides whether null is added or an item is
						// read.
						add(if (parcel.readInt() == 0) { null } else { parcelableCreator<OrderBillItem>().createFromParcel(parcel) })
					}
				}
			}

			val total = if (parcel.readInt() == 0) { null } else { parcel.readInt() }

			return OrderBillBean(
				current,
				list,
				total
			)
		}

		override fun newArray(size: Int): Array<OrderBillBean?> {
			return arrayOfNulls(size)
		}
	}

}
