package com.velvifen.ui.trade

import com.velvifen.ui.kline.KlineViewModel

/** Creates the [KlineViewModel] for the fragment's klineViewModel delegate. */
private val kLINE_VIEW_MODEL_INIT: () -> KlineViewModel = { KlineViewModel() }
