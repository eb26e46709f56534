/*
 * Parcelable summary of nine nullable strings for the follow-order overview. writeString and
 * readString carry null themselves, so no presence flags are needed. Fields travel in declaration
 * order.
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

/**
 *function: 跟随订单左侧tab的总览数据bean
 */
data class MyFollowDetailsBean(
    val copy_total_amt: String?,//跟随的总金额
    val today_pnl: String?,//今日盈亏
    val today_pnl_ratio: String?,//今日收益比
    val total_pnl: String?,//总盈亏
    val total_pnl_ratio: String?,//收益比
    val net_pnl: String?,//净盈亏
    val unrealised_pnl: String?,//未实现盈亏
    val current_copy_num: String?,//当前跟随人数
    val total_copy_num: String? //累计跟随人数
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyFollowDetailsBean> {
            // Kotlin evaluates the arguments left to right, so the nth readString fills the nth
            // field. A new field must take the same position here and in writeToParcel.
            override fun createFromParcel(source: Parcel): MyFollowDetailsBean = MyFollowDetailsBean(
                source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString()
            )

            override fun newArray(size: Int): Array<MyFollowDetailsBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(copy_total_amt)
        dest.writeString(today_pnl)
        dest.writeString(today_pnl_ratio)
        dest.writeString(total_pnl)
        dest.writeString(total_pnl_ratio)
        dest.writeString(net_pnl)
        dest.writeString(unrealised_pnl)
        dest.writeString(current_copy_num)
        dest.writeString(total_copy_num)
    }
}
