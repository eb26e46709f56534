/*
 * Holds one coin's trading-account figures, mostly as strings, plus two nullable Ints and a nested
 * ExperienceBonusBean. writeToParcel emits all nineteen fields in constructor order and puts an
 * int flag before each nullable non-string value. createFromParcel consumes exactly the same
 * sequence, so any change to one side's order or flag handling shifts every later read.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

data class AssetTradeBean(
    /** 余额 */
    val balance: String?,
    /** 币种名称 */
    val coin: String?,
    /** 币种id */
    val coin_id: Int?,
    /** 平均成本 */
    val cost_price: String?,
    /** 信用 */
    val credit: String?,
    /** 全仓仓位保证金 */
    val cross_position_margin: String?,
    /** 委托保证金 */
    val entrust_margin: String?,
    /** 体验金 */
    val experience_bonus: ExperienceBonusBean?,
    /** 总手续费 */
    val fee: String?,
    /** 待分解手续费 */
    val fee_staging: String?,
    val funding: String?,
    /** 逐仓仓位保证金 */
    val isolated_position_margin: String?,
    /** 强平收益 */
    val liquidation_profit: String?,
    val rest_margin: String?,
    /** 累计转入 */
    val total_transfer_in: String?,
    /** 累计转出 */
    val total_transfer_out: String?,
    val decimals: Int?,
    val icon: String?,
    val experience: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        parcel.writeString(coin)
        // nullable values are preceded by a presence flag
        if (coin_id == null) {
            // For coin_id = 7 the parcel gets 1 then 7, and for null it gets only 0, so the reader
            // consumes one int and skips the value read.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coin_id)
        }
        parcel.writeString(cost_price)
        parcel.writeString(credit)
        parcel.writeString(cross_position_margin)
        parcel.writeString(entrust_margin)
        if (experience_bonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested bean writes its own fields inline right after the flag, and the reader
            // hands the parcel to ExperienceBonusBean.CREATOR at that same position.
            experience_bonus.writeToParcel(parcel, flags)
        }
        parcel.writeString(fee)
        parcel.writeString(fee_staging)
        parcel.writeString(funding)
        parcel.writeString(isolated_position_margin)
        parcel.writeString(liquidation_profit)
        parcel.writeString(rest_margin)
        parcel.writeString(total_transfer_in)
        parcel.writeString(total_transfer_out)
        // decimals uses the same flag-then-value pattern as coin_id.
        if (decimals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decimals)
        }
        parcel.writeString(icon)
        parcel.writeString(experience)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetTradeBean> {
        /**
         * Arguments are evaluated left to right, so each flag readInt runs before the readInt or
         * nested read it guards, keeping the read position aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = AssetTradeBean(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ExperienceBonusBean.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<AssetTradeBean?> {
            return arrayOfNulls(size)
        }
    }
}
