/*
 * Holds a page of ItemBill entries with current and total counts, and parcels itself manually.
 * Reading mirrors writing exactly: for each field a presence flag, then the value, and for the
 * list a size followed by a flag per element.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class TradeBillBean (
	val current : Int?,
	val list : List<ItemBill?>?,
	val total : Int?
) : Parcelable {

	/**
	 * For a null list only a 0 is written. An empty list writes 1 then size 0, so the two cases
	 * stay distinct after reading.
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

	companion object CREATOR : Parcelable.Creator<TradeBillBean> {
		override fun createFromParcel(parcel: Parcel): TradeBillBean {
			val current = if (parcel.readInt() == 0) { null } else { parcel.readInt() }

			val list = if (parcel.readInt() == 0) { null } else {
				// The size written above bounds the loop, so exactly that many element flags are
				// consumed.
				val listSize = parcel.readInt()
				ArrayList<ItemBill?>(listSize).apply {
					repeat(listSize) {
						add(if (parcel.readInt() == 0) { null } else { ItemBill.CREATOR.createFromParcel(parcel) })
					}
				}
			}

			// total is read last because it was written last.
			val total = if (parcel.readInt() == 0) { null } else { parcel.readInt() }

			return TradeBillBean(
				current,
				list,
				total
			)
		}

		override fun newArray(size: Int): Array<TradeBillBean?> {
			return arrayOfNulls(size)
		}
	}

}
