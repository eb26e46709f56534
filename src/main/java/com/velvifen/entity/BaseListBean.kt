/*
 * Generic page wrapper whose fields are all nullable, so callers must handle null.
 */
package com.velvifen.entity

data class BaseListBean <T> (
    val current: Int?,
    val list: List<T>?,
    val total: Int?
)
