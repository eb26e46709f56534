/*
 * Compares strings as whole numbers. Text that does not parse, like "1.5", counts as
 * Int.MAX_VALUE, so it sorts after every number.
 */
package com.velvifen.ui.trade

/** 对 获取步进限制数据进行排序比较 */
internal class StepLimitComparator: Comparator<String> {
    override fun compare(left: String, right: String): Int {
        val first = left.toIntOrNull() ?: Int.MAX_VALUE
        val second = right.toIntOrNull() ?: Int.MAX_VALUE
        return compareValues(first, second)
    }
}
