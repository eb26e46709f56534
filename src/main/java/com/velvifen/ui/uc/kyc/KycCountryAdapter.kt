/*
 * Binds each KycCountryBean row of item_kyc_country by putting the bean's name in tvCountry.
 */
package com.velvifen.ui.uc.kyc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.uc.KycCountryBean

class KycCountryAdapter : BaseQuickAdapter<KycCountryBean, BaseViewHolder>(R.layout.item_kyc_country) {
    override fun convert(helper: BaseViewHolder?, item: KycCountryBean?) {
        helper?.setText(R.id.tvCountry, item?.name)
    }


}
