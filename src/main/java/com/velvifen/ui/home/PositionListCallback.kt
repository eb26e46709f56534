/*
 * On each position list update, recomputes total assets for the currently selected coin, ignoring
 * the list contents.
 */
package com.velvifen.ui.home

import com.velvifen.entity.contract.PositionItem

class PositionListCallback(private val fragment: HomeFragment) : Function1<List<PositionItem>, Unit> {
    override fun invoke(list: List<PositionItem>) {
        fragment.viewModel.reCalculatorTotalAsset(com.velvifen.ui.home.coinName)
    }
}
