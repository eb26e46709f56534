package com.velvifen.entity.kline

/**
 * 选择指标
 */
data class SelectMainIndexEvent (
	var symbol: String,
	val index: Int?,
	val coinType: Int?
)
