/*
 * Holds a single bonus total, kept as a string rather than a number.
 */
package com.velvifen.entity.contract

data class experienceBonus(val total:String)
