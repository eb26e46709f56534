/*
 * Forwards the picked order-type index to the fragment, which does all the switching.
 */
package com.velvifen.ui.trade

import com.velvifen.ui.dialog.SelectListBottomDialog

/** Delegates order type tab selection to [UContractFragment.switchOrderTypeWithChoiceIndex]. */
internal class UContractFragmentOrderTypeCallBack(
    private val fragment: UContractFragment,
) : SelectListBottomDialog.CallBack {
    override fun callBack(index: Int) {
        fragment.switchOrderTypeWithChoiceIndex(index)
    }
}
