/*
 * Same fields as MeesageItemBean, but id is Int, not Long.
 */
package com.velvifen.entity.message

data class Newest(val content: String?, val createTime: Long?, val extra: String?, val id: Int?, val language: String?, val readed: Int?, val title: String?, val type: Int?)
