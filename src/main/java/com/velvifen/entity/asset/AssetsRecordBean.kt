/*
 * Carries one asset history record (amount, coin, time, statuses, record type, transaction id)
 * plus optional nested spot deposit, withdraw, convert and transfer details, and moves it across
 * Android Parcels. writeToParcel and the Parcel constructor must visit the fields in the same
 * order, and the CREATOR companion routes createFromParcel to that constructor.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

/**
 * 资产 充值 提现历史记录 entity
 */
data class AssetsRecordBean constructor(
    val amount: String?,
    val coin: String?,
    val create_time: Long?,
    val deposit_status: Int?,
    val record_type: Int?,
    val transaction_id: String?,
    val withdraw_status: Int?,
    val action: String? = null,
    val spot_deposit: SpotDeposit? = null,
    val spot_withdraw: SpotWithdraw? = null,
    val spot_convert: SpotConvert? = null,
    val spot_transfer: SpotTransfer? = null
): Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; each nullable number is
     * preceded by an int flag, where 0 means null and no value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)null else parcel.readLong(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() ,
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(SpotDeposit::class.java.classLoader),
        parcel.readParcelable(SpotWithdraw::class.java.classLoader),
        parcel.readParcelable(SpotConvert::class.java.classLoader),
        parcel.readParcelable(SpotTransfer::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(coin)
        // Each nullable number is written as a flag and then a value: a null create_time writes
        // only 0, while 42 writes 1 followed by the long 42, so the reader knows whether to
        // consume a long.
        parcel.writeInt(if(create_time == null) 0 else 1)
        if(null != create_time) parcel.writeLong(create_time)
        parcel.writeInt(if(null == deposit_status) 0 else 1)
        if(null != deposit_status) parcel.writeInt(deposit_status)
        parcel.writeInt(if(null == record_type) 0 else 1)
        if(null != record_type) parcel.writeInt(record_type)
        parcel.writeString(transaction_id)
        parcel.writeInt(if(null == withdraw_status) 0 else 1)
        if(null != withdraw_status) parcel.writeInt(withdraw_status)
        parcel.writeString(action)
        // Nested objects go through writeParcelable, which also records null, and are read back
        // with each type's class loader.
        parcel.writeParcelable(spot_deposit, flags)
        parcel.writeParcelable(spot_withdraw, flags)
        parcel.writeParcelable(spot_convert, flags)
        parcel.writeParcelable(spot_transfer, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetsRecordBean> {
        override fun createFromParcel(parcel: Parcel): AssetsRecordBean {
            return AssetsRecordBean(parcel)
        }

        override fun newArray(size: Int): Array<AssetsRecordBean?> {
            return arrayOfNulls(size)
        }
    }

}
