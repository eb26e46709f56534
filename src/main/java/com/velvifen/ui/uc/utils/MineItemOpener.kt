/*
 * Routes a tapped "mine" menu entry to its destination by matching the entry's type id. Some ids
 * switch a tab of MainActivity, and others open native screens, web pages through OpenActUtils, a
 * hint dialog or a toast. Many targets first pass checkLogin, which sends a logged-out user to
 * LoginActivity and stops the call. openItem stores its needFinish argument in the shared object
 * field before dispatching, and toTrade reads that field, so the value comes from the latest call
 * whose item had a type.
 */
package com.velvifen.ui.uc.utils

import android.app.Activity
import android.content.Context

import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.app.enviroment.FlavorUtils
import com.velvifen.entity.kline.SelectMainIndexEvent
import com.velvifen.entity.uc.MineItem
import com.velvifen.entity.uc.MineItemType
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.chinext.ChiNextActivity
import com.velvifen.ui.dialog.NormalHintDialog
import com.velvifen.ui.documentation.FollowOrderActivity
import com.velvifen.ui.function.NewUserFunctionActivity
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.uc.InviteFriendsActivity
import com.velvifen.ui.uc.UcCenterActivity
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.toast.ToastUtils

import org.greenrobot.eventbus.EventBus

object MineItemOpener {

    // 是否需要finish actvity
    var needFinish = true

    /**
     * @param needFinish 是否需要finish Activity
     */
    fun openItem(context: Context, item: MineItem?, url: String = "", needFinish: Boolean = true,isFlowOrderEnable:Boolean? = true) {
        // A null item or a null type returns here before needFinish is written, so the previous
        // call's value stays in force.
        if (item?.type == null) return
        this.needFinish = needFinish
        when(item.type!!.id) {
            MineItemType.TYPE_F.id -> openFlashExchange(context) // 一键兑换
            // The number is the page index handed to MainActivity.changePage and does not follow
            // the case order: TYPE_S gives 4 while TYPE_O gives 3, and TYPE_SAVE_COIN jumps to 6.
            MineItemType.TYPE_N.id -> toTrade(context, 0)
            MineItemType.TYPE_U.id -> toTrade(context, 1)
            MineItemType.TYPE_B.id -> toTrade(context, 2)
            MineItemType.TYPE_S.id -> toTrade(context, 4)
            MineItemType.TYPE_O.id -> toTrade(context, 3)
            MineItemType.TYPE_SAVE_COIN.id -> toTrade(context, 6)
            MineItemType.TYPE_PART_PLAN.id -> openPartPlan(context)
            MineItemType.TYPE_INVITE.id -> openInviteFriends(context)
            MineItemType.TYPE_REWARD.id -> openRewardCenter(context)
            MineItemType.TYPE_PROOF.id -> openProofOfAssets(context)
            MineItemType.TYPE_API_NEW.id -> openApiManagement(context)
            MineItemType.TYPE_PLEDGE_INTEREST.id -> openPledgeInterest(context)
            MineItemType.TYPE_CREDIT_CARD.id -> openCreditCard(context)
            MineItemType.TYPE_NOVICE.id -> openNoviceCommunity(context)
            MineItemType.TYPE_ASSOCIATION.id -> openAssociation(context)
            MineItemType.TYPE_HELP.id -> openHelpCenter(context)
            MineItemType.TYPE_NOTICE.id -> openNoticeCenter(context)
            MineItemType.TYPE_DAO.id -> openUzxDao(context)
            MineItemType.TYPE_RWA.id -> openRWA(context)
            MineItemType.TYPE_CUSTOM_ACTIVITY.id -> openChargeTopUp(context)
            MineItemType.TYPE_PREFERENCES.id -> openPreferences(context)
            MineItemType.TYPE_PAPER_TRADE.id -> openPaperTrade(context)
            MineItemType.TYPE_FOLLOW.id -> openFollowOrder(context,isFlowOrderEnable)
            MineItemType.TYPE_NEWBIE_ACTIVITY.id -> openNewUserFunction(context)
            MineItemType.TYPE_APP_CENTER.id -> openAppCenter(context, url)
            MineItemType.TYPE_ALL.id -> openUcCenter(context)
            MineItemType.TYPE_CHI_NEXT.id -> openChiNextPage(context)
            else -> {
                // 自定义活动的id大于99
                if (item.type!!.id > 99) {
                    openCustomActivity(context, item)
                }
            }
        }
    }

    /**
     * 交易
     */
    private fun toTrade(ctx: Context, type: Int) {
        MainActivity.changePage(ctx, type)
        // The calling screen is closed only when needFinish is true and the context is an
        // Activity; an application context is never finished.
        if (needFinish && ctx is Activity)
            ctx.finish()
    }

    // 定投计划
    private fun openPartPlan(ctx: Context) {
        if (!checkLogin(ctx)) return

        OpenActUtils.openPartPlan(ctx)
    }

    // 邀请返佣
    private fun openInviteFriends(ctx: Context) {
        if (!checkLogin(ctx)) return
        ctx.jumpToActivity(InviteFriendsActivity::class.java)
    }

    // 奖励
    private fun openRewardCenter(ctx: Context) {
        if (!checkLogin(ctx)) return
        OpenActUtils.openRewardCenter(ctx)
    }

    // 资产证明
    private fun openProofOfAssets(ctx: Context) {
        if (!checkLogin(ctx)) return
        OpenActUtils.openWebActNew(ctx, R.string.proof_assets, "proof?")
    }

    // API管理
    private fun openApiManagement(ctx: Context) {
        if (!checkLogin(ctx)) return
        OpenActUtils.openWebActNew(ctx, R.string.api, "personal/my-api?")
    }

    // 质押理财
    private fun openPledgeInterest(ctx: Context) {
        if (!checkLogin(ctx)) return
        // Instead of starting a screen, this posts an event for a subscriber to switch the main
        // page, then closes the caller whenever it is an Activity, ignoring needFinish.
        EventBus.getDefault().post(SelectMainIndexEvent("", 3, 1))
        if (ctx is Activity)
            ctx.finish()
    }

    // 信用卡中心
    private fun openCreditCard(ctx: Context) {
        if (!checkLogin(ctx)) return
        // The host, the web language segment and the path are joined with no separator, so any
        // slash between them must come from the first two values.
        val langUrl = FlavorUtils.getEnvironment().creditCardHost + LanguageUtil.getInstance().getWebLanguage() + "credit-card"
        OpenActUtils.openAppCenter(ctx, ctx.getString(R.string.uc_credit_card), langUrl, false)
    }

    // 新手社区
    private fun openNoviceCommunity(ctx: Context) {
        OpenActUtils.openWebAct(ctx, R.string.novice_community, "newbiecommunity?")
    }

    // 我要入会
    private fun openAssociation(ctx: Context) {
        OpenActUtils.openWebAct(ctx, R.string.association, "uzxcommunity?")
    }

    // 帮助中心
    private fun openHelpCenter(ctx: Context) {
        OpenActUtils.openWebAct(ctx, R.string.help_center_, "helpcentermain?")
    }

    // 公告中心
    private fun openNoticeCenter(ctx: Context) {
        OpenActUtils.openWebAct(ctx, -1, "announcement?")
    }

    // 进入UZXDAO
    private fun openUzxDao(ctx: Context) {
        OpenActUtils.openWebAct(ctx, R.string.uzx_dao, "uzxdao?")
    }

    // ChiNext
    private fun openChiNextPage(ctx: Context) {
        ctx.jumpToActivity(ChiNextActivity::class.java)
    }

    // rwa
    private fun openRWA(ctx: Context) {
        // Unlike the login-gated entries, this skips checkLogin and passes the current login flag
        // to the opener instead.
        OpenActUtils.openWebActNewWithToken(
            ctx,
            R.string.text_rwa,
            "rwa?",
            MyApplication.app.isLogin
        )
    }
    
    // 充値萬送
    private fun openChargeTopUp(ctx: Context) {
        OpenActUtils.openWebActNew(ctx, R.string.text_charge_top_up, "Campaigns/activity?")
    }

    // 偏好設置
    private fun openPreferences(ctx: Context) {
        OpenActUtils.openPreference(ctx)
    }

    // 模拟交易
    private fun openPaperTrade(ctx: Context) {
        showPaperTradeDialog(ctx)
    }

    private fun openFollowOrder(ctx: Context,isFlowOrderEnable:Boolean? = true){
        // Only an explicit true goes on; both false and null show the toast.
        if (isFlowOrderEnable==true){
            // When checkLoginAndTo returns true the follow-order screen opens; otherwise the login
            // screen is started here.
            if (BaseUtils.checkLoginAndTo()){
                jumpToActivity(FollowOrderActivity::class.java)
            }
            else
            {
                jumpToActivity(LoginActivity::class.java)
            }
        }else{
            ToastUtils.showToast(R.string.flow_order_tips,ctx)
        }
    }

    // 新人领取活动
    private fun openNewUserFunction(ctx: Context) {
        NewUserFunctionActivity.startActivity(ctx)
    }

    private fun openFlashExchange(ctx: Context) {
    }

    private fun openAppCenter(ctx: Context, url: String) {
        if (!checkLogin(ctx)) return
        OpenActUtils.openWebActNew(ctx, R.string.text_app_center, "application-center?")
    }

    private fun openUcCenter(ctx: Context) {
        ctx.jumpToActivity(UcCenterActivity::class.java)
    }

    private fun openCustomActivity(ctx: Context, item: MineItem) {
        // A Chinese UI uses the Chinese name and every other language the English one; the page
        // address comes from the type's own url, not from openItem's url argument.
        val title = if (LanguageUtil.getInstance().languageIsChinese())
            item.type?.nameCn else item.type?.nameEn
        OpenActUtils.openWebFullUrlAct(ctx, title, item.type?.url)
    }

    private fun checkLogin(ctx: Context): Boolean {
        // Returning false tells the caller to stop, so the requested target is not opened by this
        // call, only the login screen.
        if (!MyApplication.app.isLogin) {
            ctx.jumpToActivity(LoginActivity::class.java)
            return false
        }
        return true
    }

    /**
     * 模拟交易
     */
    private fun showPaperTradeDialog(ctx: Context) {
        // Nothing further happens until the user presses the confirm button, whose listener calls
        // checkSmltKey with the same context.
        NormalHintDialog(ctx).setTitle(ctx.getString(R.string.paper_trading))
            .setHint(ctx.getString(R.string.paper_trade_info))
            .setRightContent(ctx.getString(R.string.to_trade))
            .setSureListener {
                checkSmltKey(ctx)
            }.show()
    }

    private fun checkSmltKey(ctx: Context) {
        if (ctx is Activity) {
        }
    }
}
