/*
 * Holds one row of asset figures (balances, margins, fees, transfer totals, all as strings) and
 * lets it pass between Android components as a Parcelable. writeToParcel flattens all 24 fields in
 * declaration order, and createFromParcel rebuilds the object by reading that same sequence by
 * position. The two methods therefore form a single wire format and must be changed together. The
 * nested ExperienceBonus is written inline rather than as a tagged Parcelable.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so a partially filled row still builds; callers must handle null for
 * each figure.
 */
data class TradeListItemBean(
        val balance: String?,
        val coin: String?,
        val icon: String?,
        val coin_id: Long?,
        val cost_price: String?,
        val credit: String?,
        val cross_position_margin: String?,
        val entrust_margin: String?,
        val experience_bonus: ExperienceBonus?,
        val fee: String?,
        val fee_staging: String?,
        val funding: String?,
        val isolated_position_margin: String?,
        val liquidation_profit: String?,
        val rest_margin: String?,
        val total_transfer_in: String?,
        val total_transfer_out: String?,
        val decimals: Int?,
        val pnl: String?,
        val frozen_balance: String?,
        val available_balance: String?,
        val experience: String?,
        val assets_balance: String?,
        val transfer_balance: String?
) : Parcelable {

    /**
     * Inserting, removing or reordering a write here without the matching change in
     * createFromParcel shifts every later read and corrupts the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null itself, so String fields need no presence flag.
        parcel.writeString(balance)
        parcel.writeString(coin)
        parcel.writeString(icon)
        // Nullable values are written as a presence flag (0/1) followed by the value
        if (coin_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(coin_id)
        }
        parcel.writeString(cost_price)
        parcel.writeString(credit)
        parcel.writeString(cross_position_margin)
        parcel.writeString(entrust_margin)
        if (experience_bonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the nested fields are written, with no class marker, so the reader must call
            // ExperienceBonus.CREATOR directly after seeing flag 1.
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
        // For example, decimals = 8 writes 1 then 8, while null writes only 0.
        if (decimals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decimals)
        }
        parcel.writeString(pnl)
        parcel.writeString(frozen_balance)
        parcel.writeString(available_balance)
        parcel.writeString(experience)
        parcel.writeString(assets_balance)
        parcel.writeString(transfer_balance)
    }

    /**
     * Returns 0 because no field carries a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android looks
     * up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<TradeListItemBean> {
        override fun createFromParcel(parcel: Parcel): TradeListItemBean {
            // Each flagged argument reads its Int flag first and reads the value only when the
            // flag is non-zero, mirroring the writes above.
            return TradeListItemBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ExperienceBonus.CREATOR.createFromParcel(parcel),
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TradeListItemBean?> {
            return arrayOfNulls<TradeListItemBean>(size)
        }
    }
}
