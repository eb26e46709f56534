/*
 * Bundles an optional integer with two optional nested Parcelable beans and flattens all three
 * into one Parcel. Each field is written as a presence int followed by the value only when it is
 * non-null. The Creator reads those flags back in the same fixed order: fearandgreed, then market
 * cap, then trading volume. Nested objects are written and read inline through their own
 * writeToParcel and CREATOR, so they share the same Parcel position.
 */
package com.velvifen.entity.market

import android.os.Parcel
import android.os.Parcelable

data class MarketChanceOverviewBean(
    val fearandgreed: Int?,
    val market_cap_info: MarketCapInfo?,
    val trading_volume_info: TradingVolumeInfo?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MarketChanceOverviewBean> = Creator()
    }

    class Creator : Parcelable.Creator<MarketChanceOverviewBean> {
        /**
         * A flag of 0 means null with no payload; any other flag means the value follows. For
         * example, fearandgreed = 42 is written as 1, 42, and null is written as just 0.
         */
        override fun createFromParcel(parcel: Parcel) = MarketChanceOverviewBean(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else MarketCapInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TradingVolumeInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<MarketChanceOverviewBean>(size)
    }

    override fun describeContents() = 0

    /**
     * The write order here must mirror the Creator's read order field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            fearandgreed.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            market_cap_info.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            trading_volume_info.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }
}
