/*
 * Shows or clears new-user views when a bean arrives, based on whether the view model's stored
 * newbie activity is still running.
 */
package com.velvifen.ui.asset

import com.velvifen.entity.newbie.ComboNewbieItemBean
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class NewbieBeanCollector(
    private val fragment: AssetAllAccountFragment
) : FlowCollector<ComboNewbieItemBean?> {
    override suspend fun emit(value: ComboNewbieItemBean?) {
        if (value == null) return
        if (fragment.viewModel.newbieBean == null) return
        // The test reads viewModel.newbieBean rather than the emitted value; Date().time is epoch
        // milliseconds.
        fragment.initNewUserViews(Date().time < fragment.viewModel.newbieBean!!.activity_end_time)
    }
}
