/*
 * Returns fixed notification URLs, each made of host2 followed by a /msg/notification path. None
 * of them take arguments, so each call returns the same string, and Java reaches them through
 * UrlFactoryMessageKt.
 */
package com.velvifen.app

fun getNotificationListUrl(): String = UrlFactoryNew.Companion.host2 + "/msg/notification/listNotification"

fun getUnreadNumGroupByTypeUrl(): String = UrlFactoryNew.Companion.host2 + "/msg/notification/unreadNumGroupByType"

fun getReadNotificationAllUrl(): String = UrlFactoryNew.Companion.host2 + "/msg/notification/readNotificationAll"

fun getReadNotificationTypeUrl(): String = UrlFactoryNew.Companion.host2 + "/msg/notification/readNotificationType"

fun getReadNotificationSingleUrl(): String = UrlFactoryNew.Companion.host2 + "/msg/notification/readNotificationSingle"
