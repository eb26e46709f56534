/*
 * Registers a new account by email or phone through three server steps. getCodeByRegister posts a
 * captcha result to request a verification code and reports 200 or 0 on getCodeFlow. checkRegister
 * and checkPhoneRegister query an endpoint and signal on checkRegisterFlow when the request
 * completes. register and checkCode post the account, password and code; on success they store the
 * login and emit the response on registerFlow. The shared flows have no replay, so values emitted
 * with no active collector are dropped.
 */
package com.velvifen.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.velvifen.app.checkEmailRegisterUrl
import com.velvifen.app.checkPhoneRegisterUrl
import com.velvifen.app.registerByEmailUrl
import com.velvifen.app.registerByPhoneUrl
import com.velvifen.app.sendCodeRegByEmailUrl
import com.velvifen.app.sendCodeRegByPhoneUrl
import com.velvifen.base.BaseViewModel
import com.velvifen.common.UCType
import com.velvifen.data.LocalData
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.entity.uc.LoginResponse
import com.velvifen.ext.gson
import com.velvifen.utils.WonderfulCodeUtils
import com.velvifen.utils.loginSusscess
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

class RegisterViewModel : BaseViewModel() {

    /**
     * Compared against UCType.EMAIL.toString(); any other value, including null, sends
     * checkRegister down the phone path.
     */
    val registerType = MutableLiveData<String>()

    val checkRegisterFlow = MutableSharedFlow<String>()

    fun checkRegister(account: String, psw: String, phoneCountryCode: String?) {
        checkPhoneRegister(
            registerType.value == UCType.EMAIL.toString(),
            account,
            psw,
            phoneCountryCode
        )
    }

    /**
     * 检查注册
     */
    fun checkPhoneRegister(
        isEmail: Boolean = true,
        account: String,
        psw: String,
        phoneCountryCode: String?
    ) {
        // The URL is chosen before the coroutine starts, from the same isEmail flag that picks the
        // query parameters below.
        val url =
            if (isEmail) checkEmailRegisterUrl() else checkPhoneRegisterUrl()
        scopeNetLife {
            Get<String>(url) {
                if (isEmail) {
                    param("username", account)
                } else {
                    param("phone", account)
                    param("phoneCountryCode", phoneCountryCode)
                }
            }.await().run {
                // The response body is ignored; this emission is reached only when await returns
                // without throwing, so it just signals that the request finished.
                checkRegisterFlow.emit("")
            }
        }
    }

    /**
     * 注册
     */
    fun register(
        isEmail: Boolean = true,
        account: String,
        psw: String,
        code: String,
        phoneCountryCode: String?,
        inviteCode: String? = ""
    ) {
        scopeNetLife {
            val url = if (isEmail) registerByEmailUrl() else registerByPhoneUrl()
            Post<String>(url) {
                if (isEmail) {
                    // Only the email body carries pushToken; the phone body below omits it.
                    gson(
                        "email" to account,
                        "password" to psw,
                        "code" to code,
                        "promotion" to inviteCode,
                        "pushToken" to LocalData.pushToken,
                    )
                } else {
                    gson(
                        "phone" to account,
                        "phoneCountryCode" to phoneCountryCode,
                        "password" to psw,
                        "code" to code,
                        "promotion" to inviteCode,
                    )
                }
            }.await().let {
                try {
                    val json = JSONObject(it)
                    // The reply is an envelope where code 200 marks success and data holds the
                    // LoginResponse JSON; optInt yields 0 when code is missing, which falls to the
                    // error branch.
                    if (json.optInt("code") == 200) {
                        val response = Gson().fromJson(
                            json.optString("data"),
                            LoginResponse::class.java
                        )
                        // The login is stored before the emit, so collectors of registerFlow react
                        // after the login state is already set.
                        loginSusscess(response.loginInfo)
                        _registerFlow.emit(response)
                    } else {
                        // Non-200 codes go to the shared error handler, and registerFlow receives
                        // nothing.
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                    }
                } catch (e: Exception) {
                    // Malformed JSON is only logged, so a collector waiting on registerFlow gets
                    // no value.
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Declared after register but initialized at construction, so it exists before any method can
     * run; registerFlow exposes this same mutable instance.
     */
    private val _registerFlow = MutableSharedFlow<LoginResponse>()
    val registerFlow = _registerFlow


    /**
     * 获取注册验证码
     */
    private val _getCodeFlow = MutableSharedFlow<Int>()

    val getCodeFlow = _getCodeFlow

    fun getCodeByRegister(
        isEmail: Boolean = true,
        account: String,
        phoneCountryCode: String?,
        geeTestParam: CaptchaResult
    ) {
        scopeNetLife {
            try {
                val url =
                    if (isEmail) sendCodeRegByEmailUrl() else sendCodeRegByPhoneUrl()
                Post<String>(url) {
                    if (isEmail) {
                        gson(
                            "email" to account,
                            "geeTestParam" to geeTestParam
                        )
                    } else {
                        gson(
                            "phone" to account,
                            "phoneCountryCode" to phoneCountryCode,
                            "geeTestParam" to geeTestParam
                        )
                    }
                }.await().let {
                    val json = JSONObject(it)
                    if (json.optInt("code") == 200) {
                        // Collectors receive 200 for success and 0 for every failure, including
                        // server error codes and exceptions.
                        _getCodeFlow.emit(200)
                    } else {
                        WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), json.optString("msg"))
                        _getCodeFlow.emit(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _getCodeFlow.emit(0)
            }
        }
    }


    /**
     * 验证短信验证码
     */
    fun checkCode(
        isEmail: Boolean = true,
        account: String,
        psw: String,
        code: String,
        phoneCountryCode: String,
        inviteCode: String? = ""
    ) {
        scopeNetLife {
            // register opens its own network scope, so this outer scope only starts it and
            // finishes at once.
            register(isEmail, account, psw, code, phoneCountryCode, inviteCode)
        }
    }


}
