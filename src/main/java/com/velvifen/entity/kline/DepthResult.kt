package com.velvifen.entity.kline

/**
 * Order-book depth. A level is one DepthListInfo; price and amount -1.0 mark a padding row.
 */
class DepthResult {

    class DepthListInfo() {
        var price: Double = 0.0
        var amount: Double = 0.0

        /** A copy of another level. */
        constructor(other: DepthListInfo) : this() {
            price = other.price
            amount = other.amount
        }
    }
}
