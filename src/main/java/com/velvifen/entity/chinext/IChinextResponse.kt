/*
 * Declares price, price_change and turnover as mutable Strings; product_name is read-only.
 */
package com.velvifen.entity.chinext

interface IChinextResponse {
    var price: String
    var price_change: String
    var turnover: String
    val product_name: String
}
