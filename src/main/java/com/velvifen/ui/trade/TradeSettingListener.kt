/*
 * Click handler for the trade settings dialog. The favourite, transfer and calculator actions each
 * run only for a logged-in user and otherwise open the login screen; the newbie action does
 * nothing. Favouriting calls setOptional with the given type and product name and the opposite of
 * the favourite state captured when the listener was built.
 */
package com.velvifen.ui.trade

import android.content.Intent
import com.velvifen.app.MyApplication
import com.velvifen.base.setOptional
import com.velvifen.ui.calculator.ContractCalculatorActivity
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.utils.OpenActUtils

internal class TradeSettingListener(private val fragment: BContractFragment,
                                   private val type: Int,
                                   private val productName: String?,
                                   private val isCollect : Boolean
    ) : TradeMoreSettingDialog.setClickListener {

        override fun collect() {
            if (MyApplication.app.isLogin()) {
                fragment.setOptional(
                    type,
                    productName!!,
                    !isCollect
                )
            } else {
                OpenActUtils.openLoginAct()
            }
        }

        override fun transfer() {
            if (MyApplication.app.isLogin()) {
                fragment.jumpTransfer()
            } else {
                OpenActUtils.openLoginAct()
            }
        }

        override fun calculator() {
            if (MyApplication.app.isLogin()) {
                // The calculator receives the current product name, which may be null, and a coin
                // type of 3.
                val intent = Intent(fragment.activity, ContractCalculatorActivity::class.java)
                intent.putExtra("extra_symbol", fragment.symbolsDetailBean?.product_name)
                intent.putExtra("extra_coin_type", 3)
                // Nothing starts when the fragment has no activity.
                fragment.activity?.startActivity(intent)
            } else {
                OpenActUtils.openLoginAct()
            }
        }

        override fun newbie() {
        }
    }
