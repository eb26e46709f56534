/*
 * Wraps a response code and message around a list of DiffOrderData items.
 */
package com.velvifen.entity.contract

data class BaseResponse(
    val code: Int,
    val msg: String,
    val data: List<DiffOrderData>
)
