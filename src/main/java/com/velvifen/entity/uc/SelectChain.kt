/*
 * Holds one chain option's name, id, fee and time, all as nullable strings.
 */
package com.velvifen.entity.uc

data class SelectChain(
    val chainName: String?,
    val chainId: String?,
    val fee: String?,
    val time: String?
)
