/*
 * Captures TagCandlesReqResponse as a type Gson can deserialize into.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.req.tag.TagCandlesReqResponse

class TagCandlesReqResponseTypeToken : TypeToken<TagCandlesReqResponse>()
