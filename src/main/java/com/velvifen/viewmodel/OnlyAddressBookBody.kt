/*
 * Supplies a request body holding only the given state, serialized through gson.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import com.velvifen.ext.gson

class OnlyAddressBookBody(private val state: Int) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.gson("state" to state)
    }
}
