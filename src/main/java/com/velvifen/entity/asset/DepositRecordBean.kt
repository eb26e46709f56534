/*
 * A parcelable data class holding one deposit record: amount, block id, coin, confirmation counts,
 * creation time, status, detail link, sender address, network, transaction hash and memo address.
 * writeToParcel emits the fields in declaration order, and the Parcel constructor reads them in
 * that same order. Nullable numbers are written as an Int presence flag followed by the value, and
 * create_time uses a Long after its flag. The network_id read tests != 0 with its branches
 * swapped, which behaves the same as the == 0 checks.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

/**
 * @ Description:     充值记录
 */
data class DepositRecordBean(
    val amount: String?,
    val block_id: Int?,
    val coin: String?,
    val confirmed: Int?,
    val create_time: Long?,
    val deposit_confirmed: Int?,
    val deposit_status: Int?,
    val detail_url: String?,
    val from_addr: String?,
    val network: String?,
    val network_id: Int?,
    val tx_hash: String?,
    val memo_address: String?,
) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, create_time = 1000L writes Int 1 and then Long 1000, and a null create_time
     * writes only Int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        if (block_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(block_id)
        }
        parcel.writeString(coin)
        if (confirmed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(confirmed)
        }
        if (create_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(create_time)
        }
        if (deposit_confirmed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deposit_confirmed)
        }
        if (deposit_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deposit_status)
        }
        // Three strings are written consecutively with no flags, because writeString records null
        // itself and readString returns it as null.
        parcel.writeString(detail_url)
        parcel.writeString(from_addr)
        parcel.writeString(network)
        // This flag must stay between network and tx_hash, because the constructor reads it at
        // that position.
        if (network_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(network_id)
        }
        // These two strings are read last by the constructor, so any new field must be added at
        // the same position on both sides.
        parcel.writeString(tx_hash)
        parcel.writeString(memo_address)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DepositRecordBean> {
        override fun createFromParcel(parcel: Parcel): DepositRecordBean {
            return DepositRecordBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<DepositRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
