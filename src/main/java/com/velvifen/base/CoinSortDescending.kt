package com.velvifen.base

import com.velvifen.entity.CoinListBean

// Orders coins by sort value, highest first
class CoinSortDescending<T> : Comparator<CoinListBean> {
    /**
     * Swapped arguments give descending order; a null sort would end last.
     */
    override fun compare(o1: CoinListBean, o2: CoinListBean): Int {
        return compareValues(o2.sort, o1.sort)
    }
}
