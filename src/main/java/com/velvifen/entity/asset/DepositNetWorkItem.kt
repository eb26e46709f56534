/*
 * A parcelable data class describing one deposit network option: coin, contract address,
 * confirmations, decimals, minimum deposit, network id and name, timing values, explorer address
 * and memo flag. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in exactly that order, so the two must change together. Strings are written
 * directly, while each nullable Int goes out as a 1 followed by its value, or as a lone 0 for
 * null. CREATOR is how Android rebuilds instances from a Parcel.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

/**
 * @ Description:    充值网络选项item
 */
data class DepositNetWorkItem(
    val coin_name : String?,
    val confirms : Int?,
    val contract_address : String?,
    val decimals : Int?,
    val min_deposit : String?,
    val network_id : Int?,
    val network : String?,
    val estimated_arr_time : Int?,
    val withdraw_available_time : Int?,
    val browser_address : String?,
    val memo_flag : Int?,
) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used. For example, confirms = 12 writes 1 and then 12, while
     * confirms = null writes only 0, so the constructor's flag check skips the value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin_name)
        if(confirms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(confirms)
        }
        parcel.writeString(contract_address)
        if(decimals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decimals)
        }
        parcel.writeString(min_deposit)
        if(network_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(network_id)
        }
        parcel.writeString(network)
        // These two nullable Ints sit back to back with no string between them, so swapping their
        // order here or in the constructor would silently exchange their values.
        if(estimated_arr_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimated_arr_time)
        }
        if(withdraw_available_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(withdraw_available_time)
        }
        parcel.writeString(browser_address)
        if(memo_flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memo_flag)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DepositNetWorkItem> {
        override fun createFromParcel(parcel: Parcel): DepositNetWorkItem {
            return DepositNetWorkItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<DepositNetWorkItem?> {
            return arrayOfNulls(size)
        }
    }
}
