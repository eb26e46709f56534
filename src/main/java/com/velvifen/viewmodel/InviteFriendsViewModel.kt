/*
 * Wraps the invite and rebate endpoints in one screen-scoped model that sends requests and
 * publishes results as LiveData. Each public method opens its own coroutine, awaits the raw
 * response as text, logs it, and reads the JSON envelope's "code". On 200, a read request decodes
 * "data" with Gson into one of the LiveData fields. A write request instead sets resultSuccess and
 * posts a NormalEvent on EventBus. Any other code goes to WonderfulCodeUtils.checkedErrorCode, and
 * no calls depend on each other's order.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.Put
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.addInviteCodePost
import com.velvifen.app.getInviteCodeList
import com.velvifen.app.getInviteFriendList
import com.velvifen.app.getInviteFriendOverview
import com.velvifen.app.getInviteRebateConfig
import com.velvifen.app.getInviteRebateLimit
import com.velvifen.app.inviteFriendRebatePut
import com.velvifen.app.updateInviteCodePut
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.uc.GetFriendOverview
import com.velvifen.entity.uc.GetRebateConfig
import com.velvifen.entity.uc.GetRebateLimit
import com.velvifen.entity.uc.InviteFriendsList
import com.velvifen.entity.uc.InviteFriendsUrlsList
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds no request state beyond its LiveData fields, so two overlapping calls of the same method
 * each write their own result and the last reply to arrive wins.
 */
class InviteFriendsViewModel : ViewModel() {

    /**
     * These five fields are written only in the 200 branch of their matching getter, so they keep
     * their last value when a later request fails.
     */
    val getFriendOverview = MutableLiveData<GetFriendOverview>()
    val getRebateConfig = MutableLiveData<GetRebateConfig>()
    val getRebateLimit = MutableLiveData<GetRebateLimit>()
    val inviteFriendsList = MutableLiveData<List<InviteFriendsList>>()
    val inviteFriendsUrlsList = MutableLiveData<List<InviteFriendsUrlsList>>()
    /**
     * Observers first see -1 before any write succeeds. Repeating an operation sets the same
     * number again, and LiveData still delivers it to active observers.
     */
    val resultSuccess = MutableLiveData(-1)//0--新增  1--好友配置  2--更新

    /**
     * Sends rebate_rate as "c2c_rebate", rebate_rate_spot as "spot_rebate" and default as
     * "is_open", so the argument order does not match the body's key order.
     */
    fun addInviteCode(rebate_rate: String, rebate_rate_spot: String, desc: String, default: Boolean) {
        scopeNetLife {
            // The await sits outside the try, so a failed request is not caught below and is left
            // to the enclosing network scope.
            val data = Post<String>(addInviteCodePost()) {
                json(
                    "spot_rebate" to rebate_rate_spot,
                    "c2c_rebate" to rebate_rate,
                    "desc" to desc,
                    "is_open" to default
                )
            }.await()
            try {
                // Logs the whole raw response body at error level under a fixed tag before it is
                // parsed.
                SentryLogcatAdapter.e("tagStr", data)
                JSONObject(data).let {
                    // optInt gives 0 when "code" is missing or not a number, so such a reply falls
                    // to the else branch.
                    when (it.optInt("code")) {
                        200 -> {
                            // Setting value rather than postValue requires this block to run on
                            // the main thread.
                            resultSuccess.value = 0
                            // Add and update post the same event number, so a listener cannot tell
                            // them apart from the event alone.
                            EventBus.getDefault().post(NormalEvent(22))
                        }
                        else -> {
                            // Passes the server's "msg", or an empty string when it is absent,
                            // along with the code.
                            WonderfulCodeUtils.checkedErrorCode(it.optInt("code"), it.optString("msg"))
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches a body that is not valid JSON, or a throw from a handler; it is only
                // printed and no LiveData changes.
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the same body as addInviteCode plus "code" set to inviteCode, and is sent as a PUT.
     */
    fun updateInviteCode(inviteCode: String, rebate_rate: String, rebate_rate_spot: String, desc: String, default: Boolean) {
        scopeNetLife {
            val data = Put<String>(updateInviteCodePut()) {
                json(
                    "spot_rebate" to rebate_rate_spot,
                    "c2c_rebate" to rebate_rate,
                    "desc" to desc,
                    "is_open" to default,
                    "code" to inviteCode
                )
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr", data)
                JSONObject(data).let {
                    when (it.optInt("code")) {
                        200 -> {
                            // Value 2 lets one observer of resultSuccess tell an update apart from
                            // an add, which sets 0.
                            resultSuccess.value = 2
                            EventBus.getDefault().post(NormalEvent(22))
                        }
                        else -> {
                            WonderfulCodeUtils.checkedErrorCode(it.optInt("code"), it.optString("msg"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only starts a coroutine and hands id to inviteCodeInfoData, so all of its handling happens
     * there.
     */
    fun getInviteCodeInfoData(id: String) {
        scopeNetLife {
           inviteCodeInfoData(id)
        }
    }

    fun getInviteFriendListData() {
        scopeNetLife {
            val data = Get<String>(getInviteFriendList()) {}.await()
            try {
                SentryLogcatAdapter.e("tagStr", data)
                JSONObject(data).let {
                    when (it.optInt("code")) {
                        200 -> {
                            // If "data" is missing, optString yields "", Gson returns null for it,
                            // and observers then receive null.
                            inviteFriendsList.value = Gson().fromJson<List<InviteFriendsList>>(it.optString("data"), object : TypeToken<List<InviteFriendsList>>() {}.type)
                        }
                        else -> {
                            WonderfulCodeUtils.checkedErrorCode(it.optInt("code"), it.optString("msg"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets both rebates for one friend, identified by mmid, with no invite code involved.
     */
    fun inviteFriendRebateData(mmid: String, rebateRate: String, rebateRateSpot: String) {
        scopeNetLife {
            val data = Put<String>(inviteFriendRebatePut()) {
                json(
                    "c2c_rebate" to rebateRate,
                    "spot_rebate" to rebateRateSpot,
                    "mmid" to mmid
                )
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr", data)
                JSONObject(data).let {
                    when (it.optInt("code")) {
                        200 -> {
                            resultSuccess.value = 1
                            // Posts event 21, unlike the 22 from the code writes, so listeners can
                            // react to a friend change separately.
                            EventBus.getDefault().post(NormalEvent(21))
                        }
                        else -> {
                            WonderfulCodeUtils.checkedErrorCode(it.optInt("code"), it.optString("msg"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches the user's invite codes; the list goes to inviteFriendsUrlsList rather than
     * inviteFriendsList.
     */
    fun getInviteCodeListData() {
        scopeNetLife {
            val data = Get<String>(getInviteCodeList()) {}.await()
            try {
                SentryLogcatAdapter.e("tagStr", data)
                JSONObject(data).let {
                    when (it.optInt("code")) {
                        200 -> {
                            // The anonymous TypeToken keeps the List element type, so Gson builds
                            // typed elements instead of maps.
                            inviteFriendsUrlsList.value = Gson().fromJson<List<InviteFriendsUrlsList>>(it.optString("data"), object : TypeToken<List<InviteFriendsUrlsList>>() {}.type)
                        }
                        else -> {
                            WonderfulCodeUtils.checkedErrorCode(it.optInt("code"), it.optString("msg"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Decodes one object rather than a list; the TypeToken here only carries the plain class.
     */
    fun getInviteFriendOverviewData() {
        scopeNetLife {
            val data = Get<String>(getInviteFriendOverview()) {}.await()
            try {
                SentryLogcatAdapter.e("tagStr", data)
                JSONObject(data).let {
                    when (it.optInt("code")) {
                        200 -> {
                            // A JSON array or primitive in "data" makes Gson throw, which the
                            // catch below absorbs.
                            getFriendOverview.value = Gson().fromJson<GetFriendOverview>(it.optString("data"), object : TypeToken<GetFriendOverview>() {}.type)
                        }
                        else -> {
                            WonderfulCodeUtils.checkedErrorCode(it.optInt("code"), it.optString("msg"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the rebate configuration. Callers must invoke this and getInviteRebateLimitData
     * themselves, since nothing here chains them.
     */
    fun getInviteRebateConfigData() {
        scopeNetLife {
            val data = Get<String>(getInviteRebateConfig()) {}.await()
            try {
                SentryLogcatAdapter.e("tagStr", data)
                JSONObject(data).let {
                    when (it.optInt("code")) {
                        200 -> {
                            getRebateConfig.value = Gson().fromJson<GetRebateConfig>(it.optString("data"), object : TypeToken<GetRebateConfig>() {}.type)
                        }
                        else -> {
                            WonderfulCodeUtils.checkedErrorCode(it.optInt("code"), it.optString("msg"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same envelope handling as the other getters, with the decoded object going to
     * getRebateLimit.
     */
    fun getInviteRebateLimitData() {
        scopeNetLife {
            val data = Get<String>(getInviteRebateLimit()) {}.await()
            try {
                SentryLogcatAdapter.e("tagStr", data)
                JSONObject(data).let {
                    when (it.optInt("code")) {
                        200 -> {
                            // An empty JSON object still yields a non-null GetRebateLimit with its
                            // fields left at Gson defaults.
                            getRebateLimit.value = Gson().fromJson<GetRebateLimit>(it.optString("data"), object : TypeToken<GetRebateLimit>() {}.type)
                        }
                        else -> {
                            WonderfulCodeUtils.checkedErrorCode(it.optInt("code"), it.optString("msg"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
