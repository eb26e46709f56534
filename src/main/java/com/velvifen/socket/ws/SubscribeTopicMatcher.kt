/*
 * Predicate that matches subscription entries whose topic equals the given one, and logs each
 * match.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo

import io.sentry.android.core.SentryLogcatAdapter

internal class SubscribeTopicMatcher(
    private val topic: String
) : (SubscribeInfo) -> Boolean {

    override fun invoke(info: SubscribeInfo): Boolean {
        // Uses exact string equality, so topics that differ in case or spacing do not match.
        val shouldRemove = info.topic == topic
        if (shouldRemove) {
            SentryLogcatAdapter.e(SocketFlowManager.TAG, "从已订阅的列表中删除订阅数据,topic----->>${topic}")
        }
        return shouldRemove
    }
}
