/*
 * Two left/right orders for a first and second child, each with an integer code.
 */
package com.velvifen.widget

enum class ChildLayoutMode(val value: Int) {
    FIRST_LEFT_SECOND_RIGHT(1),
    FIRST_RIGHT_SECOND_LEFT(2)
}
