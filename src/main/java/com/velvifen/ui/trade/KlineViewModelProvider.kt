/*
 * Builds a new KlineViewModel on every invoke; nothing is cached.
 */
package com.velvifen.ui.trade

import com.velvifen.ui.kline.KlineViewModel

internal object KlineViewModelProvider : () -> KlineViewModel {
    override fun invoke(): KlineViewModel {
        return KlineViewModel()
    }
}
