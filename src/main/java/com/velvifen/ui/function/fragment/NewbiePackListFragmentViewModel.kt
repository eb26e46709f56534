/*
 * Builds the newbie task list from one getNewbieList response. Each section that is present
 * becomes a ComboNewbieItemBean of the matching NewbieType, and the list goes to the base class's
 * fillingData. There are at most four items, in the fixed order register, first deposit, BTC
 * trading, BTC 125x trading, and missing sections are skipped. btnClick acts on the observed
 * status of a tapped item: status 1 claims the reward, status 2 is ignored, and any other status
 * opens the screen that completes the task.
 */
package com.velvifen.ui.function.fragment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableInt
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.mv.business.BusinessSingleListViewModel
import com.velvifen.entity.newbie.ComboNewbieItemBean
import com.velvifen.entity.newbie.NewbieType
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.dialog.NewbieRewardDialog
import com.velvifen.ui.function.isCurrentLogin
import com.velvifen.ui.function.isNewbieNewUser
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.register.RegisterActivity
import com.velvifen.ui.uc.kyc.KycHomeActivity
import com.velvifen.utils.cacheFirstDepositNewbieBean
import com.velvifen.viewmodel.getNewbieList
import com.velvifen.viewmodel.getRewardValue
import java.math.BigDecimal

class NewbiePackListFragmentViewModel :
    BusinessSingleListViewModel<ComboNewbieItemBean>(R.layout.adapter_newbie_packet) {
    val isLogin = isCurrentLogin
    val isNewUser = isNewbieNewUser

    /**
     * On failure the error view's click repeats this call with the same four flags.
     */
    override fun getChildDataList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        isNeedShowLoading: Boolean?,
        isNeedRefreshClearData: Boolean?
    ) {
        getNewbieList(
            this,
            {
                // A new list is built for each response, and the caller's flags go to fillingData
                // unchanged.
                val dataList: MutableList<ComboNewbieItemBean> = mutableListOf()
                it.registration?.let {
                    // For a logged-in new user, register progress is forced to at least "1": null
                    // or a non-positive value such as "-2" becomes "1", while "0.5" is kept. A
                    // string that BigDecimal cannot parse prints the exception and keeps the raw
                    // value. Other users get the raw value, null included.
                    dataList.add(
                        ComboNewbieItemBean(
                            NewbieType.REGISTER,
                            it.id,
                            ObservableInt(it.status),
                            it.reward_amount,
                            it.registered_requirement,
                            if (isLogin.get() && isNewUser.get()) (
                                    it.registered_progress?.let { progress ->
                                        try {
                                            // The comparison is by numeric value, so "0.00" also
                                            // counts as not positive and becomes "1".
                                            if (BigDecimal(progress) > BigDecimal("0")) {
                                                it.registered_progress
                                            } else {
                                                "1"
                                            }
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            it.registered_progress
                                        }
                                    } ?: "1"
                                    ) else it.registered_progress
                        )
                    )
                }
                it.first_deposit?.let {
                    val dateTemp = ComboNewbieItemBean(
                        NewbieType.FIRST_DEPOSIT,
                        it.id,
                        ObservableInt(it.status),
                        it.reward_amount,
                        it.deposit_amount_requirement,
                        it.deposit_amount_progress,
                        it.deposit_time_requirement,
                        it.deposit_time_progress
                    )
                    // The cache is written on each load where the first-deposit section exists,
                    // and it is not called when the section is missing.
                    cacheFirstDepositNewbieBean(dateTemp)
                    dataList.add(
                        dateTemp
                    )
                }
                // This item carries the trading time requirement but no time progress.
                it.btc_trading_amunt_sum?.let {
                    dataList.add(
                        ComboNewbieItemBean(
                            NewbieType.BTC_TRADING,
                            it.id,
                            ObservableInt(it.status),
                            it.reward_amount,
                            it.trading_amount_requirement,
                            it.trading_amount_progress,
                            it.trading_time_requirement
                        )
                    )
                }

                it.first_btc_125x_trading?.let {
                    dataList.add(
                        ComboNewbieItemBean(
                            NewbieType.BTC_TRADING_125X,
                            it.id,
                            ObservableInt(it.status),
                            it.reward_amount,
                            it.amount_requirement,
                            it.trading_amount_progress
                        )
                    )
                }

                fillingData(
                    dataList,
                    isRefresh,
                    isLoadMore,
                    isNeedShowLoading,
                    isNeedRefreshClearData
                )


            },
            { code, msg ->
                showNetErrorClick { getChildDataList(isRefresh, isLoadMore, isNeedShowLoading, isNeedRefreshClearData) }
            }
        )

    }


    /**
     * A logged-out user goes to registration whatever the item's state. A logged-in user must have
     * the new-user flag set, and status 2 marks a reward already claimed, so the tap is ignored.
     */
    fun btnClick(context: Context, bean: ComboNewbieItemBean) {
        if (MyApplication.app.isLogin()) {
            if(!isNewbieNewUser.get()){
                return
            }
            if (bean.status.get() == 2) {
                return
            }
            // Claims the reward by id. On success the observed status becomes 2, which makes the
            // check above block a second claim. context must be an AppCompatActivity for the
            // dialog cast. On failure the status is unchanged and the message is shown as a toast.
            if (bean.status.get() == 1) {
                showLoading()
                getRewardValue(this, bean.id, {
                    showContentView()
                    bean.status.set(2)
                    NewbieRewardDialog.newInstance(bean.rewardAmount)
                        .show((context as AppCompatActivity).supportFragmentManager, "rewardDialog")

                }, { code, msg ->
                    showContentView()
                    showToast(msg)
                })
            } else {
                // Any other status routes by type: register opens KYC and first deposit opens coin
                // selection. Both trading types switch MainActivity to BTCUSDT with argument 1 and
                // finish this screen, and other types do nothing.
                when (bean.type) {
                    NewbieType.REGISTER -> {
                        context.jumpToActivity(KycHomeActivity::class.java)
                    }
                    NewbieType.FIRST_DEPOSIT -> {
                        context.jumpToActivity(SelectDeposiCoinActivity::class.java)
                    }
                    NewbieType.BTC_TRADING -> {
                        MainActivity.changePageAndCoin(
                            context,
                            "BTCUSDT",
                            1
                        )
                        finish()
                    }

                    NewbieType.BTC_TRADING_125X -> {
                        MainActivity.changePageAndCoin(
                            context,
                            "BTCUSDT",
                            1
                        )
                        finish()
                    }
                    else -> {
                    }
                }
            }

        } else {
            context.jumpToActivity(RegisterActivity::class.java)
        }
    }

}
