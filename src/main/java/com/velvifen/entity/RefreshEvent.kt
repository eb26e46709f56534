package com.velvifen.entity

/**
 * 刷新通知数据类
 */
data class RefreshEvent(val tag: Int)
