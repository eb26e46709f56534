/*
 * Holds a mutable list of contract detail entries in one object.
 */
package com.velvifen.entity.contract

data class ContractListBean(
    val list: ArrayList<ContractListDetailsBean>
)
