package com.velvifen.base.mv.model

class BaseStatusModel(val netStatus: BaseStatus?, private val emptyClick: (() -> Unit)? = null) {
    /** The loading layout's empty view was tapped. */
    fun loadingEmptyClick() {
        emptyClick?.invoke()
    }
}
