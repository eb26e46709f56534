package com.velvifen.entity.result

/**
 * The symbol's leverage settings, long and short for each margin mode, as text.
 */
data class GetOptionalConfigBean(
    val cross_long: String?,
    val cross_short: String?,
    val isolated_long: String?,
    val isolated_short: String?
)
