/*
 * Runs a passkey login or verification against the server using the Android Credential Manager. A
 * first POST fetches request options from an endpoint chosen by bioType, and the parsed
 * AskVerifyResult becomes a credential request that opens the system passkey prompt. The signed
 * public-key assertion from that prompt goes to one of two endpoints: the login endpoint, with
 * loginParams and the original options, or the verify endpoint, with authParams. Results reach the
 * caller through onFail or onSuccess inside main-dispatcher blocks. Later stages are mostly
 * skipped by null checks rather than early returns.
 */
package com.velvifen.manager

import android.util.Log
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import com.drake.net.Post
import com.google.gson.Gson
import com.velvifen.app.UrlFactoryNew
import com.velvifen.app.verifyCodeUrl
import com.velvifen.entity.AskVerifyResult
import com.velvifen.entity.CredentialResultBean2
import com.velvifen.entity.uc.VifityTokenBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * bioType selects the flow: AUTH means verification with authParams, and any other value means
 * login with loginParams, so the params for the unused flow may be null.
 */
internal suspend fun CoroutineScope.authenticatePasskeyFlow(
    bioType: BioType,
    manager: FidoManager,
    onFail: (Int, String) -> Unit,
    authParams: FidoAuthParams?,
    onSuccess: (Any) -> Unit,
    loginParams: FidoLoginParams?
) {
    // This stays null unless the options call returned code 200 and parsed. The catch blocks below
    // do not return, so this null is what stops the flow after a failure.
    var askResult: AskVerifyResult? = null

    try {
        val responseJson = if (bioType == BioType.AUTH) {
            Post<String>(UrlFactoryNew.passkeyOptionForAuth) {}.await()
        } else {
            Post<String>(UrlFactoryNew.passkeyOptionForLogin) {}.await()
        }

        val jsonObject = JSONObject(responseJson)
        // optInt yields 0 when the field is absent, so a body without a code is reported through
        // onFail as code 0, with an empty message if msg is absent too.
        if (jsonObject.optInt("code") == 200) {
            // getString throws when data is missing, which lands in the catch below and is
            // reported as code -1.
            val dataStr = jsonObject.getString("data")
            askResult = Gson().fromJson(dataStr, AskVerifyResult::class.java)
        } else {
            withContext(Dispatchers.Main) {
                onFail(jsonObject.optInt("code"), jsonObject.optString("msg"))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            onFail(-1, e.message.orEmpty())
        }
    }

    askResult?.let {
        Log.i("llj", "askResult----->>>$it")
        val getRequest = manager.configureGetCredentialRequest(it.toAuthVerifyRequest())

        // This stays null when the prompt throws, for example when the user dismisses it. The
        // block below is then skipped after onFail has run.
        var result: GetCredentialResponse? = null
        try {
            result = manager.credentialManager.getCredential(
                context = manager.context,
                request = getRequest,
            )
        } catch (e: GetCredentialException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                onFail(-1, e.message.orEmpty())
            }
        }catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                onFail(-1, e.message.orEmpty())
            }
        }

        result?.let { r ->
            // The credential data carries the signed assertion, so only its type is logged
            Log.i("llj","response----->>>" + r.credential.type)

            val credential = r.credential

            // getCredential can return other credential kinds, such as passwords, and only a
            // public-key assertion can be sent on.
            if (credential !is PublicKeyCredential) {
                withContext(Dispatchers.Main) {
                    onFail(-1, "Unexpected credential type")
                }
                // Because let is inline, this return leaves the whole suspend function and not
                // just the lambda.
                return
            }
            val responseJson = credential.authenticationResponseJson
            Log.i("llj","Sensitive action confirmed.")

            val credentialResult = Gson().fromJson(responseJson, CredentialResultBean2::class.java)
            // Any bioType other than AUTH takes the login path, and its request body also sends
            // the original askResult back to the server.
            if (bioType != BioType.AUTH) {
                try {
                    val responseJson = Post<String>(UrlFactoryNew.passkeyForLogin) {
                        json(
                            Gson().toJson(
                                mapOf(
                                    "loginParams" to loginParams,
                                    "credential" to credentialResult,
                                    "askResult" to askResult
                                )
                            )
                        )
                    }.await()

                    // Parsing inside this block means a malformed body throws here and is caught
                    // below. Login yields a parsed LoginResponse, verification a VifityTokenBean.
                    withContext(Dispatchers.Main) {
                        handleLoginResponse(responseJson, onFail, onSuccess)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        onFail(-1, e.message.orEmpty())
                    }
                }
            } else {
                try {
                    val responseJson = Post<String>(verifyCodeUrl) {
                        json(
                            Gson().toJson(
                                mapOf(
                                    "authParams" to authParams,
                                    "credential" to credentialResult
                                )
                            )
                        )
                    }.await()
                    val responseObj = JSONObject(responseJson)
                    // The same code 200 rule as the options call applies here. On success the data
                    // field is parsed into the VifityTokenBean that is passed to onSuccess.
                    if (responseObj.optInt("code") == 200) {
                        val resultBean = Gson().fromJson(responseObj.optString("data"), VifityTokenBean::class.java)
                        withContext(Dispatchers.Main) {
                            onSuccess(resultBean)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onFail(responseObj.optInt("code"), responseObj.optString("msg"))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        onFail(-1, e.message.orEmpty())
                    }
                }
            }
        }
    }
}
