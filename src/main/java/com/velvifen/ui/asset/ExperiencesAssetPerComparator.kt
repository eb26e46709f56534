package com.velvifen.ui.asset

import com.velvifen.entity.asset.AllAssetItemBean

// Orders items by their numeric total, largest first; missing or unparsable totals count as 0.
class ExperiencesAssetPerComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // b is read before a so larger totals sort first; other item types throw
        // ClassCastException.
        val first  = (b as AllAssetItemBean?)?.total?.toDoubleOrNull() ?: 0.0
        val second = (a as AllAssetItemBean?)?.total?.toDoubleOrNull() ?: 0.0

        return compareValues(first, second)
    }
}
