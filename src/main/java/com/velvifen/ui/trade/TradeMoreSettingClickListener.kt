/*
 * Implements the more-settings dialog actions for one product. Toggling the favourite, opening a
 * transfer and launching the contract calculator each require a logged-in user, and without one
 * they open the login screen. The newbie action does nothing.
 */
package com.velvifen.ui.trade

import android.content.Intent
import com.velvifen.app.MyApplication
import com.velvifen.base.setOptional
import com.velvifen.ui.calculator.ContractCalculatorActivity
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.utils.OpenActUtils

/**
 * 合约交易页更多设置弹窗回调：收藏 / 划转 / 计算器 / 新手指南（无操作）。
 * 未登录时跳转登录页。
 */
class TradeMoreSettingClickListener(
    private val fragment: UContractFragment,
    private val type: Int,
    private val productName: String,
    private val isCollect: Boolean,
) : TradeMoreSettingDialog.setClickListener {

    override fun collect() {
        if (MyApplication.getApp().isLogin) {
            // 收藏与取消收藏
            fragment.setOptional(type, productName, !isCollect)
        } else {
            OpenActUtils.openLoginAct()
        }
    }

    override fun transfer() {
        if (MyApplication.getApp().isLogin) {
            // 划转
            fragment.jumpTransfer()
        } else {
            OpenActUtils.openLoginAct()
        }
    }

    override fun calculator() {
        if (MyApplication.getApp().isLogin) {
            // 打开合约计算器
            val intent = Intent(fragment.activity, ContractCalculatorActivity::class.java).apply {
                // The symbol extra is null when no product is selected, and the coin type is
                // always 2 from this page.
                putExtra("extra_symbol", fragment.symbolsDetailBean?.product_name)
                putExtra("extra_coin_type", 2)
            }
            fragment.activity?.startActivity(intent)
        } else {
            OpenActUtils.openLoginAct()
        }
    }

    override fun newbie() {
        // 新手指南：无操作
    }
}
