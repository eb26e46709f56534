/*
 * Reacts to a confirmed spot order by optionally saving a notification setting, vibrating, and
 * then posting the order with the stored move type and JSON string.
 */
package com.velvifen.ui.trade

import com.velvifen.app.INTENSITY_TWO
import com.velvifen.common.EntrustSuccessListener
import com.velvifen.utils.VibrationUtils

/**
 * 现货交易成功回调
 */
class BuyAndSaleEntrustListener(
    private val fragment: NFragment,
    private val moveType: Int,
    private val jsStr: String
) : EntrustSuccessListener {
    override fun onSuccess(isSelect: Boolean) {
        if (isSelect) {
            // Sends entrustIndex shifted by one, so index 0 goes out as 1.
            fragment.uContractViewModel.tradingNotificationSettingPut(2, fragment.entrustIndex + 1, 0)
        }
        // 第二个参数使用默认值
        VibrationUtils.vibrateOnClick(fragment.requireContext(), amplitude = INTENSITY_TWO, repeat = 0)
        fragment.viewModel.addSpotOrderPost(moveType, jsStr)
    }

}
