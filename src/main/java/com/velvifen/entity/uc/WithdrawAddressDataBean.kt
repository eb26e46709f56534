/*
 * Carries one withdrawal address entry and makes it Parcelable. Strings are written as they are,
 * while each nullable number is preceded by a presence flag. createFromParcel reads the same
 * fields in the same order.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class WithdrawAddressDataBean(val address: String?, val coin: String?, val ID: Long?,
                                   val network: String?, val note: String?, val memo_address: String?,
                                   val network_id: String?, val user_id: Int?): Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(address)
        writeString(coin)

        // A Parcel cannot hold a null primitive, so flag 0 means null and flag 1 comes before the
        // value. For example, ID=42 writes 1 and then 42.
        if (ID==null) writeInt(0)
        else {
            writeInt(1)
            writeLong(ID)
        }
        writeString(network)
        writeString(note)
        writeString(memo_address)
        writeString(network_id)
        // user_id uses the same 0/1 flag scheme, followed by writeInt for the value.
        if (user_id==null) writeInt(0)
        else {
            writeInt(1)
            writeInt(user_id)
        }
        Unit
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<WithdrawAddressDataBean> {
            override fun createFromParcel(parcel: Parcel): WithdrawAddressDataBean  = with(parcel) {
                // Each flag is read just before its number, mirroring the writer. A mismatch would
                // shift every later field.
                WithdrawAddressDataBean(readString(), readString(), if (readInt()==0) null else readLong(), readString(),

                        readString(), readString(),
                readString(), if (readInt()==0) null else readInt())
            }

            override fun newArray(size: Int): Array<out WithdrawAddressDataBean?> = arrayOfNulls(size)
        }
    }
}
