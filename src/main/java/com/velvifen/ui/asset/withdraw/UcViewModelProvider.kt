/*
 * Factory function object returning a new UCViewModel on every call.
 */
package com.velvifen.ui.asset.withdraw

import com.velvifen.viewmodel.UCViewModel

object UcViewModelProvider:()->UCViewModel {

    override fun invoke(): UCViewModel = UCViewModel()

}
