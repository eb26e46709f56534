/*
 * Function value that is true only for a SubscribeInfo whose topic equals the topic fixed at
 * construction.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo

class TopicPredicate(private val topic: String) :
    (SubscribeInfo) -> Boolean {
    override fun invoke(info: SubscribeInfo): Boolean {
        return info.topic == topic
    }
}
