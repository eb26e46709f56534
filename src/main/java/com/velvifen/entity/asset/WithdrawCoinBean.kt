/*
 * Describes a coin that can be withdrawn, with its limits and fees, and flattens it into an
 * Android Parcel by hand. writeToParcel writes the fields in constructor order. Each nullable
 * number gets an int flag first: 0 for null, or 1 when a value follows. Strings go through
 * writeString directly. CREATOR reads the same sequence back, so both sides must change together.
 * sortClassifyStr is never written, so a copy rebuilt from a parcel has it reset to an empty
 * string.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

/**
 * 可提币的币种
 */
data class WithdrawCoinBean(
    /**
     * 币种名称
     */

    val coin_name: String? = "",
    /**
     * 币种的ID
     */

    val id: Long? = 0,
    /**
     * 代币精度
     */

    val decimals: Int? = 0,
    /**
     * 币种的图标
     */

    val icon: String? = "",
    /**
     * 最大提币数量
     */

    val max_withdraw: String? = "0.0",
    /**
     * 最小提币数量
     */

    val min_withdraw: String? = "0.0",
    /**
     * 最小网络费
     */

    val min_withdraw_fee: String? = "0.0",
    /**
     * 协议
     */

    val protocol: Int? = 0,
    /**
     * 网络费
     */

    val withdraw_fee: String? = "0.0"
) : Parcelable {

    //排序分类字符串，不参与序列化
    var sortClassifyStr: String = ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(coin_name)
        // For id = 7 this writes 1 then 7; for a null id only 0 is written, and the reader skips
        // readLong.
        dest.writeInt(if (id == null) 0 else 1)
        if (id != null) {
            dest.writeLong(id)
        }
        dest.writeInt(if (decimals == null) 0 else 1)
        if (decimals != null) {
            dest.writeInt(decimals)
        }
        writeString(icon)
        writeString(max_withdraw)
        writeString(min_withdraw)
        writeString(min_withdraw_fee)
        dest.writeInt(if (protocol == null) 0 else 1)
        if (protocol != null) {
            dest.writeInt(protocol)
        }
        writeString(withdraw_fee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawCoinBean> = object : Parcelable.Creator<WithdrawCoinBean> {
            // Each read must line up with a write in writeToParcel; one read out of order shifts
            // every later field.
            override fun createFromParcel(source: Parcel): WithdrawCoinBean = WithdrawCoinBean(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<WithdrawCoinBean?> = arrayOfNulls(size)
        }
    }
}
