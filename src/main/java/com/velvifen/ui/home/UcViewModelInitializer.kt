/*
 * Creates a new UCViewModel each time it is called, for HomeFragment's lazy property.
 */
package com.velvifen.ui.home

import com.velvifen.viewmodel.UCViewModel

object UcViewModelInitializer : () -> UCViewModel {
    override fun invoke(): UCViewModel {
        return UCViewModel()
    }
}
