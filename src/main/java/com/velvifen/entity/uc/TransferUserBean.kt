/*
 * Parcelable record whose writeToParcel and createFromParcel must stay in step: userName, uid and
 * email go as strings, then kyc as an int, in that order.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class TransferUserBean(
    val userName:String,
    val uid:String,
    val email:String,
    val kyc:Int,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<TransferUserBean> {
        override fun createFromParcel(parcel: Parcel): TransferUserBean {
            // Values are read by position, so reordering either side shifts every field; a null
            // string read here makes !! throw NullPointerException.
            return TransferUserBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<TransferUserBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(uid)
        parcel.writeString(email)
        parcel.writeInt(kyc)
    }

}
