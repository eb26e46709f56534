package com.velvifen.manager

/**
 *remark :持仓方向
 */
enum class PositionSide(val value:String) {
    //持仓方向 LG:多(正向),ST:空(逆向)
    LONG("LG"),
    /**
     * The code in value differs from the name: SHORT maps to "ST".
     */
    SHORT("ST")
}
