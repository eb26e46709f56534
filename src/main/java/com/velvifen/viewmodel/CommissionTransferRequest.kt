/*
 * Body block for a POST that writes coin_id and amount as JSON.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

/**
 * 以JSON提交佣金划转参数, coin_id转为整数
 */
internal class CommissionTransferRequest(
    private val coin_id: String?,
    private val amount: String?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // A non-numeric coin_id throws NumberFormatException here, and a null coin_id stays null.
        request.json("coin_id" to coin_id?.toInt(), "amount" to amount)
    }
}
