/*
 * Holds the last trade mode set by TradeFragment.changeTradeMode.
 */
package com.velvifen.ui.trade

var currentTradFragmentType: Int = 0
