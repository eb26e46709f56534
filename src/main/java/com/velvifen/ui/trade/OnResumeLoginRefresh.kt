/*
 * On resume, a logged-in user gets funds and positions refreshed, button labels set and the stored
 * position mode reapplied; otherwise the fragment switches to its logged-out state. Both paths
 * then re-register the public WS subscriptions.
 */
package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.data.LocalData

/**
 * onResume 时按登录态刷新界面,并重新注册公共 WS 订阅。
 */
class OnResumeLoginRefresh(private val fragment: BContractFragment) {

    fun run() {
        if (MyApplication.getApp().isLogin) {
            //登录状态下再刷新资金和仓位
            fragment.refreshData()
            // With mTabOne selected the buttons show text_open_many and text_open_null; otherwise
            // they show text_flatnull and text_flatmore.
            if (fragment.binding.mTabOne.isSelected) {
                if (MyApplication.getApp().isLogin) {
                    fragment.binding.openLayout.btnOneBuy.text = fragment.resources.getString(R.string.text_open_many)
                }
                if (MyApplication.getApp().isLogin) {
                    fragment.binding.openLayout.btnOneSale.text = fragment.resources.getString(R.string.text_open_null)
                }
            } else {
                if (MyApplication.getApp().isLogin) {
                    fragment.binding.openLayout.btnOneBuy.text = fragment.resources.getString(R.string.text_flatnull)
                }
                if (MyApplication.getApp().isLogin) {
                    fragment.binding.openLayout.btnOneSale.text = fragment.resources.getString(R.string.text_flatmore)
                }
            }
            // Reapplies the position mode saved in LocalData.
            fragment.changePosMode(LocalData.getPosMode());
            //切换币头寸模式
        } else {
            fragment.setNotLoginState()
        }
        // Skipped while symbolsDetailBean is still null.
        fragment.symbolsDetailBean?.let { fragment.registerPublicAllWsSubscription(it) }
    }
}
