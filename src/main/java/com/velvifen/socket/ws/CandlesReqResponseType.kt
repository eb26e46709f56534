/*
 * Captures the generic type TagCandlesReqResponse so that Gson can decode into it.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqResponse

class CandlesReqResponseType : TypeToken<TagCandlesReqResponse>()
