/*
 * A two-type country list adapter. Type 0 rows show the country name, its local name and the dial
 * code with a "+" prefix. Every other type is a letter header whose letter is stored in
 * countryName.
 */
package com.velvifen.ui.common

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.CountryBean

class CountryAdapter(list : List<CountryBean>) :
    BaseMultiItemQuickAdapter<CountryBean, BaseViewHolder>(list) {


    init {
        addItemType(0, R.layout.item_select_country)
        addItemType(1, R.layout.item_select_country_head)
    }

    override fun convert(helper: BaseViewHolder?, item: CountryBean?) {
        // A null item falls to the header branch.
        if (item?.itemType == 0) {
            helper?.setText(R.id.tvCountry1, item?.countryName)
                ?.setText(R.id.tvCountry2, item?.countryNameLocal)
                ?.setText(R.id.tvCountryCode, "+${item?.countryAreaCodeUnion}")
        } else {
            helper?.setText(R.id.tvCountryHead, item?.countryName)
        }
    }
}
