package com.velvifen.ui.kline

/**
 * Market a K-line screen shows. code is the type number the favourites and view-model calls
 * take: 1 spot, 2 U-margined contract, 3 coin-margined contract, 5 ChiNext.
 */
enum class KLineCoinType(val code: Int) {
    Spot(1),
    ContractU(2),
    ContractB(3),
    ChiNext(5),
}
