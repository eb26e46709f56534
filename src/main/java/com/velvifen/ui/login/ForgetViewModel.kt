/*
 * Drives a password-recovery flow over HTTP: requesting a verification code by email or phone,
 * checking that code, checking an email account's binding flag, and resetting the password. Each
 * public method launches a coroutine with scopeNetLife, sends one request, parses the reply as
 * JSON and reports the outcome by emitting on its own shared flow instead of returning it. In
 * every method success means a reply whose "code" field is 200; other codes are handed with "msg"
 * to WonderfulCodeUtils.checkedErrorCode. forgetType is the only state read across calls: getCode
 * picks its endpoint and body from it, so it should be set before getCode runs.
 */
package com.velvifen.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.velvifen.app.checkGcodeUrl
import com.velvifen.app.forgetCheckCodeUrl
import com.velvifen.app.forgetPswByEmailUrl
import com.velvifen.app.forgetPswByPhoneUrl
import com.velvifen.app.resetPswUrl
import com.velvifen.base.BaseViewModel
import com.velvifen.common.UCType
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.ext.gson
import com.velvifen.utils.WonderfulCodeUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import java.util.HashMap

class ForgetViewModel : BaseViewModel() {
    /**
     * Holds the chosen recovery channel; only a value equal to UCType.EMAIL.toString() selects
     * email, and anything else, including null, selects phone.
     */
    val forgetType = MutableLiveData<String>()
    /**
     * The Int result flows carry 200 for success and 0 for failure; they have no replay, so a
     * collector that subscribes after an emission never sees it.
     */
    val forgetPwsGetCodeFlow = MutableSharedFlow<Int>()
    val resetResultFlow = MutableSharedFlow<Int>()
    val checkCodeResultFlow = MutableSharedFlow<Int>()
    /**
     * Emits the "data" boolean on a 200 reply, and false on an error code or a parse failure.
     */
    val checkIsBindGaCodeResultFlow = MutableSharedFlow<Boolean>()

    /**
     * 获取验证码
     * 1）邮箱：传 "email"
     * 2）手机：传 "phone" 和 "phoneCountryCode"
     */
    fun getCode(
        account: String,
        phoneCountryCode: String,
        captchaResult: CaptchaResult
    ) {
        // Read once before launching, so a change to forgetType during the request cannot alter
        // the chosen URL or body.
        val isEmail = forgetType.value == UCType.EMAIL.toString()
        val url = if (isEmail) {
            forgetPswByEmailUrl()
        } else {
            forgetPswByPhoneUrl()
        }
        scopeNetLife {
            try {
                // captchaResult is serialized under "geeTestParam"; phoneCountryCode is sent only
                // on the phone path.
                val res = Post<String>(url) {
                    if (isEmail) {
                        gson(
                            "email" to account,
                            "geeTestParam" to captchaResult
                        )
                    } else {
                        gson(
                            "phone" to account,
                            "phoneCountryCode" to phoneCountryCode,
                            "geeTestParam" to captchaResult
                        )
                    }
                }.await()
                val jsonBean = JSONObject(res)
                // optInt returns 0 when "code" is absent, so such a reply takes the error branch;
                // e.g. {"code":200} emits 200, while {"code":500,"msg":"busy"} passes 500 and
                // "busy" on and then emits 0.
                if (jsonBean.optInt("code") == 200) {
                    forgetPwsGetCodeFlow.emit(200)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        jsonBean.optInt("code"),
                        jsonBean.optString("msg"),
                    )
                    forgetPwsGetCodeFlow.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SentryLogcatAdapter.e("TAG", "getCode:Exception $e ")
                forgetPwsGetCodeFlow.emit(0)
            }
        }
    }

    fun resetPsw(
        account: String,
        code: String,
        phoneCountryCode: String? = "",
        password: String,
        gaCode: String = ""
    ) {
        scopeNetLife {
            // The body is built from a map; a null phoneCountryCode is stored under its key as
            // null.
            val map = HashMap<String, Any?>()
            map["account"] = account
            map["code"] = code
            map["phoneCountryCode"] = phoneCountryCode
            map["password"] = password
            val url = resetPswUrl()
            val res = Post<String>(url) {
                json(map)
            }.await()
            try {
                val jsonBean = JSONObject(res)
                if (jsonBean.optInt("code") == 200) {
                    resetResultFlow.emit(200)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        jsonBean.optInt("code"),
                        jsonBean.optString("msg")
                    )
                    resetResultFlow.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun checkCode(
        account: String?,
        code: String,
    ) {
        scopeNetLife {
            try {
                // account and code travel as query parameters on a GET rather than in a body.
                val res = Get<String>(forgetCheckCodeUrl()) {
                    param("account", account)
                    param("code", code)
                }.await()
                val jsonBean = JSONObject(res)
                if (jsonBean.optInt("code") == 200) {
                    checkCodeResultFlow.emit(200)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        jsonBean.optInt("code"),
                        jsonBean.optString("msg")
                    )
                    checkCodeResultFlow.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                checkCodeResultFlow.emit(0)
            }
        }
    }

    fun checkIsBindGCode(
        account: String?,
    ) {
        scopeNetLife {
            val res = Get<String>(checkGcodeUrl()) {
                param("email", account)
            }.await()
            try {
                val jsonBean = JSONObject(res)
                if (jsonBean.optInt("code") == 200) {
                    // getBoolean throws if "data" is missing or not a boolean, and the catch below
                    // turns that into false.
                    val isBind = jsonBean.getBoolean("data")
                    checkIsBindGaCodeResultFlow.emit(isBind)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        jsonBean.optInt("code"),
                        jsonBean.optString("msg")
                    )
                    checkIsBindGaCodeResultFlow.emit(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                checkIsBindGaCodeResultFlow.emit(false)
            }
        }
    }
}
