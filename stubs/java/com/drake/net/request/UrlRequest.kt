// Stand-in for Net (com.drake.net) request.UrlRequest: a request without body whose parameters go to the query.
package com.drake.net.request

open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) {
        if (value != null) httpUrl.addQueryParameter(name, value)
    }
}
