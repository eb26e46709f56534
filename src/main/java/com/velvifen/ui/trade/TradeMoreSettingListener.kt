/*
 * Handles the actions of the trade more-settings dialog. Collect, transfer and calculator each
 * require login and open the login screen otherwise, while newbie does nothing.
 */
package com.velvifen.ui.trade

import com.velvifen.app.MyApplication
import com.velvifen.base.setOptional
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.calculator.ContractCalculatorActivity
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.utils.OpenActUtils

class TradeMoreSettingListener(
    private val fragment: NFragment,
    private val type: Int,
    private val isCollect: Boolean
) : TradeMoreSettingDialog.setClickListener {
    //添加自选
    override fun collect() {
        if (MyApplication.getApp().isLogin)
            // Requests the opposite of isCollect, so a collected symbol is removed and vice versa.
            // isCollect is fixed at construction, and symbolsDetailBean must be non-null or this
            // throws.
            fragment.setOptional(
                type,
                fragment.symbolsDetailBean!!.product_name,
                !isCollect
            )
        else
            OpenActUtils.openLoginAct()
    }

    override fun transfer() {
        if (MyApplication.getApp().isLogin)
            fragment.jumpTransfer()
        else
            OpenActUtils.openLoginAct()
    }

    override fun calculator() {
        if (MyApplication.getApp().isLogin)
            fragment.activity?.jumpToActivity(ContractCalculatorActivity::class.java)
        else
            OpenActUtils.openLoginAct()
    }

    override fun newbie() {
        //新手教程
    }
}
