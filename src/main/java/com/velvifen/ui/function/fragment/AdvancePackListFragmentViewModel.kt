/*
 * Loads the advanced-stage reward data and picks which of three stages to show, exposing the data
 * through observable fields for data binding. initData stores the response in advanceBean before
 * calling checkCurrentStage, so the stage choice reads the new data. reward claims one stage's
 * reward and marks it claimed. toTrade and toDeposit send logged-out users to registration and do
 * nothing for users whose new-user flag is false.
 */
package com.velvifen.ui.function.fragment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.velvifen.app.MyApplication
import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.entity.newbie.AdvanceBean
import com.velvifen.entity.newbie.AdvancedStageBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.dialog.NewbieRewardDialog
import com.velvifen.ui.function.isCurrentLogin
import com.velvifen.ui.function.isNewbieNewUser
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.register.RegisterActivity
import com.velvifen.viewmodel.getAdvancedData
import com.velvifen.viewmodel.getRewardValue

class AdvancePackListFragmentViewModel : BusinessViewModel() {
    val advanceBean = ObservableField<AdvanceBean>()
    val currentStage = ObservableField<AdvancedStageBean>()
    val isNewUser = isNewbieNewUser


    val isLogin = isCurrentLogin
    val currentStageFlag = ObservableInt(1)
    /**
     * On failure the error view's click calls initData again, so each retry is a full reload.
     */
    fun initData() {
        getAdvancedData(this, {
            showContentView()
            advanceBean.set(it)
            checkCurrentStage()
        }, { code, msg ->
            showNetErrorClick { initData() }
        })
    }

    fun reward(context: Context, bean: AdvancedStageBean) {
        showLoading()
        getRewardValue(this, bean.id, {
            showContentView()
            // Both the plain status and its observer are set to 2, so bound views update without a
            // reload. checkCurrentStage is not re-run, so currentStage keeps the claimed stage
            // until the next initData.
            bean.status = 2
            bean.statusObserver.set(2)
            NewbieRewardDialog.newInstance(bean.reward_amount)
                .show((context as AppCompatActivity).supportFragmentManager, "rewardDialog")

        }, { code, msg ->
            showContentView()
            showToast(msg)
        })
    }

    fun toTrade(context: Context) {
        if (!MyApplication.app.isLogin()) {
            context.jumpToActivity(RegisterActivity::class.java)
            return;
        }
        // A logged-in user whose new-user flag is false gets no navigation at all.
        if(!isNewbieNewUser.get()){
            return
        }
        // Switches MainActivity to BTCUSDT with argument 1, then finish closes this screen.
        MainActivity.changePageAndCoin(
            context,
            "BTCUSDT",
            1
        )
        finish()
    }

    fun toDeposit(context: Context) {
        if (!MyApplication.app.isLogin()) {
            context.jumpToActivity(RegisterActivity::class.java)
            return;
        }
        if(!isNewbieNewUser.get()){
            return
        }
        context.jumpToActivity(SelectDeposiCoinActivity::class.java)
    }

    /**
     * Picks the first stage whose observed status is -1 or 0. For example, statuses 2, 0 and -1
     * select advanced_2 with flag 2. If no stage matches, both fields keep their old values. A
     * logged-out user always gets advanced_1, but currentStageFlag is left unchanged.
     */
    private fun checkCurrentStage() {
        advanceBean.get()?.let {
            if (!MyApplication.app.isLogin()) {
                currentStage.set(it.advanced_1)
                return
            }
            if (it.advanced_1.statusObserver.get() == -1 || it.advanced_1.statusObserver.get() == 0) {
                currentStage.set(it.advanced_1)
                currentStageFlag.set(1)
                return
            }

            if (it.advanced_2.statusObserver.get() == -1 || it.advanced_2.statusObserver.get() == 0) {
                currentStage.set(it.advanced_2)
                currentStageFlag.set(2)
                return
            }

            if (it.advanced_3.statusObserver.get() == -1 || it.advanced_3.statusObserver.get() == 0) {
                currentStage.set(it.advanced_3)
                currentStageFlag.set(3)
                return
            }


        }
    }

}
