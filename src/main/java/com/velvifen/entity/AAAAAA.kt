/*
 * Response wrapper in which every property is nullable yet defaults to a non-null empty value, so
 * a no-argument instance can be built.
 */
package com.velvifen.entity

data class AAAAAA(
    val code: Int? = 0,
    val `data`: Data? = Data(),
    val message: String? = "",
    val serTime: Long? = 0L,
    val success: Boolean? = false,
    val totalElement: Any? = Any(),
    val totalPage: Any? = Any()
)
