/*
 * Adds product_name and product_type as body parameters to a BodyRequest, packaged as a reusable
 * function object that holds both values.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

class DeleteOptionalListBlock
    (
    private val productName: String,
    private val productType: Int
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("product_name", productName)
        request.param("product_type", productType)
    }
}
