/*
 * Declares top-level Int constants that Kotlin inlines at compile time wherever they are used.
 */
package com.velvifen.app

const val MENU_TAB = 2

const val INTENSITY_ONE = 150

const val INTENSITY_TWO = 180

/**
 * 提交
 */
const val SUBMIT = 0

/**
 * 提币
 */
const val WITHDRAW = 1
