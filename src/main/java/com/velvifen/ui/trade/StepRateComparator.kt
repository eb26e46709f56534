package com.velvifen.ui.trade

// Orders numeric strings by value; non-numeric ones go last.
internal class StepRateComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        // Non-numeric strings tie with each other and with "2147483647".
        val int1 = o1.toIntOrNull() ?: Int.MAX_VALUE
        val int2 = o2.toIntOrNull() ?: Int.MAX_VALUE
        return int1.compareTo(int2)
    }
}
