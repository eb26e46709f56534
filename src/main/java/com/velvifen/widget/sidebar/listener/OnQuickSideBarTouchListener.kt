package com.velvifen.widget.sidebar.listener

interface OnQuickSideBarTouchListener {
    /** The finger is on [letter], the [position]th entry, at height [y] within the bar. */
    fun onLetterChanged(letter: String, position: Int, y: Float)

    fun onLetterTouching(touching: Boolean)
}
