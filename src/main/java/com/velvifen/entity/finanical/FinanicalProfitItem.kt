/*
 * Holds one profit record for an order: amount, coin, date, order id and type, profit and yearly
 * rate, all nullable.
 */
package com.velvifen.entity.finanical

data class FinanicalProfitItem(val amount: Double?,
                               val coinSymbol: String?,
                               val date: String?,
                               val orderId: Int?,
                               val orderType: Int?,
                               val profit: String?,  //收益值
                               val yearRate: String?) {
}
