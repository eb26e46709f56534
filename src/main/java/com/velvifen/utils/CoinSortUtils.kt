/*
 * Sorts withdrawable coins by the first character of coin_name (digits first, then other
 * characters, then letters) and labels each item for a sectioned index. Labeling walks the already
 * sorted result, so a label marks only the first item of each run sharing the same label
 * character. A null list gives null.
 */
package com.velvifen.utils

import com.velvifen.entity.asset.WithdrawCoinBean

object CoinSortUtils {
    
    fun sortWithdrawCoinList(list: List<WithdrawCoinBean>?): List<WithdrawCoinBean>? {
        val sorted = list?.sortedWith(compareBy<WithdrawCoinBean?> {
            when {
                it?.coin_name?.firstOrNull()?.isDigit() == true-> 0 // 开头是数字的排第一
                it?.coin_name?.firstOrNull()?.isLetter() == true -> 2 // 开头是字母的排后面
                else -> 1 // 其他情况排中间
            }
        }.thenBy {
            // 在各自的组内排序
            when {
                // Only the first digit counts, so "10X" and "1INCH" tie and keep their input order
                // because the sort is stable.
                it?.coin_name?.firstOrNull()?.isDigit() == true -> it.coin_name?.firstOrNull()?.digitToIntOrNull() ?: 0 // 数字按首位数值大小排序
                else -> it?.coin_name?.uppercase()
            }
        })
        
        // 添加分类标签
        var lastClassify: String? = null
        sorted?.forEach { coin ->
            // 以每个新分类首次出现项设置分类字母（大写，非字母为#），从第二个同分类子项起为空字符串
            val firstChar = coin?.coin_name?.firstOrNull()
            val classifyChar = when {
                firstChar?.isLetter() == true -> firstChar.uppercaseChar().toString()
                else -> "#"
            }
            
            // Digit and other first characters both map to "#", so "1INCH", "_X", "ada", "BTC" get
            // "#", "", "A", "B".
            if (classifyChar != lastClassify) {
                // 新的分类开始设置分类字母
                coin?.sortClassifyStr = classifyChar
                lastClassify = classifyChar
            } else {
                // 同一分类的子项设置为空字符串
                coin?.sortClassifyStr = ""
            }
        }
        
        return sorted
    }
}
