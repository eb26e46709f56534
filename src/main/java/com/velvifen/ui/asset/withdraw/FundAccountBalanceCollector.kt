/*
 * Adds the fund-account balance of the fee coin into the activity's running totalBalance.
 * TradeAccountBalanceCollector does the same for the trade account, and the two share
 * isAddOtherBalanceFlag and isCheckedBalance so that checkFee runs once both have reported. A null
 * list returns at once and leaves both flags untouched.
 */
package com.velvifen.ui.asset.withdraw

import android.util.Log
import com.velvifen.entity.asset.AssetFunBean
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class FundAccountBalanceCollector(private val activity: WithdrawActivity):FlowCollector<List<AssetFunBean?>?>{


    override suspend fun emit(value: List<AssetFunBean?>?) {
        if (value == null) {
            return
        }
        var feeCoinFunBean: AssetFunBean? = null
        // Only the first entry whose coin_name equals feeCoinName is used, and null entries are
        // skipped. If no entry matches, the total is left unchanged.
        for (assetFunBean in value) {
            if (assetFunBean?.coin_name == activity.feeCoinName) {
                feeCoinFunBean = assetFunBean
                break
            }
        }
        if (feeCoinFunBean != null) {
            // Adds the fee coin's fund balance to the total; invalid input yields "0.00"
            var balance = activity.totalBalance
            val funBalance = feeCoinFunBean.balance
            if (balance != null) {
                try {
                    // An empty or non-numeric fund balance leaves the total as it was. For
                    // example, "1.50" plus "0.50" makes 2.00, which stripTrailingZeros turns into
                    // "2".
                    if (!funBalance.isNullOrEmpty() && Regex("-?\\d+(\\.\\d+)?").matches(funBalance)) {
                        balance = if (Regex("-?\\d+(\\.\\d+)?").matches(balance)) {
                            BigDecimal(balance).add(BigDecimal(funBalance)).stripTrailingZeros().toPlainString()
                        } else {
                            "0.00"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    balance = "0.00"
                }
            } else {
                // A null total becomes "0.00" and the fund balance is not added to it.
                balance = "0.00"
            }
            activity.totalBalance = balance
        }

        Log.i("WithdrawBalance","资金账户：totalBalance----->>>"+activity.totalBalance
                + "------isAddOtherBalanceFlag--->"+activity.isAddOtherBalanceFlag
                +"-------isCheckedBalance---->>"+activity.isCheckedBalance)

        // If both flags start false, the first balance collector to run only sets
        // isAddOtherBalanceFlag. The second one then calls checkFee, and isCheckedBalance stops
        // any later emission from calling it again.
        if (activity.isAddOtherBalanceFlag && !activity.isCheckedBalance) {
            activity.isCheckedBalance = true
            activity.checkFee()
        } else {
            activity.isAddOtherBalanceFlag = true
        }

    }

}
