/*
 * Every entry point resolves a null context to the application context. Screen launches add
 * FLAG_ACTIVITY_NEW_TASK when that context is not an Activity. Web openers join a UrlConfig base,
 * a language segment and a path, then append the language query and, if asked, the token. They
 * pass the result with a title to openWebUrl.
 */
package com.velvifen.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvifen.R
import com.velvifen.app.UrlConfig
import com.velvifen.ext.getAppCtx
import com.velvifen.ext.openWebUrl
import com.velvifen.ui.asset.deposit.DepositRecordActivity
import com.velvifen.ui.asset.withdraw.WithdrawRecordActivity
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.ui.kline.KlineActivity
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.uc.SettingActivity
import com.velvifen.ui.uc.UcSafeCenterActivity

/**
 * Opens the app's screens and H5 pages. H5 paths end with "?" or "&" so the language (and, where
 * asked, the token) can follow as query parameters.
 */
object OpenActUtils {

    /**
     * Lets callers without an Activity at hand still open screens and resolve strings.
     */
    private fun ctx(context: Context?): Context = context ?: getAppCtx()

    private fun start(context: Context?, cls: Class<*>) {
        val ctx = ctx(context)
        val intent = Intent(ctx, cls)
        // Android requires this flag when starting an activity from a non-Activity context;
        // otherwise startActivity throws.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    /**
     * -1 means no title and yields an empty string without a resource lookup.
     */
    private fun title(context: Context?, titleRes: Int) = if (titleRes == -1) "" else ctx(context).getString(titleRes)

    /**
     * The token is joined with "&", so url must already carry a query. A null token becomes an
     * empty value.
     */
    private fun withToken(url: String, token: Boolean): String =
        if (token) "$url&token=${SharedPreferenceInstance.getInstance().getaToken(false).orEmpty()}" else url

    @JvmStatic
    @JvmOverloads
    fun openLoginAct(context: Context? = null) = start(context, LoginActivity::class.java)

    @JvmStatic
    fun openWebAct(context: Context?, titleRes: Int, path: String) =
        openWebFullUrlAct(context, title(context, titleRes), UrlConfig.getWebURL() + path + LanguageUtil.getInstance().getWebUrlLanguage())

    @JvmStatic
    fun openWebActNew(context: Context?, titleRes: Int, path: String) =
        openWebActNewWithToken(context, titleRes, path, false)

    /**
     * The URL is the V2 base, then the V2 language segment, then path, then the language query. So
     * path must end with "?" or "&" for the query to parse.
     */
    @JvmStatic
    fun openWebActNewWithToken(context: Context?, titleRes: Int, path: String, token: Boolean) =
        openWebActNewWithToken(context, title(context, titleRes),
            UrlConfig.getWebUrlV2() + LanguageUtil.getInstance().getWebUrlLanguageV2() + path + LanguageUtil.getInstance().getWebUrlLanguage(), token)

    @JvmStatic
    fun openWebActNewWithToken(context: Context?, title: String, url: String?, token: Boolean) {
        // A null or empty URL opens nothing.
        if (url.isNullOrEmpty()) return
        openWebFullUrlAct(context, title, withToken(url, token))
    }

    @JvmStatic
    fun openWebV2Activity(context: Context?, title: String, path: String, token: Boolean, params: Map<String, String?>) {
        // Each entry becomes "&key=value", with the value URI-encoded and null turned into empty.
        // For example, {id="a b"} gives "&id=a%20b". Keys are not encoded.
        val query = params.entries.joinToString("") { "&${it.key}=${Uri.encode(it.value.orEmpty())}" }
        openWebActNewWithToken(context, title,
            UrlConfig.getWebUrlV2() + LanguageUtil.getInstance().getWebUrlLanguageV2() + path + "?" + LanguageUtil.getInstance().getWebUrlLanguage() + query, token)
    }

    @JvmStatic
    fun openWebFullUrlAct(context: Context?, title: String?, url: String?) = ctx(context).openWebUrl(url, title.orEmpty())

    @JvmStatic
    fun openAppCenter(context: Context?, title: String, url: String?, token: Boolean) =
        openWebActNewWithToken(context, title, url, token)

    /**
     * The language query is passed as the url to withToken, so the token always follows it after
     * "&".
     */
    @JvmStatic
    fun openPartPlan(context: Context?) = openWebFullUrlAct(context, title(context, R.string.part_plan),
        UrlConfig.getPartnerUrl() + LanguageUtil.getInstance().getWebUrlLanguageV2() + "?" + withToken(LanguageUtil.getInstance().getWebUrlLanguage(), true))

    @JvmStatic
    fun openRewardCenter(context: Context?) = openWebAct(context, R.string.reward_center, "rewardscenter?")

    /**
     * The trailing "&" lets openWebAct append the language query directly after the id.
     */
    @JvmStatic
    fun openNoticeDetails(context: Context?, id: Any?) = openWebAct(context, R.string.announcement_center, "announcementdetails?id=$id&")

    @JvmStatic
    fun openPreference(context: Context?) = start(context, SettingActivity::class.java)

    /** Type 2 is the deposit record; any other type the withdrawal record. */
    @JvmStatic
    fun openCoinRWRecordAct(context: Context?, type: Int) =
        start(context, if (type == 2) DepositRecordActivity::class.java else WithdrawRecordActivity::class.java)

    @JvmStatic
    fun SecurityCenter(context: Context?) = start(context, UcSafeCenterActivity::class.java)

    /**
     * The scanner finishes right after this call: the QR id goes back to the screen that opened
     * it as "codeContent", which starts the scan-login confirmation.
     */
    @JvmStatic
    fun openQrScanLogin(activity: Activity, qrCodeId: String?) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("codeContent", qrCodeId))
    }

    /** KlineActivity reads the market type back from the symbol. */
    @JvmStatic
    fun openKlineAct(context: Context?, symbol: String?, type: KLineCoinType?) {
        if (symbol.isNullOrEmpty()) return
        // Only the symbol is passed on, and a null or empty symbol opens nothing.
        KlineActivity.openKLineActivity(ctx(context), symbol)
    }

    @JvmStatic
    fun openKlineAct(context: Context?, symbol: String?, type: Int) = openKlineAct(context, symbol, null as KLineCoinType?)
}
