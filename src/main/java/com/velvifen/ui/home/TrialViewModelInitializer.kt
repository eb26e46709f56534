/*
 * Creates a new AdvancePackListFragmentViewModel each time it is called. HomeFragment uses it as
 * the lazy initializer for its trial view model.
 */
package com.velvifen.ui.home

import com.velvifen.ui.function.fragment.AdvancePackListFragmentViewModel

object TrialViewModelInitializer : () -> AdvancePackListFragmentViewModel {
    override fun invoke(): AdvancePackListFragmentViewModel {
        return AdvancePackListFragmentViewModel()
    }
}
