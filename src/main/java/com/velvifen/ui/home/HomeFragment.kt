package com.velvifen.ui.home

import com.velvifen.data.LocalData

/**
 * Copied once at initialization; later changes to LocalData.localCoinName are not picked up.
 */
var coinName: String = LocalData.localCoinName
