/*
 * Pairs a list of bill types with a list of sub bill types; neither list may be null.
 */
package com.velvifen.entity.asset

data class TradingTypeResult(
    val bill_type: List<BillType>,
    val sub_bill_type: List<SubBillType>
)
