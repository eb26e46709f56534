/*
 * Moves one withdrawal network's coin details, limits, fees, confirmations, arrival time and memo
 * flag through a Parcel. writeToParcel emits the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, checking each presence flag before
 * reading a nullable number. The format carries no field tags, so both methods must change
 * together, and WithdrawChainList writes these beans inline and relies on the same layout.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class WithdrawChainBean(val coin_name: String?, val confirms: Int?, val contract_address: String?,
                             val decimals: Int?, val max_withdraw: Double?, val min_withdraw: Double?,
                             val min_withdraw_fee: String?, val fee_coin: String, val network_id:Long?, val network_name: String?, val withdraw_fee: Double?, val estimated_arr_time:Int?, val memo_flag: Int?):Parcelable{

    // Nullable numbers are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings go in with no presence flag, because writeString accepts null and readString
        // returns it.
        dest.writeString(coin_name)
        if (confirms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(confirms)
        }
        dest.writeString(contract_address)
        if (decimals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(decimals)
        }
        if (max_withdraw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(max_withdraw)
        }
        if (min_withdraw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(min_withdraw)
        }
        dest.writeString(min_withdraw_fee)
        // fee_coin is non-nullable, so a string is always written here, and the reader's non-null
        // assertion depends on that.
        dest.writeString(fee_coin)
        if (network_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(network_id)
        }
        dest.writeString(network_name)
        if (withdraw_fee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(withdraw_fee)
        }
        if (estimated_arr_time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(estimated_arr_time)
        }
        if (memo_flag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memo_flag)
        }

    }

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawChainBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawChainBean {
            // Each conditional reads the flag first and reads the value only when the flag is 1.
            // For example, a null confirms leaves just a 0 in the parcel, so the next read lands
            // on contract_address.
            return WithdrawChainBean(
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<WithdrawChainBean?> {
            return arrayOfNulls(size)
        }
    }
}
