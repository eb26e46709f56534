package com.velvifen

import android.app.Activity
import android.content.Context
import android.credentials.Credential
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.credentials.ICredentialManager
import android.credentials.IGetCredentialCallback
import android.os.Bundle
import android.os.ICancellationSignal
import java.util.Base64
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.velvifen.entity.uc.UserResponse
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.loginSusscess
import com.velvifen.viewmodel.UCViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import android.os.Handler
import android.os.Looper
import org.greenrobot.eventbus.EventBus
import java.time.Duration
import com.velvifen.ext.lifecycle.ActivityStackManager
import androidx.lifecycle.LiveData
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.EntrustOrderViewModel
import com.velvifen.manager.PositionDataManager
import org.robolectric.android.controller.ActivityController

/** Accounts on the stand-in server for the account and asset job tests. */
object AccountKit {
    val server get() = TestServer.server
    private val http = OkHttpClient()

    /** One server call as the app makes it; returns the reply's `data`, failing on any other code. */
    fun call(method: String, path: String, body: Map<String, Any?>? = null, token: String? = null): String {
        val req = Request.Builder().url(server.url() + path)
            .method(method, body?.let { JSONObject(it).toString().toRequestBody("application/json".toMediaType()) })
        token?.let { req.header("access-auth-token", it).header("Authorization", "Bearer $it") }
        val reply = JSONObject(http.newCall(req.build()).execute().body!!.string())
        assertEquals(reply.toString(), 200, reply.optInt("code"))
        return reply.optString("data")
    }

    /** A new e-mail account, registered with the code the server sent it. */
    fun newAccount(password: String = "Abcd1234"): String {
        val email = "u${System.nanoTime()}@example.com"
        call("POST", "/uc/v2/reg/email/code", mapOf("email" to email))
        call("POST", "/uc/v2/register/email", mapOf("email" to email, "password" to password, "code" to server.lastCode(email)))
        return email
    }

    /**
     * Logs in through both login steps and stores the user as the app's own login does, then loads
     * the security info the way the app's main screen does on login.
     */
    fun logIn(email: String = "demo@example.com", password: String = if (email == "demo@example.com") "Demo1234" else "Abcd1234"): UserResponse {
        val first = JSONObject(call("POST", "/uc/v2/login/2fa/email/first", mapOf("type" to "email", "account" to email, "password" to password)))
        val second = JSONObject(call("POST", "/uc/v2/login/2fa/email/second", mapOf("code" to server.lastCode(email), "tempToken" to first.getString("tempToken"))))
        val user = Gson().fromJson(second.getString("loginInfo"), UserResponse::class.java)
        loginSusscess(user)
        UCViewModel().getSecurityInfo()
        waitFor { getSecurityInfo() != null }
        return user
    }

    /** Registers the passkey `key-<email>` on the server after the e-mail code, as the device's authenticator would. */
    fun registerPasskey(email: String, token: String?) {
        call("POST", "/uc/v2/security/code/email", mapOf("scene" to 14), token)
        val verify = JSONObject(call("POST", "/uc/v2/security/code/verify",
            mapOf("scene" to 14, "authCodes" to listOf(mapOf("type" to 2, "code" to server.lastCode(email)))), token)).getString("verifyToken")
        val challenge = JSONObject(call("POST", "/uc/v2/webauthn/askRegist", mapOf(), token)).getJSONObject("publicKey").getString("challenge")
        val clientData = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"challenge":"$challenge"}""".toByteArray())
        call("POST", "/uc/v2/webauthn/checkRegist", mapOf("tempToken" to verify,
            "credential" to mapOf("id" to "key-$email", "type" to "public-key", "response" to mapOf("clientDataJSON" to clientData))), token)
    }

    /** Runs [block] with a credential provider on the device: it answers each of the app's requests with [credential]. */
    fun withCredentialProvider(credential: (GetCredentialRequest) -> Credential, block: () -> Unit) {
        val services = ReflectionHelpers.getStaticField<MutableMap<String, Any>>(ShadowServiceManager::class.java, "binderServices")
        val original = services.getValue(Context.CREDENTIAL_SERVICE)
        ShadowServiceManager.addBinderService(Context.CREDENTIAL_SERVICE, ICredentialManager::class.java, object : ICredentialManager.Default() {
            override fun executeGetCredential(request: GetCredentialRequest, callback: IGetCredentialCallback, callingPackage: String?): ICancellationSignal? {
                callback.onResponse(GetCredentialResponse(credential(request)))
                return null
            }
        })
        try { block() } finally { services[Context.CREDENTIAL_SERVICE] = original }
    }

    /** Runs [block] with the device's passkey `key-<email>` (see [registerPasskey]): it signs the challenge each request carries. */
    fun withDevicePasskey(email: String, block: () -> Unit) = withCredentialProvider({ request ->
        val asked = JSONObject(request.credentialOptions[0].credentialRetrievalData.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!)
        val clientData = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"challenge":"${asked.getString("challenge")}"}""".toByteArray())
        val assertion = JSONObject(mapOf("id" to "key-$email", "rawId" to "key-$email", "type" to "public-key", "response" to mapOf("clientDataJSON" to clientData)))
        Credential("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", Bundle().apply { putString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON", assertion.toString()) })
    }, block)

    /** Waits on the main looper until [done] holds, as a user waits on the screen. */
    fun waitFor(seconds: Long = 20, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((seconds * 10).toInt()) {
            if (done()) return
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The next activity [from] started, waited for on the main looper. */
    fun started(from: Activity): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** Taps the confirm button of the dialog [activity] shows under [tag]. */
    fun confirm(activity: FragmentActivity, tag: String, okId: Int) {
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().findViewById<android.view.View>(okId).performClick()
    }

    /**
     * Destroys the screens earlier tests left open (tests share one sandbox), so that they stop answering the app's
     * shared flows and requests while the next test runs. The open-order and position lists live for the whole
     * process; Robolectric drops what an earlier test left queued on the main looper, which would leave a post,
     * the order-list lock or EventBus's main-thread delivery pending for good, so those are cleared too.
     */
    fun closeScreens() {
        val controller = ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java).apply { isAccessible = true }
        while (true) {
            val screen = ActivityStackManager.getCurrentActivity() ?: break
            val c = controller.newInstance(screen, screen.intent) as ActivityController<*>
            runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() }
            ActivityStackManager.popActivity(screen)
        }
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        listOf(PositionDataManager.currentPositionsListBean, EntrustDataManager.currentEntrustResponse).forEach { pending.set(it, notSet) }
        val orders = EntrustDataManager::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
        ((orders.get(null) as Lazy<*>).value as EntrustOrderViewModel).mutex.apply { if (isLocked) unlock() }
        // EventBus hands posts from other threads (the private socket's pushes) to the main thread through one message
        // at a time; were that message dropped, every later post would wait for good, so one more message frees them.
        val poster = EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }.get(EventBus.getDefault()) as Handler
        poster.sendMessage(poster.obtainMessage())
    }
}
