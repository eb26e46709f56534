/*
 * Pairs a String label with an Int value; equality compares both.
 */
package com.velvifen.entity.asset

data class SubBillType(val label:String,val value:Int)
