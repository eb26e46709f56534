/*
 * Puts one entrust item into the fragment's adapter at the given position. It then shows the
 * entrust list and hides the empty-state view, so the screen no longer looks empty.
 */
package com.velvifen.ui.trade

import com.velvifen.ext.gone
import com.velvifen.ext.visibility

//增加当前委托项
internal class SetWeiTuoAddEntrustAction(
    private val fragment: UContractFragment,
    private val position: Int,
    private val itemData: String,
) : () -> Unit {
    override fun invoke() {
        fragment.entrustAdapter.addData(position, itemData)
        fragment.binding.llEntrustContent.visibility()
        fragment.binding.noData.gone()
    }
}
