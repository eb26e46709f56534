/*
 * Holds profit, profit rate and close price, all as strings.
 */
package com.velvifen.manager

data class PositionCallbackDataBean(val profit:String,val profitRate:String,val closePrice:String)
