/*
 * Checks Google Play services availability and drives passkey registration and sign-in through the
 * Android CredentialManager. registerPasskey runs four steps on an IO coroutine: fetch creation
 * options from the server, have CredentialManager create the credential, repack the returned
 * registration JSON with the caller's temp token, and post it back for verification. Each step
 * yields null on failure and reports through onFail, and that null skips every later step.
 * registerPasskey invokes its callbacks only inside withContext(Dispatchers.Main).
 * authenticateWithPasskey just launches authenticatePasskeyFlow with this manager, whose internal
 * credentialManager and configureGetCredentialRequest are visible within the module.
 */
package com.velvifen.manager

import android.content.Context
import android.util.Log
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import com.drake.net.Post
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velvifen.R
import com.velvifen.app.UrlFactoryNew
import com.velvifen.entity.AskRegisResult
import com.velvifen.entity.AuthPublicKeyCredentialParams
import com.velvifen.entity.ClientExtensionResults
import com.velvifen.entity.CredProps
import com.velvifen.entity.Credential
import com.velvifen.entity.CredentialResponse
import com.velvifen.entity.RegistrationVerifyRequest
import com.velvifen.utils.WonderfulCodeUtils
import com.velvifen.utils.toast.ToastUtils
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 检查设备是否具有有效的Google Play服务
 */
fun isGooglePlayServicesAvailable(context: Context, isShowToast: Boolean? = false): Boolean {
    // Only ConnectionResult.SUCCESS counts as available; any other status code returns false.
    val hasGooglePlayService =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS
    // isShowToast is nullable, and both null and false suppress the toast; it is shown only when
    // services are unavailable.
    if (!hasGooglePlayService && isShowToast == true) {
        val no_google_service = context.getString(R.string.no_google_service)
        ToastUtils.showToast(no_google_service)
    }
    return hasGooglePlayService
}

fun canAuthenticateWithBiometrics(context: Context): Boolean {
    return true
}

/**
 * Registers passkeys and authenticates with them through the [CredentialManager].
 */
class FidoManager( internal val context: Context) {




    /**
     * Created once per FidoManager from the context it was constructed with, and reused for both
     * creating and getting credentials.
     */
    internal val credentialManager = CredentialManager.create(context)
    private val callbackExecutor = Executors.newSingleThreadExecutor()





    /**
     * Fido登录注册使用
     */
    fun registerPasskey(tempToken: String,scope: CoroutineScope,onSuccess: () -> Unit, onFail: (Int,String) -> Unit) {

        // Launches in the caller's scope, so cancelling that scope stops the flow between steps;
        // the HTTP calls and credential creation all run from this IO coroutine.
        scope.launch(Dispatchers.IO) {
            Log.i("llj","当前线程------>>>"+Thread.currentThread().name)
            //1.获取注册时信息,如果获取失败就停止执行注册流程
            val passkeyOption = run {

                       // Yields an AskRegisResult, or null in two cases: a non-200 server code,
                       // which is reported with the server's code and msg, or any exception,
                       // reported as -3.
                       return@run try {
                           val url = UrlFactoryNew.passkeyOptionForRegister
                           val await = Post<String>(url) {
                           }.await()
                           val jsonObject = JSONObject(await)
                           val code = jsonObject.optInt("code")
                           val gson = Gson()
                           // Only 200 counts as success; getString throws if "data" is missing,
                           // which lands in the catch below as -3.
                           if (code==200){
                               val askRegisResult = gson.fromJson(jsonObject.getString("data"), AskRegisResult::class.java)
                               return@run askRegisResult
                           }else{
                                // The error-code check runs before onFail, and both run on Main.
                                withContext(Dispatchers.Main){
                                    WonderfulCodeUtils.checkedErrorCode(
                                        jsonObject.optInt("code"),
                                        jsonObject.optString("msg")
                                    )
                                    onFail(jsonObject.optInt("code"), jsonObject.optString("msg"))
                                }
                               return@run null
                           }
                       }catch (e:Exception){
                           e.printStackTrace()
                           withContext(Dispatchers.Main){
                               onFail(-3, e.message ?: "fail")
                           }
                           return@run null
                       }
            }
            // Returning here is enough, since onFail was already called inside the block above.
            if (passkeyOption==null){
                return@launch
            }

            //2.根据获取的信息创建出一个创建凭证请求后去创建凭证，如果用户创建成功就执行上传凭据的流程,创建时有任何异常都停止执行注册流程
            val response = run {
                        // The server options are converted by toRegistrationVerifyRequest and
                        // serialised to the JSON string that CreatePublicKeyCredentialRequest
                        // takes.
                        val createPasskeyRequest = Gson().toJson(passkeyOption.toRegistrationVerifyRequest())
                        Log.i("llj","createPasskeyRequest----->>>"+createPasskeyRequest)
                       val createPasskeyRequestInfo = CreatePublicKeyCredentialRequest(createPasskeyRequest)
                       return@run try {
                            // Suspends while the system shows the passkey creation UI; user
                            // cancellation and other CredentialManager errors surface as
                            // exceptions, and a failed cast throws too, all reported as -3.
                            val createCredential = credentialManager.createCredential(context, createPasskeyRequestInfo) as CreatePublicKeyCredentialResponse
                            return@run createCredential
                       }catch (e:Exception){
                           e.printStackTrace()
                           withContext(Dispatchers.Main){
                               onFail(-3, e.message ?: "fail")
                           }
                           return@run null
                       }
            }
            if (response==null){
                return@launch
            }


            Log.i("llj","response----->>>"+response)
            Log.i("llj","response.data----->>>"+response.data)
            Log.i("llj","response.registrationResponseJson----->>>"+response.registrationResponseJson)
            Log.i("llj","response.type----->>>"+response.type)
            //3.解析创建凭证的结果并生成上传凭据的请求,如果有异常就停止执行流程
            var registrationVerifyRequest: RegistrationVerifyRequest? = null
            try {
                 // If "response", "clientDataJSON", "attestationObject", "type" or "id" is
                 // missing, the get or asString calls throw, and the catch reports -3.
                 val jsonObject = JsonParser.parseString(response.registrationResponseJson).asJsonObject
                 val jObject = jsonObject.getAsJsonObject("response")
                 val clientDataJSON = jObject.get("clientDataJSON").asString
                 val attestationObject = jObject.get("attestationObject").asString
                 val type = jsonObject.get("type").asString
                 val id = jsonObject.get("id").asString

                 // credProps is fixed to true and the transports list to "internal", not read from
                 // the returned JSON.
                 val clientExtensionResults = ClientExtensionResults(CredProps(true))
                 val credential = Credential(clientExtensionResults, id, CredentialResponse(attestationObject, clientDataJSON, listOf("internal")), type)
                 // Assigned only after every field parsed, so a null value below means the catch
                 // has run.
                 registrationVerifyRequest = RegistrationVerifyRequest(credential, tempToken)
            }catch (e:Exception){
                e.printStackTrace()
                withContext(Dispatchers.Main){
                    onFail(-3,e.message?:"fail")
                }
            }
            if (registrationVerifyRequest==null){
                return@launch
            }
            //4.上传凭据信息,如果上传成功就执行注册成功的流程，如果失败就报错
            try {
                // Posts the verify request as JSON; a 200 code calls onSuccess, and any other code
                // gets the same check-then-onFail handling as step 1.
                val url = UrlFactoryNew.passkeyForCheckRegister
                val await = Post<String>(url) {
                          json(Gson().toJson(registrationVerifyRequest))
                }.await()
                val jsonObject = JSONObject(await)
                val code = jsonObject.optInt("code")
                if (code==200){
                    withContext(Dispatchers.Main) {
                        onSuccess()
                    }
                }else{
                    withContext(Dispatchers.Main){
                        WonderfulCodeUtils.checkedErrorCode(
                            jsonObject.optInt("code"),
                            jsonObject.optString("msg")
                        )
                        onFail(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    }
                }
            }catch (e:Exception){
                // Network failures and unparseable response bodies both end here as -3.
                e.printStackTrace()
                withContext(Dispatchers.Main){
                    onFail(-3, e.message ?: "fail")
                }
            }
        }
    }



    /**
     * Fido登录注册使用
     * 展示用密钥存储在内部存储上进行登录的弹窗。该函数调用框架的 CredentialManager#getCredential  展示登录弹窗，
     * 并对用户进行身份验证。然后，用户凭据将在设备上签名后转发到服务进行验证。
     */
    fun authenticateWithPasskey(bioType: BioType,
                                authParams: FidoAuthParams?=null,
                                loginParams: FidoLoginParams?=null,
                                scope: CoroutineScope,onSuccess: (Any) -> Unit, onFail: (Int,String) -> Unit) {
        Log.i("llj","是否支持生物密钥验证------->>>"+canAuthenticateWithBiometrics(context))

        // The call returns at once; the flow runs on IO inside the caller's scope.
        scope.launch(Dispatchers.IO) {
            authenticatePasskeyFlow(bioType,this@FidoManager,onFail,authParams,onSuccess,loginParams)
        }
    }

    internal fun configureGetCredentialRequest(publicKey: AuthPublicKeyCredentialParams): GetCredentialRequest {
        // The options object is serialised with Gson into the JSON string
        // GetPublicKeyCredentialOption expects, and the request holds exactly this one option.
        val params = Gson().toJson(publicKey)
        return GetCredentialRequest(listOf(GetPublicKeyCredentialOption(params)))
    }


}
