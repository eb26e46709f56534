/*
 * Runs the login screen's network requests and republishes their outcomes as shared flows for the
 * UI to collect. Each method launches a request in scopeNetLife, awaits the reply and reads a JSON
 * envelope in which a "code" of 200 means success; the decoded "data" is then emitted on a flow,
 * and any other code goes to WonderfulCodeUtils.checkedErrorCode. The loginType LiveData is shared
 * state, set from outside and read when a request starts. It picks the email or phone endpoint, so
 * it must hold the chosen mode before getPreToken, either sendCodeToLogin variant or loginByCode
 * runs.
 */
package com.velvifen.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.velvifen.app.getAnonymityLoginUrl
import com.velvifen.app.getBindInviteCodeUrl
import com.velvifen.app.getLoginCodeByEmailUrl
import com.velvifen.app.getLoginCodeByPhoneUrl
import com.velvifen.app.getLoginUrl
import com.velvifen.app.getPreLoginTokenByEmailUrl
import com.velvifen.app.getPreLoginTokenByPhoneUrl
import com.velvifen.app.getSendLoginCodeByEmailUrl
import com.velvifen.app.getSendLoginCodeByPhoneUrl
import com.velvifen.app.getTokenByThirdUrl
import com.velvifen.app.getyLoginOutUrl
import com.velvifen.app.loginScanConfirmUrl
import com.velvifen.app.loginScanUrl
import com.velvifen.base.BaseViewModel
import com.velvifen.common.UCType
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.entity.uc.LoginResponse
import com.velvifen.entity.uc.UserResponse
import com.velvifen.utils.WonderfulCodeUtils
import com.velvifen.utils.loginSusscess
import com.velvifen.utils.loginout
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

class LoginViewModel : BaseViewModel() {

    /**
     * Receives UserResponse values from login, loginByCode, getTokenByThird and anonymityLogin.
     * Like every flow here it uses MutableSharedFlow defaults, with no replay and no buffer, so a
     * value emitted while nothing is collecting is dropped.
     */
    val loginFlow = MutableSharedFlow<UserResponse>()
    /**
     * Compared with UCType.EMAIL.toString(); a null value or any other string selects the phone
     * endpoints and keeps the area code.
     */
    val loginType = MutableLiveData<String>() // 页面填写登录方式
    val loginPreFlow = MutableSharedFlow<LoginResponse>()
    /**
     * Carries 200 when a code was sent and 0 for a server error code or an exception.
     */
    val getCodeFlow = MutableSharedFlow<Int>()
    val bindInviteCodeFlow = MutableSharedFlow<Boolean>()
    val thirdLoginFlow = MutableSharedFlow<LoginResponse>()
    val loginOutFlow = MutableSharedFlow<Boolean>()
    val loginScanFlow = MutableSharedFlow<LoginResponse>()
    /**
     * Carries 200 on confirmation and 0 on a non-200 reply; an exception emits nothing.
     */
    val loginScanConfirmFlow= MutableSharedFlow<Int>()

    /**
     * 登录
     */
    fun login(account: String, psw: String, captchaResult: CaptchaResult, keepLoginDays: Boolean) {
        // The typed Post returns UserResponse directly, so this method has no code check or try
        // block, unlike the String-based requests below.
        scopeNetLife {
            Post<UserResponse>(getLoginUrl()) {
                json(
                    "account" to account,
                    "password" to psw,
                    "captchaResult" to captchaResult,
                    "keepLoginDays" to keepLoginDays
                )
            }.await().let {
                loginFlow.emit(it)
            }
        }
    }

    /**
     * 登出
     */
    fun loginOut() {
        scopeNetLife {
            // Only the parsing below sits inside the try; the await is outside it, so a failed
            // request never reaches this catch.
            val result = Post<String>(getyLoginOutUrl()) {}.await()
            try {
                val json = JSONObject(result)
                // Local logout state is cleared only after the server returns 200; any other code
                // emits nothing and reports no error.
                if (json.optInt("code") == 200) {
                    loginout()
                    loginOutFlow.emit(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取预登录Token
     */
    fun getPreToken(account: String, psw: String, phoneCountryCode: String, captchaResult: CaptchaResult, keepLoginDays: Boolean) {
        scopeNetLife {
            // With loginType null, isEmail is false and the phone URL and area code are used.
            val isEmail = loginType.value == UCType.EMAIL.toString()
            val phoneAreaCode = when (isEmail) {
                true -> ""
                false -> phoneCountryCode
            }
            val url = when (isEmail) {
                true -> getPreLoginTokenByEmailUrl()
                false -> getPreLoginTokenByPhoneUrl()
            }
            // The body comes from PreTokenBody, which receives the literal "account" as well as
            // the user's values; the area code is empty for email.
            val result = Post<String>(url, block = PreTokenBody(keepLoginDays, "account", account, psw, phoneAreaCode, captchaResult)).await()
            try {
                val jo = JSONObject(result)
                if (jo.optInt("code") == 200) {
                    // The "data" field is decoded again as a JSON string; if it is missing,
                    // optString gives an empty string and Gson's result is emitted as it stands.
                    val response = Gson().fromJson(jo.optString("data"), LoginResponse::class.java)
                    loginPreFlow.emit(response)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(jo.optInt("code"), jo.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 获取验证码
     */
    fun sendCodeToLogin(account: String, phoneCountryCode: String, captchaResult: CaptchaResult) {
        scopeNetLife {
            try {
                val isEmail = loginType.value == UCType.EMAIL.toString()
                // This local loginType shadows the LiveData, which is why the request block below
                // reaches the field through this@LoginViewModel.
                val loginType = when (isEmail) {
                    true -> "email"
                    false -> "phone"
                }
                val url = when (isEmail) {
                    true -> getSendLoginCodeByEmailUrl()
                    false -> getSendLoginCodeByPhoneUrl()
                }
                // The area code is resolved again from the LiveData inside the block, so it
                // follows the same email test as isEmail. Email sends an empty phoneCountryCode.
                val result =
                        Post<String>(url) {
                            // 邮箱方式不需要区号
                            val areaCode = if (this@LoginViewModel.loginType.value == UCType.EMAIL.toString()) "" else phoneCountryCode
                            json(
                                "type" to loginType,
                                "account" to account,
                                "captchaResult" to captchaResult,
                                "phoneCountryCode" to areaCode
                            )
                        }.await()
                // Unlike most methods, the await sits inside the try, so a network failure also
                // ends in emit(0) and the UI is always told the request finished.
                JSONObject(result).let { jo ->
                    if (jo.optInt("code") == 200) {
                        getCodeFlow.emit(200)
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(jo.optInt("code"), jo.optString("msg"))
                        getCodeFlow.emit(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getCodeFlow.emit(0)
            }
        }
    }

    /**
     * 获取验证码
     */
    fun sendCodeToLogin2(account: String, phoneCountryCode: String) {
        // Same flow as sendCodeToLogin, but without a captchaResult in the body.
        scopeNetLife {
            try {
                val isEmail = loginType.value == UCType.EMAIL.toString()
                val loginType = if (isEmail) "email" else "phone"
                val url = if (isEmail)  getSendLoginCodeByEmailUrl() else getSendLoginCodeByPhoneUrl()
                val result =
                    Post<String>(url) {
                        // 邮箱方式不需要区号
                        val areaCode = if (this@LoginViewModel.loginType.value == UCType.EMAIL.toString()) "" else phoneCountryCode
                        json(
                            "type" to loginType,
                            "account" to account,
                            "phoneCountryCode" to areaCode
                        )
                    }.await()
                // Success emits 200; a server error code is reported and then 0 is emitted, so the
                // UI can reset its send button either way.
                JSONObject(result).let { jo ->
                    if (jo.optInt("code") == 200) {
                        getCodeFlow.emit(200)
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(jo.optInt("code"), jo.optString("msg"))
                        getCodeFlow.emit(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Also covers failures from the await, since the whole request is inside the try.
                getCodeFlow.emit(0)
            }
        }
    }

    /**
     * 验证码登录
     */

    fun loginByCode(
            code: String?, tempToken: String, gaCode: String?
    ) {
        scopeNetLife {
            // Only non-empty optional values are sent. With code "123456" and gaCode null, the
            // body is {code: "123456", tempToken}; with both empty, it holds only tempToken.
            val params = mutableMapOf<String, Any?>()
            if (!code.isNullOrEmpty()) params["code"] = code
            params["tempToken"] = tempToken
            if (!gaCode.isNullOrEmpty()) params["gaCode"] = gaCode

            val isEmail = loginType.value == UCType.EMAIL.toString()
            val url = if (isEmail) getLoginCodeByEmailUrl() else getLoginCodeByPhoneUrl()
            val result = Post<String>(
                url
            ) {
                json(params)
            }.await()
            try {
                JSONObject(result).let { jo ->
                    if (jo.optInt("code") == 200) {
                        val response =
                                Gson().fromJson(jo.optString("data"), LoginResponse::class.java)
                        // The user is emitted only when loginInfo is non-null; a 200 reply without
                        // it does nothing visible.
                        response.loginInfo?.let { loginFlow.emit(it) }
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(jo.optInt("code"), jo.optString("msg"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 第三方登录
     */
    fun getTokenByThird(source: String, thirdPlatToken: String) {
        scopeNetLife {
            // source and thirdPlatToken go out as GET query parameters, not as a JSON body.
            val result = Get<String>(
                    getTokenByThirdUrl()
            ) {
                param("source", source)
                param("thirdPlatToken", thirdPlatToken)
            }.await()
            try {
                JSONObject(result).let { jo ->
                    if (jo.optInt("code") == 200) {
                        val response = Gson().fromJson(
                            jo.optString("data"),
                            LoginResponse::class.java
                        )
                        // Local login success is recorded before the binding check, so it runs for
                        // both branches below.
                        response.loginInfo?.let { loginSusscess(it) }
                        // Only an explicit false sends the response to thirdLoginFlow for binding;
                        // true or null counts as bound and emits loginInfo on loginFlow.
                        if (response.binded == false) {
                            thirdLoginFlow.emit(response)
                        } else {
                            response.loginInfo?.let { loginFlow.emit(it) }
                        }
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(jo.optInt("code"), jo.optString("msg"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 邀请码绑定
     */
    fun bindInviteCode(promotionCode: String?) {
        scopeNetLife {
            val result = Post<String>(
                    getBindInviteCodeUrl()
            ) {
                // promotionCode may be null and is passed into the JSON body as it stands.
                json("promotionCode" to promotionCode)
            }.await()
            try {
                JSONObject(result).let { jo ->
                    if (jo.optInt("code") == 200) {
                        // optBoolean yields false when "data" is missing or not a boolean, so a
                        // 200 reply can still emit false.
                        val isSucess = jo.optBoolean("data")
                        bindInviteCodeFlow.emit(isSucess)
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(jo.optInt("code"), jo.optString("msg"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 游客登录
     */
    fun anonymityLogin(publicKey:String?,sign:String?,salt:String?,captchaResult: CaptchaResult) {
        scopeNetLife {
            val result = Post<String>(
                getAnonymityLoginUrl()
            ) {
                // All key fields are nullable and passed through unchecked; the caller must supply
                // publicKey, salt and sign.
                json(
                    "publicKey" to publicKey,
                    "captchaResult" to captchaResult,
                    "salt" to salt,
                    "sign" to sign
                )
            }.await()
            try {
                JSONObject(result).let { jo ->
                    if (jo.optInt("code") == 200) {
                        // Unlike loginByCode, "data" here is decoded straight into UserResponse,
                        // with no loginInfo wrapper.
                        val response = Gson().fromJson(
                            jo.optString("data"),
                            UserResponse::class.java
                        )
                        loginFlow.emit(response)
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(jo.optInt("code"), jo.optString("msg"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 扫码登录
     */
    fun loginScan(qrCodeId:String?) {
        scopeNetLife {
            val result = Get<String>(
                    loginScanUrl()
            ) {
                // qrCodeId is nullable and is handed to param as it is.
                param("qrCodeId", qrCodeId)
            }.await()
            try {
                JSONObject(result).let { jo ->
                    if (jo.optInt("code") == 200) {
                        val response =
                            Gson().fromJson(jo.optString("data"), LoginResponse::class.java)
                        // The decoded LoginResponse is passed on so a later loginScanSure call can
                        // be made; nothing is stored here.
                        loginScanFlow.emit(response)
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(jo.optInt("code"), jo.optString("msg"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 扫码登录确认
     */
    fun loginScanSure(qrCodeId:String?,scanId:String?) {
        scopeNetLife {
            val result = Get<String>(
                loginScanConfirmUrl()
            ) {
                param("qrCodeId", qrCodeId)
                param("scanId", scanId)
            }.await()
            try {
                JSONObject(result).let { jo ->
                    if (jo.optInt("code") == 200) {
                        // Confirmation only reports a status number; no user data is decoded.
                        loginScanConfirmFlow.emit(200)
                    } else {
                        // 0 is emitted before the error handler runs, so collectors hear of the
                        // failure before any error display.
                        loginScanConfirmFlow.emit(0)
                        WonderfulCodeUtils.checkedErrorCode(jo.optInt("code"), jo.optString("msg"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
