/*
 * Carries user settings and moves them through an Android Parcel by hand. writeToParcel emits the
 * fields in constructor order, and CREATOR.createFromParcel reads them back in that same order, so
 * the two methods must change together. Nullable ints and nested objects are preceded by an int
 * flag, 0 for null and 1 for present, while strings rely on Parcel's own null handling and carry
 * no flag. isLeverageApplyAll turns the int leverageApplyAll into a boolean.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.velvifen.entity.contract.SymbolLeverageBean

data class UCSettingBean(

    val switchList: List<Switch>?,

    val themeMode: Int?,

    val tradingUnit: Int?,

    val currency: String?,
    val language: String?,

    val assetUnit: String?,

    val assetUnitIcon: String?,

    val fees: UserConfigFeeBean?,

    val leverageConf: SymbolLeverageBean?,

    val coinMarginedTradingUnit: Int?,

    val leverageApplyAll: Int?,



    ): Parcelable {
    /**
     * 是否是所有合约杠杆相同
     */
    val isLeverageApplyAll: Boolean get() {
        // Only the exact value 1 gives true; null, 0 or 2 all give false.
        return leverageApplyAll == 1
    }


    companion object CREATOR : Parcelable.Creator<UCSettingBean> {
        override fun createFromParcel(parcel: Parcel): UCSettingBean {

            // The list is laid out as flag, size, then each Switch in sequence; a list of 2 is
            // written as 1, 2, switch, switch, and a null list as a lone 0.
            val switchList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                MutableList(size) {
                    Switch.createFromParcel(parcel)
                }
            }
            // The local names here do not match the fields; each value goes to the constructor by
            // position, so mine becomes themeMode and secret becomes tradingUnit.
            val mine = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val secret = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            // Strings need no presence flag because writeString and readString already carry null.
            val currency = parcel.readString()
            val language = parcel.readString()

            val tips = parcel.readString()

            val accountId = parcel.readString()

            val simpleMode = if (parcel.readInt()==0){
                null
            }else{
                // This must consume exactly what fees.writeToParcel wrote, or every later read is
                // misaligned.
                UserConfigFeeBean.CREATOR.createFromParcel(parcel)
            }

            val peakMode = if (parcel.readInt()==0){
                null
            }else{
                parcelableCreator<SymbolLeverageBean>().createFromParcel(parcel)
            }

            val subStatus = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // This is the same 0/1 test written as != 0; a flag of 1 followed by 1 makes
            // isLeverageApplyAll true.
            val visible = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            return UCSettingBean(
                switchList,
                mine,
                secret,
                currency,
                language,
                tips,
                accountId,
                simpleMode,
                peakMode,
                subStatus,
                visible
            )
        }

        override fun newArray(size: Int): Array<UCSettingBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (switchList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(switchList.size)
            switchList.forEach {
                it.writeToParcel(parcel, flags)
            }

        }

        if (themeMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, themeMode 2 is written as 1 then 2, and null is written as just 0.
            parcel.writeInt(themeMode)
        }

        if (tradingUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tradingUnit)
        }

        parcel.writeString(currency)
        parcel.writeString(language)

        parcel.writeString(assetUnit)
        parcel.writeString(assetUnitIcon)


        if (fees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fees.writeToParcel(parcel, flags)
        }
        if (leverageConf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leverageConf.writeToParcel(parcel, flags)
        }

        if (coinMarginedTradingUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinMarginedTradingUnit)
        }
        if (leverageApplyAll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leverageApplyAll)
        }

    }
}
