/*
 * Holds one coin account's balances as strings, with an optional numeric id, so it can be passed
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must be changed
 * together. The nullable coin_id is sent as a presence flag followed by the value.
 */
package com.velvifen.entity.rakeback

import android.os.Parcel
import android.os.Parcelable

/**
 * 币种账户实体
 *
 *@param balance          可用余额
 *@param  coin_id         币 id
 *@param coin_name        币名称
 *@param frozen_balance   冻结金额
 *@param frozen_worth     冻结折合
 *@param total_balance    总金额
 *@param total_worth      总金额折合
 *@param worth            可用金额折合
 *@param coin_icon        币对应的图标
 */
data class CoinAccount (
        val balance:String?,
        val coin_id:Int?,
        val coin_name:String?,
        val frozen_balance:String?,
        val frozen_worth:String?,
        val total_balance:String?,
        val total_worth:String?,
        val worth:String?,
        val coin_icon:String?):Parcelable{

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(balance)
                // 先写入是否存在的标记，再写入 coin_id 本身
                if (coin_id == null) {
                        // A null id writes a single 0, while an id of 5 writes 1 and then 5, so
                        // the reader takes a second int only when the flag is non-zero.
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(coin_id)
                }
                // The remaining strings follow in constructor order, and writeString and
                // readString both carry null.
                parcel.writeString(coin_name)
                parcel.writeString(frozen_balance)
                parcel.writeString(frozen_worth)
                parcel.writeString(total_balance)
                parcel.writeString(total_worth)
                parcel.writeString(worth)
                parcel.writeString(coin_icon)
        }

        companion object CREATOR : Parcelable.Creator<CoinAccount> {
                override fun createFromParcel(parcel: Parcel): CoinAccount {
                        // The arguments are read in exactly the order they were written, and the
                        // flag int comes before the id, so the later strings stay aligned.
                        return CoinAccount(
                                        parcel.readString(),
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString()
                                )
                }

                /**
                 * Used when unparcelling arrays of this type; every entry starts as null.
                 */
                override fun newArray(size: Int): Array<CoinAccount?> {
                        return arrayOfNulls(size)
                }
        }
}
