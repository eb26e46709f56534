/*
 * Builds a fresh HomeDataViewModel on each call and serves as a lazy initializer for HomeFragment.
 */
package com.velvifen.ui.home

import com.velvifen.viewmodel.HomeDataViewModel

object HomeDataViewModelInitializer : () -> HomeDataViewModel {
    override fun invoke(): HomeDataViewModel {
        return HomeDataViewModel()
    }
}
