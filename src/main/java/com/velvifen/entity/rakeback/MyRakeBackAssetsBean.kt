/*
 * Holds a rebate asset's balances as nullable strings, including coin_id as a string, so it can be
 * passed through a Parcel. writeToParcel writes all eight fields in declaration order, and
 * createFromParcel reads them back in that order, so adding or moving a field means changing both.
 */
package com.velvifen.entity.rakeback

import android.os.Parcel
import android.os.Parcelable

/**
 * 返佣资产实体
 */
data class MyRakeBackAssetsBean (
    val balance: String?,
    val coin_id:String?,
    val coin_name:String?,
    val frozen_balance:String?,
    val frozen_worth:String?,
    val total_balance:String?,
    val total_worth:String?,
    val worth:String?
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        // coin_id is a string here, so unlike in CoinAccount no presence flag is needed, and
        // writeString handles a null directly.
        parcel.writeString(coin_id)
        parcel.writeString(coin_name)
        parcel.writeString(frozen_balance)
        parcel.writeString(frozen_worth)
        parcel.writeString(total_balance)
        parcel.writeString(total_worth)
        parcel.writeString(worth)
    }

    companion object CREATOR : Parcelable.Creator<MyRakeBackAssetsBean> {
        override fun createFromParcel(parcel: Parcel): MyRakeBackAssetsBean {
            return MyRakeBackAssetsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyRakeBackAssetsBean?> {
            return arrayOfNulls(size)
        }
    }

}
