/*
 * Pairs a tab type and its text with a mutable selection flag, initially false.
 */
package com.velvifen.entity.kline

data class KlineTab(
	val type:Int?,
	val content:String?,
	var isSelected : Boolean?=false
)
