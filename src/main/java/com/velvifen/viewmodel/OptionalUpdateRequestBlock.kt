/*
 * Request block that logs the given JSON string and sets it unchanged as the request's JSON body.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import io.sentry.android.core.SentryLogcatAdapter

class OptionalUpdateRequestBlock(private val jsonStr:String):(BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        SentryLogcatAdapter.e("tagStr==批量添加自选列表", jsonStr)
        request.json(jsonStr)
    }

}
