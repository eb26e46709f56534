/*
 * Switches the depth precision. The public socket subscriptions for the current symbol are
 * dropped, interval and intervalScale are updated from the chosen entry, and the subscriptions are
 * registered again.
 */
package com.velvifen.ui.trade

import com.velvifen.databinding.FragmentNBinding
import com.velvifen.ui.dialog.SelectListBottomDialog
import java.math.BigDecimal

/**
 * 合约精度选择器参数
 */
class PrecisionSelectCallback(
    private val fragment: NFragment,
    private val binding: FragmentNBinding,
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.precisionIndex = index
        binding.tvPrecision.text = fragment.precisionList[index]
        fragment.symbolsDetailBean?.let { bean ->
            fragment.unRegisterPublicAllWsSubscription(bean)
        }
        // interval is the index as text, while intervalScale is the number of decimal places of
        // the entry; "0.01" gives scale 2.
        fragment.interval = index.toString()
        fragment.intervalScale = BigDecimal(fragment.precisionList[fragment.precisionIndex]).scale()
        fragment.symbolsDetailBean?.let { bean ->
            fragment.registerPublicAllWsSubscription(bean)
        }
    }

}
