/*
 * Stores count separately; nothing here ties it to list.size.
 */
package com.velvifen.entity

import java.util.ArrayList

data class HoldData(
    var count: Int,//持仓总数
    var list: ArrayList<Position>//持仓信息
)
