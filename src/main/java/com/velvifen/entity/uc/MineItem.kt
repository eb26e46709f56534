/*
 * Pairs a type with a selection flag that equality ignores.
 */
package com.velvifen.entity.uc

data class MineItem(val type: MineItemType) {
    var select: Boolean = false

    constructor(type: MineItemType, select: Boolean) : this(type) {
        this.select = select
    }
}
