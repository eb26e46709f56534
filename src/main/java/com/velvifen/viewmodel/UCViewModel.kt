/*
 * Exposes the user-center account operations to the UI through one ViewModel. Most public methods
 * open a Net scope and send one HTTP request. They then read the JSON envelope's code field and,
 * when it equals 200, parse data with Gson and emit the result on the matching flow. Screens call
 * a method and collect its flow; no result is returned directly. Some methods first write shared
 * state through saveSet, saveSecurityInfo or LocalData, or hand the scope and this ViewModel to
 * extension functions that perform the request. Failure handling differs per method: some emit a
 * value such as 0, -1, an empty string or null, while others emit nothing and only pass the server
 * code and msg to WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
// The extension shares its name with the member that calls it.
import com.velvifen.viewmodel.delWithdrawAddress as delWithdrawAddressRequest
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.Put
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactoryHome
import com.velvifen.app.getAccessTokenUrl
import com.velvifen.app.getAppCenterUrl
import com.velvifen.app.getBindEmailUrl
import com.velvifen.app.getBindPhoneUrl
import com.velvifen.app.getDeviceListUrl
import com.velvifen.app.getGaUrl
import com.velvifen.app.getJoinActivityUrl
import com.velvifen.app.getKycCountryListUrl
import com.velvifen.app.getLanguageUrl
import com.velvifen.app.getProfileUrl
import com.velvifen.app.getSecurityEmailCodeUrl
import com.velvifen.app.getSecurityInfoUrl
import com.velvifen.app.getSecuritySmsCodeUrl
import com.velvifen.app.getSettingUrl
import com.velvifen.app.getVerifyCodeUrl
import com.velvifen.app.getWithdrawAddressListUrl
import com.velvifen.app.getWithdrawCoinUrl
import com.velvifen.app.getWithdrawProtocolUrl
import com.velvifen.app.bindGaUrl
import com.velvifen.app.changeAssetPswUrl
import com.velvifen.app.changePswUrl
import com.velvifen.app.freezeAccountUrl
import com.velvifen.app.getassetUnitListUrl
import com.velvifen.app.onlyAddressBookUrl
import com.velvifen.app.postFileUrl
import com.velvifen.app.postKycUrl
import com.velvifen.app.putAssetUnitUrl
import com.velvifen.app.removeGaUrl
import com.velvifen.app.updateNoticeUrl
import com.velvifen.app.userVipUrl
import com.velvifen.app.zendeskTokenUrl
import com.velvifen.base.BaseViewModel
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.entity.asset.WithdrawChainList
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.entity.asset.WithdrawCoinList
import com.velvifen.entity.uc.AppCenterBean
import com.velvifen.entity.uc.AppConfigVersion
import com.velvifen.entity.uc.AssetUnitBean
import com.velvifen.entity.uc.AuthCodesBean
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.entity.uc.DeviceManagerDataBean
import com.velvifen.entity.uc.GaSecretBean
import com.velvifen.entity.uc.JoinedActivityBean
import com.velvifen.entity.uc.KycCountryBean
import com.velvifen.entity.uc.MyVipInfoBean
import com.velvifen.entity.uc.SecurityInfoBean
import com.velvifen.entity.uc.UCSettingBean
import com.velvifen.entity.uc.VifityTokenBean
import com.velvifen.entity.uc.WithdrawAddressBean
import com.velvifen.entity.uc.WithdrawAddressDataBean
import com.velvifen.entity.uc.WithdrawInfo
import com.velvifen.ext.gson
import com.velvifen.manager.FidoManager
import com.velvifen.utils.WonderfulCodeUtils
import com.velvifen.utils.saveSecurityInfo
import com.velvifen.utils.saveSet
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * Top-level, so every UCViewModel instance and any other caller share this one flow. With a replay
 * of one and one extra buffer slot, a collector that subscribes late still receives the latest
 * string, and an emit finds room without waiting for a collector.
 */
val regisBio = MutableSharedFlow<String>(1, 1)


/**
 * Keeps no per-request state besides its flows, so each call is independent: calling the same
 * method twice sends two requests and may emit twice.
 */
class UCViewModel : BaseViewModel() {

    // Flows created with no replay or buffer drop any value emitted while nobody collects, and
    // emit suspends until the current collectors take it. A screen must therefore already be
    // collecting before it calls the matching method.
    val settingFlow = MutableSharedFlow<UCSettingBean>()
    val deviceList = MutableSharedFlow<List<DeviceManagerDataBean>>()
    val deviceDel = MutableSharedFlow<Int>()
    val withdrawAddressList = MutableSharedFlow<List<WithdrawAddressDataBean>?>()
    val addAddress = MutableSharedFlow<String>()
    val withdrawAddressDel = MutableSharedFlow<Long?>()
    val gaSecretkey = MutableSharedFlow<GaSecretBean>()
    val bindGa = MutableSharedFlow<Int>()
    val gaDel = MutableSharedFlow<Int>()
    // StateFlow starting at null: collectors get the current value at once, null until the first
    // successful load. A new value equal to the current one is not delivered again, and the same
    // holds for the other MutableStateFlow fields.
    val securityInfoFlow = MutableStateFlow<SecurityInfoBean?>(null)
    val smsCodeFlow = MutableSharedFlow<String>()
    val postKycFlow = MutableSharedFlow<Int>()
    val s3AddressFlow = MutableSharedFlow<String>()
    val kycCountryListFlow = MutableStateFlow<List<KycCountryBean>?>(null)
    val getAccessTokenFlow = MutableSharedFlow<String>()
    // Shared by putAvatarProfile and putNicknameProfile, so a collector cannot tell which update a
    // value came from. An empty string comes only from a failed nickname change.
    val profileFlow = MutableSharedFlow<String?>()
    val assetUnitList = MutableStateFlow<List<AssetUnitBean>?>(null)
    val putAssetUnit = MutableSharedFlow<String>()
    val putLanguageFlow = MutableSharedFlow<String>()
    val bindPhoneFlow = MutableSharedFlow<String>()
    val bindEmailFlow = MutableSharedFlow<Int>()
    val changeLoginPsw = MutableSharedFlow<Int>()
    val verifyToken = MutableSharedFlow<String>()
    val changeAssetPsw = MutableSharedFlow<Int>()
    val withdrawCoinListFlow = MutableStateFlow<List<WithdrawCoinBean>?>(null)
    val withdrawChainListFlow = MutableStateFlow<List<WithdrawChainBean>?>(null)
    val frezzAccountFlow = MutableSharedFlow<String>()
    val onlyAddressWithdrawFlow = MutableSharedFlow<String>()
    // Replay of one keeps the last version config for late collectors; getAppVersion emits here
    // only after a successful parse.
    val updataVersionFlow = MutableSharedFlow<AppConfigVersion>(1, 1)
    val zendeskTokenFlow = MutableSharedFlow<String>()
    val vipInfoFlow = MutableSharedFlow<MyVipInfoBean>()
    // Replay of one: the last result, including the null that getJoinActivity emits on failure, is
    // handed to any later collector. appCenterFlow below behaves the same way for
    // getAppCenterStatus.
    val joinedActivityFlow = MutableSharedFlow<JoinedActivityBean?>(replay = 1)
    val appCenterFlow = MutableSharedFlow<AppCenterBean?>(replay = 1)
    val updateNoticeFlow = MutableSharedFlow<Int>()
    val setLeverageApplyAllSuccess = MutableLiveData<Boolean?>(null)

    // Fetches user settings, stores them through saveSet, copies leverage and fee fields into
    // LocalData and then emits the bean. The await sits outside the try, as in the other request
    // methods here, so request failures go to the scope's own error handling and only parsing
    // errors reach the catch.
    fun getUCSetting(){
        scopeNetLife{
            val ret = Get<String>(getSettingUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                // Writes the raw response to the log before the code check, so failed responses
                // are logged too.
                SentryLogcatAdapter.e("tagStr", "用户设置"+ret)
                if (jsonObject.optInt("code") == 200) {

                    val data = jsonObject.optString("data")
                    // If data is absent, optString yields an empty string and Gson returns null
                    // for it, so the dereferences below throw into the catch and no emit happens.
                    val secur = Gson().fromJson(data, UCSettingBean::class.java)
                    saveSet(secur)
                    // Defaults apply when fields are absent: posMode 1, mgnMode 2, each fee 0.0
                    // and leverageApplyAll false. These writes come before the emit, so a
                    // collector that reads LocalData on receipt already sees the new values.
                    com.velvifen.data.LocalData.posMode = secur.leverageConf?.posMode?:1
                    com.velvifen.data.LocalData.mgnMode = secur.leverageConf?.mgnMode?:2
                    com.velvifen.data.LocalData.userTakerFee = secur.fees?.swapTakerFee?.toDouble()?:0.0
                    com.velvifen.data.LocalData.baseTakerFee = secur.fees?.coinSwapTakerFee?.toDouble()?:0.0
                    com.velvifen.data.LocalData.userSpotTakerFee = secur.fees?.spotTakerFee?.toDouble()?:0.0
                    com.velvifen.data.LocalData.leverageApplyAll = secur?.isLeverageApplyAll ?: false
                    Log.i("dev","data.fees?.isLeverageApplyAll----->>"+secur?.isLeverageApplyAll)
                    settingFlow.emit(secur!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Encodes the flag as 1 for true and 2 for false, so true gives the body
    // {"leverageApplyAll":1}. The fastjson object is a Map, so Gson writes it out as a plain JSON
    // object.
    fun setLeverageApplyAll(isLeverageApplyAll: Boolean) {
        val json = com.alibaba.fastjson.JSONObject()
        json["leverageApplyAll"] = if(isLeverageApplyAll) 1 else 2
        val jsonStr = Gson().toJson(json)
        scopeNetLife {
            // The three-argument call resolves to a scope extension, not back to this one-argument
            // member. this@UCViewModel is passed explicitly because this here is the scope.
            this.setLeverageApplyAll(isLeverageApplyAll, this@UCViewModel, jsonStr)
        }
    }

    // Runs loadTradeConfig in a new scope; updateNotice calls this after a successful save to
    // reload the config.
    fun getTradeConfig(){
        scopeNetLife {
            loadTradeConfig()
        }
    }

    fun getSwitchSet(){
        scopeNetLife {
            loadSwitchSet()
        }
    }

    // Parses data as a list through a TypeToken, because a plain class literal cannot carry the
    // element type. A missing data field makes the list null, so the !! throws into the catch and
    // nothing is emitted.
    fun getDeviceList_2() {
        scopeNetLife {
            val ret = Get<String>(getDeviceListUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson<List<DeviceManagerDataBean>>(data, object : TypeToken<List<DeviceManagerDataBean>>() {}.type)
                    deviceList.emit(secur!!)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun delDevice(id: Long?){
        scopeNetLife {
            // The two-argument call resolves to a scope-level helper rather than recursing into
            // this member; a null id is passed through unchanged.
            delDevice(this, id)
        }
    }

    fun loadWithdrawAddressList() {
        scopeNetLife {
            val ret = Get<String>(getWithdrawAddressListUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")

                    // The server wraps the addresses in an object, so only its list is emitted.
                    // That list may be null, and collectors of withdrawAddressList must handle it.
                    val secur = Gson().fromJson(data, WithdrawAddressBean::class.java)
                    withdrawAddressList.emit(secur.list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addWithdrawAddress(coin:String?, network:String?, address:String?, note:String?,network_id:String, memo_address:String? = "") {
        scopeNetLife {
            // The helper takes the arguments in a different order from this method's parameters,
            // with network_id first and the ViewModel third. Keep them aligned with the helper's
            // signature when adding fields.
            addWithdrawAddressCoroutine(network_id, address,this@UCViewModel, coin,network,  note, memo_address)
        }
    }

    // id defaults to 0L and memo_address to an empty string. network_id is the last parameter and
    // has no default, so callers that rely on the defaults must pass it by name.
    fun mudifyWithdrawAddress(id:Long? = 0L, coin:String?, network:String?, address:String?, note:String?, memo_address:String? = "",network_id:String) {
        scopeNetLife {
            mudifyWithdrawAddressCoroutine(this@UCViewModel, network_id, address, coin,network,  note, id, memo_address)
        }
    }

    fun delWithdrawAddress(id: Long?){
        scopeNetLife {
            // The alias binds to the scope extension, so this call does not recurse into the
            // member of the same name.
            delWithdrawAddressRequest(id)
        }
    }

    // Fetches a new authenticator secret and emits it. A missing data field makes the !! throw
    // into the catch, and a non-200 code emits nothing.
    fun getGaSecretke() {
        scopeNetLife {
            val ret = Get<String>(getGaUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson(data, GaSecretBean::class.java)
                    gaSecretkey.emit(secur!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Always sends pwd, gaCode and gaSecretKey; emailCode and smsCode are added only when
    // non-empty, so a call with the defaults sends three keys. Emits 200 on success, or 0 after
    // checkedErrorCode for any other code.
    fun bindGa(pwd:String?,emailCode: String? = "",gaCode:String,smsCode:String? ="",gaSecretKey:String? = ""){
        scopeNetLife {
            val map = mutableMapOf<String, Any?>()
            map["pwd"] = pwd
            if (emailCode.isNullOrEmpty().not()){
                map["emailCode"] = emailCode
            }
            map["gaCode"] = gaCode
            if (smsCode.isNullOrEmpty().not()){
                map["smsCode"] = smsCode
            }
            map["gaSecretKey"] = gaSecretKey
            val ret = Post<String>(bindGaUrl()) {
                json(map)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    bindGa.emit(200)
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    bindGa.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Applies the same code rules as bindGa but sends no pwd or secret, as a DELETE with a JSON
    // body; gaDel receives 200 or 0.
    fun removeGa(emailCode: String? = "", gaCode:String,smsCode:String? = ""){
        scopeNetLife {
            val map = mutableMapOf<String, Any?>()
            if (emailCode.isNullOrEmpty().not()){
                map["emailCode"] = emailCode
            }
            if (smsCode.isNullOrEmpty().not()){
                map["smsCode"] = smsCode
            }
            map["gaCode"] = gaCode
            val ret = Delete<String>(removeGaUrl()) {
                json(map)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    gaDel.emit(200)
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    gaDel.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Persists the info through saveSecurityInfo before updating the StateFlow, so anything
    // reading the saved copy is already current when collectors react.
    fun getSecurityInfo() {
        scopeNetLife {
            val ret = Get<String>(getSecurityInfoUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson(data, SecurityInfoBean::class.java)
                    saveSecurityInfo(secur)
                    securityInfoFlow.emit(secur)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Success emits an empty string on smsCodeFlow, which getEmailCode also uses, so collectors
    // get the same signal for either channel. Non-200 codes emit nothing, and the defaults send an
    // empty phone and countryCode.
    fun getSmsCode(scene:Int,phone:String = "",countryCode:String = "",geeTestParam:CaptchaResult? = null) {
        scopeNetLife {
            val ret = Post<String>(getSecuritySmsCodeUrl()) {
                gson("scene" to scene, "phone" to phone, "countryCode" to countryCode, "geeTestParam" to geeTestParam)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    smsCodeFlow.emit("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Builds the body before the scope starts and leaves out an empty email and a null
    // withdrawInfo or geeTestParam. For example, scene 3 with the defaults serializes to
    // {"scene":3}, which is then sent as a JSON string.
    fun getEmailCode(scene:Int,email:String = "",withdrawInfo:WithdrawInfo? = null,geeTestParam:CaptchaResult? = null) {
        SentryLogcatAdapter.e("TAG", "showSafeCheckDialog:getEmailCode $withdrawInfo")
        val map = HashMap<String,Any>()
        map["scene"] = scene
        if (email.isNotEmpty()) map["email"] = email
        if (withdrawInfo != null) map["withdrawInfo"] = withdrawInfo
        if (geeTestParam != null) map["geeTestParam"] = geeTestParam
        val json = Gson().toJson(map)
        scopeNetLife {
            val ret = Post<String>(getSecurityEmailCodeUrl()) {
                json(json)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    smsCodeFlow.emit("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Only the exact type ID_CARD sends both images, as idCardHead and idCardEmblem. Any other
    // idType sends idPicFront as passport and drops idPicBack. Emits 200 or 0.
    fun postKyc(idType:String, idPicFront:String?, idPicBack:String?,country:String?, idNo:String?, firstName:String?, lastName:String?) {
        scopeNetLife {
            val map = mutableMapOf<String, Any?>()
            map["certificateType"] = idType
            if (idType == "ID_CARD") {
                map["idCardHead"] = idPicFront
                map["idCardEmblem"] = idPicBack
            } else {
                map["passport"] = idPicFront
            }
            map["country"] = country
            map["certificateNo"] = idNo
            map["firstName"] = firstName
            map["lastName"] = lastName
            val ret = Post<String>(postKycUrl()) {
                json(map)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    postKycFlow.emit(200)
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    postKycFlow.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // A failed load leaves the previous value in place, which is null if nothing has loaded yet.
    fun getKycCountryList() {
        scopeNetLife {
            val ret = Get<String>(getKycCountryListUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson<List<KycCountryBean>>(data, object : TypeToken<List<KycCountryBean>>() {}.type)
                    kycCountryListFlow.emit(secur)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Uploads the file as a form field named file and emits the address string from data. A
    // non-200 code and any exception, including getString throwing on a missing data field, both
    // emit an empty string, so every outcome past the await reaches collectors.
    fun getS3Address(file: File? = null) {
        scopeNetLife {
            val ret = Post<String>(postFileUrl()) {
                param("file", file)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val address = jsonObject.getString("data")
                    s3AddressFlow.emit(address)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    s3AddressFlow.emit("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                s3AddressFlow.emit("")
            }
        }
    }

    // data holds a JSON string that is parsed again to read its token field, so data
    // {"token":"t1"} emits t1. A missing data or token field makes getString throw into the catch,
    // and nothing is emitted.
    fun getAccessToken(country:String) {
        scopeNetLife {
            val ret = Get<String>(getAccessTokenUrl()) {
                param("country", country)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val token = jsonObject.getString("data")
                    val gtoken = JSONObject(token)
                    val ddd = gtoken.getString("token")
                    getAccessTokenFlow.emit(ddd)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Echoes the avatar value it sent on success; a non-200 code emits nothing, unlike
    // putNicknameProfile.
    fun putAvatarProfile(avatar:String? = null) {
        scopeNetLife {
            val ret = Put<String>(getProfileUrl()) {
                json("avatar" to avatar)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    profileFlow.emit(avatar)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // A failure emits an empty string after checkedErrorCode. Success echoes the nickname sent,
    // which is null when the default is used.
    fun putNicknameProfile(nickname:String? = null) {
        scopeNetLife {
            val ret = Put<String>(getProfileUrl()) {
                json("nickname" to nickname)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    profileFlow.emit(nickname)
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    profileFlow.emit("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // The list is typed through a TypeToken; a failed load keeps the previous list.
    fun loadAssetUnitList() {
        scopeNetLife {
            val ret = Get<String>(getassetUnitListUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson<List<AssetUnitBean>>(data, object : TypeToken<List<AssetUnitBean>>() {}.type)
                    assetUnitList.emit(secur)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Success emits an empty string on putAssetUnit, the flow that shares this method's name;
    // non-200 codes emit nothing.
    fun putAssetUnit(currency:String) {
        scopeNetLife {
            val ret = Put<String>(putAssetUnitUrl()) {
                json("currency" to currency)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    putAssetUnit.emit("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // filterNotNull drops null entries from the server list. When the list itself is absent, the
    // StateFlow is set to null.
    fun getWithdrawCoin() {
        scopeNetLife {
            val ret = Get<String>(getWithdrawCoinUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson(data, WithdrawCoinList::class.java)
                    withdrawCoinListFlow.emit(secur.list?.filterNotNull())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Unwraps the chain list the same way getWithdrawCoin unwraps the coin list.
    fun getWithdrawProtocol() {
        scopeNetLife {
            val ret = Get<String>(getWithdrawProtocolUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson(data, WithdrawChainList::class.java)
                    withdrawChainListFlow.emit(secur.list?.filterNotNull())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Only success emits, as an empty string; a failure is silent here.
    fun putLanguage(language:String) {
        scopeNetLife {
            val ret = Put<String>(getLanguageUrl()) {
                json("language" to language)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    putLanguageFlow.emit("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // The body is a Gson string of scene and authCodes. Every code outcome emits: the returned
    // verifyToken, or an empty string when the token is absent or the code is not 200, so an empty
    // value means there is no token.
    fun verifyCode(scene: Int, authCodes:List<AuthCodesBean>) {
        scopeNetLife {
            val ret = Post<String>(getVerifyCodeUrl()) {
                json(Gson().toJson(mapOf("scene" to scene, "authCodes" to authCodes)))
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson(data, VifityTokenBean::class.java)
                    val token = secur.verifyToken
                    verifyToken.emit(token ?: "")
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    verifyToken.emit("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Delegates to requestVerifyToken in a new scope; despite the shared name, this method does
    // not itself emit on the top-level regisBio flow.
    fun regisBio(scene: Int, authCodes:List<AuthCodesBean>){
        scopeNetLife {
            requestVerifyToken( scene, authCodes)
        }
    }
    // phoneCode is sent under the key smsCode. All five values are always sent, and only success
    // emits, as an empty string.
    fun bindPhone(mobile:String,countryCode:String,phoneCode:String,emailCode: String, gaCode:String) {
        scopeNetLife {
            val ret = Post<String>(getBindPhoneUrl()) {
                json("mobile" to mobile, "countryCode" to countryCode, "smsCode" to phoneCode, "emailCode" to emailCode, "gaCode" to gaCode)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    bindPhoneFlow.emit("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // phoneCode is sent as smsCode, and nullable codes are passed through as they are. Emits 200,
    // or 0 after checkedErrorCode.
    fun bindEmail(email:String,phoneCode: String?, emailCode:String?,gaCode:String?) {
        scopeNetLife {
            val ret = Post<String>(getBindEmailUrl()) {
                json("email" to email, "smsCode" to phoneCode, "emailCode" to emailCode, "gaCode" to gaCode)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    bindEmailFlow.emit(200)
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    bindEmailFlow.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // verifyToken is sent exactly as given; changeLoginPsw receives 200 on success or 0 otherwise.
    fun changePsw(newPwd:String,verifyToken:String){
        scopeNetLife {
            val ret = Put<String>(changePswUrl()) {
                json("newPwd" to newPwd, "verifyToken" to verifyToken)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    changeLoginPsw.emit(200)
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    changeLoginPsw.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // A failure emits -1 here rather than the 0 used by changePsw, so collectors must test for
    // 200, not for 0.
    fun changeAssetPsw(newPwd:String,verifyToken:String){
        scopeNetLife {
            val ret = Put<String>(changeAssetPswUrl()) {
                json("newPwd" to newPwd, "verifyToken" to verifyToken)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    changeAssetPsw.emit(200)
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    changeAssetPsw.emit(-1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Posts with no body. Success emits an empty string, while any other code only goes to
    // checkedErrorCode and emits nothing.
    fun freezeAccount() {
        scopeNetLife {
            val ret = Post<String>(freezeAccountUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    frezzAccountFlow.emit("")
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Passes the callback on to the five-argument scope extension of the same name, which decides
    // when and whether the callback runs.
    fun selfFreezeAccount(gaCode:String?, emailCode:String, loginPwd:String, callback: () -> Unit) {
        scopeNetLife {
            selfFreezeAccount(gaCode, emailCode, loginPwd, this@UCViewModel, callback)
        }
    }

    // Sends the state integer unchanged. Success emits an empty string; errors only reach
    // checkedErrorCode.
    fun onlyAddressBook(state:Int) {
        scopeNetLife {
            val ret = Put<String>(onlyAddressBookUrl()) {
                json("state" to state)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    onlyAddressWithdrawFlow.emit("")
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // On success, it first starts a trade-config reload through getTradeConfig, which runs in its
    // own scope, so 200 is emitted without waiting for that reload. A non-200 code and a parsing
    // exception both emit 0.
    fun updateNotice(map: Map<String, Any>) {
        scopeNetLife {
            val ret = Post<String>(updateNoticeUrl()) {
                json(map)
            }.await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    getTradeConfig()
                    updateNoticeFlow.emit(200)
                }else{
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                    updateNoticeFlow.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                updateNoticeFlow.emit(0)
            }
        }
    }

    // Reads its URL from a fixed property rather than a URL function. A parsing exception calls
    // getAppVersion again, opening a new scope and a new request with no delay or attempt count.
    // Non-200 codes do not repeat the request.
    fun getAppVersion() {
        scopeNetLife {
            val ret = Get<String>(UrlFactoryHome.configApp).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val version = Gson().fromJson(data, AppConfigVersion::class.java)
                    updataVersionFlow.emit(version)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getAppVersion()
            }
        }
    }

    // Emits the raw data string on success and an empty string on any other code; only an
    // exception emits nothing.
    fun getZendeskToken() {
        scopeNetLife {
            val ret = Get<String>(zendeskTokenUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    zendeskTokenFlow.emit(data)
                } else {
                    zendeskTokenFlow.emit("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getUserVip(){
        scopeNetLife {
            val ret = Get<String>(userVipUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson(data, MyVipInfoBean::class.java)
                    vipInfoFlow.emit(secur)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Every outcome inside the try emits, with null for a non-200 code or an exception. With a
    // replay of one, a late collector therefore also sees a failure, as null.
    fun getJoinActivity(){
        scopeNetLife {
            val ret = Get<String>(getJoinActivityUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson(data, JoinedActivityBean::class.java)
                    joinedActivityFlow.emit(secur)
                } else {
                    joinedActivityFlow.emit(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                joinedActivityFlow.emit(null)
            }
        }
    }

    // Uses the same null-on-failure pattern as getJoinActivity.
    fun getAppCenterStatus(){
        scopeNetLife {
            val ret = Get<String>(getAppCenterUrl()).await()
            try {
                val jsonObject = JSONObject(ret)
                if (jsonObject.optInt("code") == 200) {
                    val data = jsonObject.optString("data")
                    val secur = Gson().fromJson(data, AppCenterBean::class.java)
                    appCenterFlow.emit(secur)
                } else {
                    appCenterFlow.emit(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                appCenterFlow.emit(null)
            }
        }
    }

    fun updatePushToken( pushToken: String) {
        scopeNetLife {
            // With the scope as receiver, this resolves to the CoroutineScope extension that sends
            // the token with a PUT, not back to this member.
            this.updatePushToken(pushToken)
        }
    }

    // Only constructs a FidoManager with the context and keeps no reference to it.
    fun registerPasskey(context: Context) {
        FidoManager(context)
    }
}
