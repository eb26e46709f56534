/*
 * Page of BiometricItem entries, along with pageNum, pageSize and the total count.
 */
package com.velvifen.entity

data class BioListResultBean(
    val list: List<BiometricItem>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int
)
