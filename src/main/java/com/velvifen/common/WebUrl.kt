/*
 * Holds the base address of the notice pages as a single constant.
 */
package com.velvifen.common

const val NOTICE_URL = "https://support.example/hc/"
