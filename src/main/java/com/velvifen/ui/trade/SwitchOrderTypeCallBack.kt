/*
 * Passes the chosen index unchanged to fragment.switchOrderTypeWithChoiceIndex; nothing else
 * happens here.
 */
package com.velvifen.ui.trade

import com.velvifen.ui.dialog.SelectListBottomDialog

internal class SwitchOrderTypeCallBack(
    private val fragment: BContractFragment
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.switchOrderTypeWithChoiceIndex(index)
    }
}
