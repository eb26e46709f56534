/*
 * Holds one home banner record as immutable values; every property has a default, so an instance
 * can be built from no arguments or from named ones alone.
 */
package com.velvifen.entity.home

/**
 * Any? fields take any value or null.
 */
data class HomeBannerEntity(
	val appInternalJump: Int = 0,
	val appInternalJumpBizData: String = "",
	val appInternalJumpLocation: Int = 0,
	val author: Any? = null,
	val content: Any? = null,
	val createTime: String = "",
	val endTime: Any? = null,
	val lang: String = "",
	val linkUrl: String = "",
	val name: String = "",
	val nightOrDay: Int = 0,
	val remark: String = "",
	val serialNumber: String = "",
	val sort: Int = 0,
	val startTime: Any? = null,
	val status: Int = 0,
	val sysAdvertiseLocation: String = "",
	val sysAdvertiseLocationName: Any? = null,
	val sysAdvertiseLocationNames: Any? = null,
	val sysAdvertiseLocations: Any? = null,
	val url: String = ""
)
