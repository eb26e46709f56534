/*
 * Pairs an integer code and a message with a list of BaseContractListResponse items.
 */
package com.velvifen.entity.contract

data class ApiResponse(
    val code: Int,
    val message: String,
    val data: List<BaseContractListResponse>
)
