/*
 * Inserts one entrust item into the fragment's adapter at a given index, then shows the list and
 * hides the empty view.
 */
package com.velvifen.ui.trade

import com.velvifen.ext.gone
import com.velvifen.ext.visibility

class EntrustAddAction(private val fragment: NFragment,private val position:Int,private val itemData:String):() -> Unit{
    override fun invoke() {
        fragment.entrustAdapter.addData(position, itemData)
        fragment.binding.llEntrustContent.visibility()
        fragment.binding.noData.gone()
    }
}
