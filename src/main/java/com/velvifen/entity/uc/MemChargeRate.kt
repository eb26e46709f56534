/*
 * Holds a member's fee-rate record and moves it through an Android Parcel. writeToParcel writes
 * each Int? as a presence flag followed by the value when present, and writes each String?
 * directly. CREATOR.createFromParcel reads the same sequence back in the same order. Adding,
 * removing or reordering a field therefore needs matching changes on both sides, or later fields
 * are read from the wrong positions.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class MemChargeRate(
    val coinChrgPer: Int?,        //币币交易手续费
    val conChrgPer: Int?,         //合约交易手续费
    val id: Int?,
    val invalidTime: Int?,
    val lastDayUzx: Int?,         //持有UZX
    val level: String?,           //等级ID
    val memberId: Int?,
    val minLevel: String?,        //最小等级
    val settlementLevel: String?, //结算等级ID
    val tradeAmount: Int?,        //月交易额（USDT）
    val updateTime: Int?
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // For example, coinChrgPer = null followed by conChrgPer = 5 yields the ints 0, 1, 5;
            // the lone 0 tells the reader that no value follows for coinChrgPer.
            if (coinChrgPer == null) writeInt(0) else {
                writeInt(1); writeInt(coinChrgPer)
            }
            if (conChrgPer == null) writeInt(0) else {
                writeInt(1); writeInt(conChrgPer)
            }
            if (id == null) writeInt(0) else {
                writeInt(1); writeInt(id)
            }
            if (invalidTime == null) writeInt(0) else {
                writeInt(1); writeInt(invalidTime)
            }
            if (lastDayUzx == null) writeInt(0) else {
                writeInt(1); writeInt(lastDayUzx)
            }
            // level sits between lastDayUzx and memberId and breaks the run of numbers, so
            // createFromParcel must read a string at exactly this point.
            writeString(level)
            if (memberId == null) writeInt(0) else {
                writeInt(1); writeInt(memberId)
            }
            writeString(minLevel)
            writeString(settlementLevel)
            if (tradeAmount == null) writeInt(0) else {
                writeInt(1); writeInt(tradeAmount)
            }
            if (updateTime == null) writeInt(0) else {
                writeInt(1); writeInt(updateTime)
            }
        }
    }

    /**
     * The object must be named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<MemChargeRate> {
        override fun createFromParcel(parcel: Parcel): MemChargeRate {
            // The flag is read first, and only a nonzero flag triggers a second readInt for the
            // value.
            val coinChrgPer = if (parcel.readInt() == 0) null else parcel.readInt()
            val conChrgPer = if (parcel.readInt() == 0) null else parcel.readInt()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val invalidTime = if (parcel.readInt() == 0) null else parcel.readInt()
            val lastDayUzx = if (parcel.readInt() == 0) null else parcel.readInt()
            val level = parcel.readString()
            val memberId = if (parcel.readInt() == 0) null else parcel.readInt()
            val minLevel = parcel.readString()
            val settlementLevel = parcel.readString()
            val tradeAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val updateTime = if (parcel.readInt() == 0) null else parcel.readInt()
            return MemChargeRate(coinChrgPer, conChrgPer, id, invalidTime, lastDayUzx, level, memberId, minLevel, settlementLevel, tradeAmount, updateTime)
        }

        override fun newArray(size: Int): Array<MemChargeRate?> {
            return arrayOfNulls(size)
        }
    }
}
