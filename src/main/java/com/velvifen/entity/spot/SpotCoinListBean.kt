/*
 * Wraps the SpotListBean entries read from the JSON key "list".
 */
package com.velvifen.entity.spot

import java.util.ArrayList

data class SpotCoinListBean(
	val list: ArrayList<SpotListBean>,
)
