package com.velvifen.ui.trade

import com.velvifen.viewmodel.SpotDataViewModel

// Lazy initializer for NFragment's view model
internal object NFragmentViewModelFactory : () -> SpotDataViewModel {
    /**
     * Builds a new SpotDataViewModel on every call; it never reuses one.
     */
    override fun invoke(): SpotDataViewModel {
        return SpotDataViewModel()
    }
}
