/*
 * Plain data holder for one message, with every field nullable.
 */
package com.velvifen.entity.message

data class MeesageItemBean(val content: String?, val createTime: Long?, val extra: String?, val id: Long?, val language: String?, val readed: Int?, val title: String?, val type: Int?)
