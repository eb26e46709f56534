/*
 * Carries six optional lists of AllAssetItemBean (aggregated, finance, funding, rebate, trading,
 * experience) and moves them across an Android Parcel. writeToParcel emits each list in that fixed
 * order, and CREATOR.createFromParcel reads them back in the same order before passing them to the
 * constructor. Each list, and each element inside it, is preceded by an int presence flag, so null
 * lists and null entries survive the round trip. AllAssetItemBean writes and reads its own element
 * contents, so both sides depend on that class keeping its own read and write in step.
 */
package com.velvifen.entity.asset

import android.os.Parcel
import android.os.Parcelable

/**
 * Both the lists and their elements are nullable, and the parcel keeps a null list distinct from
 * an empty one.
 */
data class AllAssetListData(
    val aggregated: List<AllAssetItemBean?>?,

    val finance: List<AllAssetItemBean?>?,

    val funding: List<AllAssetItemBean?>?,

    val rebate: List<AllAssetItemBean?>?,

    val trading: List<AllAssetItemBean?>?,
    val experience: List<AllAssetItemBean?>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllAssetListData> {
            override fun createFromParcel(parcel: Parcel): AllAssetListData {
                // Reads the layout written by writeToParcel: a flag (0 means a null list), then a
                // size, then for each element a flag followed by the item's own fields when the
                // flag is nonzero. For [itemA, null] the ints read are 1, 2, 1, then itemA's data,
                // then 0.
                val aggregated_tmp = if (parcel.readInt() == 0) null else ArrayList<AllAssetItemBean?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else AllAssetItemBean.CREATOR.createFromParcel(parcel))
                    }
                }
                val finance_tmp = if (parcel.readInt() == 0) null else ArrayList<AllAssetItemBean?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else AllAssetItemBean.CREATOR.createFromParcel(parcel))
                    }
                }
                val funding_tmp = if (parcel.readInt() == 0) null else ArrayList<AllAssetItemBean?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else AllAssetItemBean.CREATOR.createFromParcel(parcel))
                    }
                }
                val rebate_tmp = if (parcel.readInt() == 0) null else ArrayList<AllAssetItemBean?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else AllAssetItemBean.CREATOR.createFromParcel(parcel))
                    }
                }
                val trading_tmp = if (parcel.readInt() == 0) null else ArrayList<AllAssetItemBean?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else AllAssetItemBean.CREATOR.createFromParcel(parcel))
                    }
                }
                val experience_tmp = if (parcel.readInt() == 0) null else ArrayList<AllAssetItemBean?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else AllAssetItemBean.CREATOR.createFromParcel(parcel))
                    }
                }

                // Argument order must match the constructor's parameter order, which is also the
                // order in which the lists were read.
                return AllAssetListData(
                    aggregated_tmp,
                    finance_tmp,
                    funding_tmp,
                    rebate_tmp,
                    trading_tmp,
                    experience_tmp
                )
            }

            override fun newArray(size: Int): Array<AllAssetListData?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the six lists in the same order createFromParcel reads them; a change to one side has
     * to be mirrored on the other, or every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes a single 0 and no size, whereas an empty list writes 1 then 0.
        if (aggregated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(aggregated.size)
            for (item in aggregated) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The item writes its own fields right after its flag, passing flags through
                    // unchanged.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (finance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(finance.size)
            for (item in finance) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (funding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(funding.size)
            for (item in funding) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (rebate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rebate.size)
            for (item in rebate) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (trading == null) {
                parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trading.size)
            for (item in trading) {
                if (item == null) {
                    parcel.writeInt(0)

                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // experience is written last, so it is also the last list read back.
        if (experience == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(experience.size)
            for (item in experience){
                if (item == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    item.writeToParcel(parcel,flags)
                }
            }

        }
    }

}
