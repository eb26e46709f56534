/*
 * Gson envelope that wraps TagCandlesReqParams for sending; event defaults to "req" and zip to
 * false, so only params must be supplied.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.tag

import com.google.gson.annotations.SerializedName

data class TagCandlesReqRequest(

    @SerializedName("event")
    //req
    val event: String = "req",

    //不可为空
    @SerializedName("params")
    val params:TagCandlesReqParams,

    @SerializedName("zip")
    val zip:Boolean = false

)
