/*
 * Removes one entrust item from the fragment's adapter and updates the count title and the empty
 * state.
 */
package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.ext.gone
import com.velvifen.ext.visibility

class EntrustRemoveAction(private val fragment: NFragment,private val position:Int) :

    () -> Unit {
    override fun invoke() {
        fragment.binding.tvCurrentTrust.text =
            fragment.resources.getString(R.string.text_current_entrust) + "(" + (fragment.entrustAdapter.data.size - 1) + ")"
        // Once that count reaches zero, the list is hidden and the empty view is shown.
        if (fragment.entrustAdapter.data.size - 1 <= 0) {
            fragment.binding.llEntrustContent.gone()
            fragment.binding.noData.visibility()
        }
        fragment.entrustAdapter.remove(position)
    }
}
