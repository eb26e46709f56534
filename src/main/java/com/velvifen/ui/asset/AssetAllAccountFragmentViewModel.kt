/*
 * Creates one shared AssetViewModel lazily, on first access.
 */
package com.velvifen.ui.asset

import com.velvifen.viewmodel.AssetViewModel

val AssetAllAccountFragmentViewModel by lazy { AssetViewModel() }
