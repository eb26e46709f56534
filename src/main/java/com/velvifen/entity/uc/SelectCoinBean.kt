/*
 * Holds a coin's id, name, local name and logo, all nullable.
 */
package com.velvifen.entity.uc

data class SelectCoinBean(
    val id: Long?,
    val coinName: String?,
    val coinLocalName: String?,
    val logo: String?
)
