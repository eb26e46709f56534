/*
 * Carries account-level asset totals as strings, with Gson mapping several JSON keys onto
 * differently named properties through SerializedName. Parcelable support writes all seven values
 * in constructor order, and the CREATOR companion rebuilds the object by reading them back by
 * position, so both sides must keep the same sequence.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssetTotalBean(
    /** 总资产 */
    var total_assets: String?,
    /** 交易账户总资产 */
    @SerializedName("trading_assets")
    val total_trade_assets: String?,
    /** 资金账户总资产 */
    @SerializedName("funding_assets")
    val total_account_assets: String?,
    @SerializedName("rebate_assets")
    val total_rebate_assets: String?,
    /** 理财账户总资产 */
    @SerializedName("fiance_assets")
    val total_fiance_assets: String?,
    /** 体验金资产 */
    val experiences_assets: String?,
    /** 折合币种名称 */
    var coinName: String? = ""
) : Parcelable {
    /**
     * Order here must match the argument order in createFromParcel, because the parcel stores
     * values by position without names, so adding or moving a field means changing both places
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_assets)
        parcel.writeString(total_trade_assets)
        parcel.writeString(total_account_assets)
        parcel.writeString(total_rebate_assets)
        parcel.writeString(total_fiance_assets)
        parcel.writeString(experiences_assets)
        parcel.writeString(coinName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetTotalBean> {
        /**
         * A null written for coinName is read back as null, not as the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel) = AssetTotalBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AssetTotalBean?> {
            return arrayOfNulls(size)
        }
    }

}
