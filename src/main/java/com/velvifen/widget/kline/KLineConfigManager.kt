package com.velvifen.widget.kline

import android.graphics.Color

/**
 * 50 colors as five rows of ten. The first of each row steps from white through greys to black.
 * Rows 2 and 3 are lighter tints of row 1's hues, and rows 4 and 5 are darker shades. A new list
 * is built on each call.
 */
fun getDefaultColorList(): List<Int> {
    return listOf(
        Color.WHITE,
        Color.parseColor("#FF0000"),
        Color.parseColor("#FF6600"),
        Color.parseColor("#FFCC00"),
        Color.parseColor("#00FF00"),
        Color.parseColor("#00FFFF"),
        Color.parseColor("#0066FF"),
        Color.parseColor("#6600FF"),
        Color.parseColor("#FF00FF"),
        Color.parseColor("#FF0099"),
        Color.parseColor("#CCCCCC"),
        Color.parseColor("#FFCCCC"),
        Color.parseColor("#FFE5CC"),
        Color.parseColor("#FFFFCC"),
        Color.parseColor("#CCFFCC"),
        Color.parseColor("#CCFFFF"),
        Color.parseColor("#CCE5FF"),
        Color.parseColor("#E5CCFF"),
        Color.parseColor("#FFCCFF"),
        Color.parseColor("#FFCCE5"),
        Color.parseColor("#999999"),
        Color.parseColor("#FF9999"),
        Color.parseColor("#FFCC99"),
        Color.parseColor("#FFFF99"),
        Color.parseColor("#99FF99"),
        Color.parseColor("#99FFFF"),
        Color.parseColor("#99CCFF"),
        Color.parseColor("#CC99FF"),
        Color.parseColor("#FF99FF"),
        Color.parseColor("#FF99CC"),
        Color.parseColor("#666666"),
        Color.parseColor("#CC0000"),
        Color.parseColor("#FF3300"),
        Color.parseColor("#FF9900"),
        Color.parseColor("#00CC00"),
        Color.parseColor("#00CCCC"),
        Color.parseColor("#0033FF"),
        Color.parseColor("#6600CC"),
        Color.parseColor("#CC00CC"),
        Color.parseColor("#FF0066"),
        Color.BLACK,
        Color.parseColor("#990000"),
        Color.parseColor("#CC6600"),
        Color.parseColor("#CC9900"),
        Color.parseColor("#006600"),
        Color.parseColor("#006666"),
        Color.parseColor("#000099"),
        Color.parseColor("#330099"),
        Color.parseColor("#990099"),
        Color.parseColor("#990033")
    )
}
