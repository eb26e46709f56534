/*
 * Function object that writes product_name and mgn_mode into a request's JSON body, so it can
 * serve as a BodyRequest block.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

internal class MgnModeBlock(symbol: String, mgnMode: Int) : Function1<BodyRequest, Unit> {
    private val symbol: String
    private val mgnMode: Int

    init {
        this.symbol = symbol
        this.mgnMode = mgnMode
    }

    override fun invoke(request: BodyRequest): Unit {
        request.json("product_name" to symbol, "mgn_mode" to mgnMode)
    }
}
