/*
 * Immutable record of content, title, image and timestamps; all properties have defaults, so
 * no-argument construction works.
 */
package com.velvifen.entity

data class X202310(
    val content: String? = "",
    val createTime: Long? = 0,
    val id: Int? = 0,
    val imgUrl: String? = "",
    val isShow: Int? = 0,
    val lang: String? = "",
    val publishTime: Long? = 0,
    val title: String? = ""
)
