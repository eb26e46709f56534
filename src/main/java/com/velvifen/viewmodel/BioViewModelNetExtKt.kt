/*
 * Wraps three passkey endpoints as ViewModel extensions: list the user's entries, delete one, and
 * ask whether the current device type already has one. Each launches a request in scopeNetLife,
 * awaits the raw string, parses it as JSON and treats code 200 as success. Callbacks always run on
 * the main dispatcher. A non-200 code first goes through WonderfulCodeUtils.checkedErrorCode and
 * then to onError with the server's code and msg, while an exception caught in the try becomes
 * onError(-1, message or "fail").
 */
package com.velvifen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.velvifen.app.UrlFactoryNew
import com.velvifen.entity.BioListResultBean
import com.velvifen.entity.BiometricItem
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

fun ViewModel.getUserBioList(onSuccess: (List<BiometricItem>) -> Unit, onError: (codeNumble: Int, msg: String) -> Unit) {
    scopeNetLife {
        val resultCall = Get<String>(UrlFactoryNew.passkeyList) {
            // Only the first page of up to 100 entries is requested, so anything beyond that is
            // not fetched.
            param("pageNo", 1)
            param("pageSize", 100)
        }.await()
        try {
            val jobj = JSONObject(resultCall)
            // optInt yields 0 when "code" is missing, so such a reply takes the error branch and
            // reports code 0.
            if (jobj.optInt("code") == 200) {
                withContext(Dispatchers.Main){
                    // Gson parsing runs on the main thread here. A malformed data field throws
                    // into the catch below, and so does any exception raised inside onSuccess,
                    // which then also triggers onError.
                    val bioResult = Gson().fromJson(jobj.getString("data"),BioListResultBean::class.java)
                    val bioList = bioResult.list
                    onSuccess(bioList)
                    bioResult
                }
            } else {
                withContext(Dispatchers.Main){
                    WonderfulCodeUtils.checkedErrorCode(jobj.optInt("code"), jobj.optString("msg"))
                    onError(jobj.optInt("code"), jobj.optString("msg"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main){
                onError(-1, e.message ?: "fail")
            }
        }
    }
}

fun ViewModel.deleteBio(id: Int, token: String, onSuccess: () -> Unit, onError: (codeNumble: Int, msg: String) -> Unit) {
    scopeNetLife {
        val resultCall = Post<String>(UrlFactoryNew.deletePasskey) {
            // The body is a JSON object with the numeric id and the token under the key tempToken.
            json("id" to id, "tempToken" to token)
        }.await()
        try {
            val jobj = JSONObject(resultCall)
            if (jobj.optInt("code") == 200) {
                withContext(Dispatchers.Main){
                    onSuccess()
                }
            } else {
                withContext(Dispatchers.Main){
                    WonderfulCodeUtils.checkedErrorCode(jobj.optInt("code"), jobj.optString("msg"))
                    onError(jobj.optInt("code"), jobj.optString("msg"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main){
                onError(-1, e.message ?: "fail")
            }
        }
    }
}

fun ViewModel.isAddedPasskeyByCurrentDeviceType(onSuccess: (isAddedBio: Boolean) -> Unit, onError: (codeNumble: Int, msg: String) -> Unit) {
    scopeNetLife {
        val resultCall = Post<String>(UrlFactoryNew.isAddedPasskeyByCurrentDeviceType) {}.await()
        try {
            val jobj = JSONObject(resultCall)
            if (jobj.optInt("code") == 200) {
                withContext(Dispatchers.Main){
                    // getBoolean throws if data is absent or cannot be read as a boolean, which
                    // lands in the catch as onError(-1, ...).
                    onSuccess(jobj.getBoolean("data"))
                }
            } else {
                withContext(Dispatchers.Main){
                    WonderfulCodeUtils.checkedErrorCode(jobj.optInt("code"), jobj.optString("msg"))
                    onError(jobj.optInt("code"), jobj.optString("msg"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main){
                onError(-1, e.message ?: "fail")
            }
        }
    }
}
