package com.velvifen.ui.asset.details

/**
 * Reordering constants changes their ordinals, and renaming them changes what name() returns.
 */
enum class CoinType {
    SPORT, //现货
    UContract, //U本位
    BContract  //币本位
}
