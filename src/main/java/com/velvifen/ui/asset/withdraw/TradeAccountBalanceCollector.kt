/*
 * Adds the available trade-account balance of the fee coin into the activity's totalBalance. It
 * shares isAddOtherBalanceFlag and isCheckedBalance with FundAccountBalanceCollector so that
 * checkFee runs once, when the second of the two collectors reports. A null list returns early and
 * changes no flags.
 */
package com.velvifen.ui.asset.withdraw

import android.util.Log
import com.velvifen.entity.asset.TradeListItemBean
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class TradeAccountBalanceCollector(private val activity: WithdrawActivity):FlowCollector<List<TradeListItemBean?>?>{

    override suspend fun emit(value: List<TradeListItemBean?>?) {
        if (value == null) {
            return
        }
        var feeCoinTradeItemBean: TradeListItemBean? = null
        // The first non-null entry whose coin equals feeCoinName is taken. If no entry matches,
        // totalBalance stays as it is.
        for (tradeListItemBean in value) {
            if (tradeListItemBean?.coin == activity.feeCoinName) {
                feeCoinTradeItemBean = tradeListItemBean
                break
            }
        }
        if (feeCoinTradeItemBean != null) {
            // Adds the fee coin's available balance to the total; invalid input yields "0.00"
            var balance = activity.totalBalance
            val availableBalance = feeCoinTradeItemBean.available_balance
            if (balance != null) {
                try {
                    // An empty or non-numeric available balance keeps the current total. For
                    // example, total "3" plus "0.250" gives 3.250, which becomes "3.25" after
                    // stripTrailingZeros.
                    if (!availableBalance.isNullOrEmpty() && Regex("-?\\d+(\\.\\d+)?").matches(availableBalance)) {
                        balance = if (Regex("-?\\d+(\\.\\d+)?").matches(balance)) {
                            BigDecimal(balance).add(BigDecimal(availableBalance)).stripTrailingZeros().toPlainString()
                        } else {
                            "0.00"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    balance = "0.00"
                }
            } else {
                // A null total is reset to "0.00" and the available balance is not added.
                balance = "0.00"
            }
            activity.totalBalance = balance
        }
        Log.i("WithdrawBalance","交易账户：totalBalance----->>>"+activity.totalBalance
                + "------isAddOtherBalanceFlag--->"+activity.isAddOtherBalanceFlag
                +"-------isCheckedBalance---->>"+activity.isCheckedBalance)
        // The first balance collector to run only sets isAddOtherBalanceFlag. The second sees that
        // flag with isCheckedBalance still false and calls checkFee. Any later emission then lands
        // in the else branch, which does nothing more.
        if (activity.isAddOtherBalanceFlag && !activity.isCheckedBalance) {
            activity.isCheckedBalance = true
            activity.checkFee()
        } else {
            activity.isAddOtherBalanceFlag = true
        }

    }

}
