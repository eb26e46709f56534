/*
 * Turns a tapped notification into navigation. go stores the Context on the shared singleton, then
 * goto picks a screen from businessCategory and the numeric type, reading extra keys from the JSON
 * payload. Each screen is opened through OpenActUtils or MainActivity with the stored context. A
 * direct call to goto therefore uses whatever context the last go left, possibly null. Types not
 * listed in the when do nothing.
 */
package com.velvifen.utils

import android.content.Context
import android.text.TextUtils
import com.velvifen.R
import com.velvifen.ui.home.MainActivity
import org.json.JSONObject

class NotificationClickUtil {

    companion object {
        /**
         * Renames the property getter for Java so it does not clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("lazyInstance")
        val instance: NotificationClickUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NotificationClickUtil()
        }

        fun getInstance() = instance
    }

    /**
     * Written by go and read by every branch of goto; the singleton keeps it after the call
     * returns.
     */
    var context: Context? = null

    fun go(context: Context, bizData: JSONObject, type: Int, businessCategory: String) {
        this.context = context
        goto(bizData, type, businessCategory)
    }

    fun goto(bizData: JSONObject, type: Int, businessCategory: String) {
        // Only the trade types use the symbol; the others may carry none.
        val symbol = bizData.optString("symbol")
        // MARKET_INSIGHTS takes precedence over type and opens K-line page 0 whatever the type is.
        if (TextUtils.equals(businessCategory, "MARKET_INSIGHTS")) {
            gotoJY(symbol, 0)
            return
        }

        when (type) {
            1 -> {
                //交割合约
                gotoJY(symbol, 0)
            }

            2 -> {
                //活动公告
                OpenActUtils.openWebAct(context, R.string.reward_center, "rewardscenter?")
            }

            3 -> {
                //系统公告
                OpenActUtils.openWebAct(context, R.string.help_center_, "helpcentermain?")
            }

            4 -> {
                //币币交易
                gotoJY(symbol, 0)
            }

            5 -> {
                //永续合约
                gotoJY(symbol, 0)
            }

            // An explicit id wins; otherwise the key for the current language is read, and a
            // language outside the five listed returns without navigating. org.json getString
            // throws JSONException when the chosen key is missing.
            6 -> {
                //公告
                val id: String = if (bizData.has("id")) bizData.getString("id") else if (LanguageUtil.getInstance().languageIsCN()) {
                    bizData.getString("zh_CN")
                } else if (LanguageUtil.getInstance().languageIsEn()) {
                    bizData.getString("en_US")
                } else if (LanguageUtil.getInstance().languageIsJa()) {
                    bizData.getString("ja_JP")
                } else if (LanguageUtil.getInstance().languageIsHK()) {
                    bizData.getString("zh_HK")
                } else if (LanguageUtil.getInstance().languageIsKR()) {
                    bizData.getString("ko_KR")
                } else {
                    return
                }
                OpenActUtils.openWebAct(context, R.string.announcement_center, "announcementdetails?id=$id&")
            }

            // Opens page index 10 of MainActivity; this is skipped when context is still null
            // because go was never called.
            8 -> {
                //交易大赛
                if (context != null) {
                    MainActivity.changePage(context!!, 10)
                }
            }

            10 -> {
                //资产- 充值记录
                OpenActUtils.openCoinRWRecordAct(context, 2)
            }

            11 -> {
                //币币 sb/PB 交易
                gotoJY(symbol, 1)
            }

            12 -> {
                //交割合约sb 交易
                gotoJY(symbol, 2)
            }

            13 -> {
                //账户安全
                OpenActUtils.SecurityCenter(context)
            }

            17, 19 -> {
                //伙伴计划
                OpenActUtils.openPartPlan(context)
            }

            // bizSource is read for each of these types and walletType for 21–26. getString throws
            // when either key is absent, and walletType.toInt throws for non-numeric text.
            20, 21, 22, 23, 24, 25, 26 -> {
                //理财 /定存到期提示
                val bizSource = bizData.getString("bizSource")
                if (type == 20) {
                } else {
                    val walletType = bizData.getString("walletType")
                    if (TextUtils.equals("0", bizSource)) {
                        if (walletType.toInt() == 0) {
                        } else if (walletType.toInt() == 1) {
                            bizData.getString("walletId")
                        }
                    } else if (TextUtils.equals("1", bizSource)) {
                    }
                }
            }
        }

    }


    /**
     * optString returns an empty string for a missing symbol, so such notifications open nothing;
     * pageIndex is passed on unchanged.
     */
    private fun gotoJY(symbol: String, pageIndex: Int) {
        if (!TextUtils.isEmpty(symbol)) {
            //跳转到K线
            OpenActUtils.openKlineAct(context, symbol, pageIndex)
        }
    }

}
