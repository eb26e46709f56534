@file:JvmName("RefreshEventKt")

package com.velvifen.entity

/**
 * 刷新事件tag标识
 */

//刷新首页
const val REFRESH_FINANICAL_HOME: Int = 1
