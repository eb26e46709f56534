/*
 * Groups one message type with its newest entry and unread count.
 */
package com.velvifen.entity.message

data class MessageTypeGroupBean(val newest: Newest?, val type: Int?, val typeName: String?, val unreadNum: Int?)
