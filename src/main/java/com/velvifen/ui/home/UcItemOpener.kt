package com.velvifen.ui.home

import com.velvifen.entity.uc.MineItem
import com.velvifen.ui.uc.utils.MineItemOpener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Opens the item on the main thread, telling the opener whether copy trading is enabled in the cached app config.
internal suspend fun HomeFragment.openItemWithFollowState(item: MineItem) {
    // An empty replay cache gives null, so copy trading counts as disabled.
    val version = ucViewModel.updataVersionFlow.replayCache.firstOrNull()
    val isFollowEnable = version?.features?.enable_copytrading == true
    withContext(Dispatchers.Main) {
        MineItemOpener.openItem(requireContext(), item, "", false, isFollowEnable)
    }
}
