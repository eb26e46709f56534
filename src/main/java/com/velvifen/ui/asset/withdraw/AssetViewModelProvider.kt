/*
 * Factory function object returning a new AssetViewModel on every call.
 */
package com.velvifen.ui.asset.withdraw

import com.velvifen.viewmodel.AssetViewModel

object AssetViewModelProvider:()->AssetViewModel {

    override fun invoke(): AssetViewModel = AssetViewModel()

}
