/*
 * Exercises both reply envelopes and session expiry against the test server, with AccountKit
 * creating accounts, logging in and polling. Login through LoginViewModel covers the typed path:
 * success arrives on loginFlow, and failure reaches NetConfig.errorHandler as a ResponseException.
 * updatePosModePost covers the hand-parsed path, whose failure message must appear as a toast.
 * getSecurityInfo covers an expired token that is refreshed and one whose refresh fails and ends
 * in logout.
 */
package com.velvifen.net

import com.drake.net.NetConfig
import com.drake.net.exception.ResponseException
import com.drake.net.interfaces.NetErrorHandler
import com.google.gson.Gson
import com.velvifen.AccountKit
import com.velvifen.entity.uc.CaptchaResult
import com.velvifen.entity.uc.UserResponse
import com.velvifen.ui.login.LoginViewModel
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.getUser
import com.velvifen.utils.saveSecurityInfo
import com.velvifen.utils.saveUser
import com.velvifen.viewmodel.UCViewModel
import com.velvifen.viewmodel.UContractViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The two reply envelopes as the app's Net setup reads them: the typed converter ("code":"0",
 * "message") and the hand-parsed {"code":200,"msg"} replies; and an expired session, which the app
 * refreshes once and otherwise ends.
 */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {

    @Test
    fun typedReplyGivesTheDataOrTheServersMessage() {
        val email = AccountKit.newAccount()
        val vm = LoginViewModel()
        var user: UserResponse? = null
        val scope = MainScope()
        // The collector is started before login is called so the emitted user is recorded; the
        // scope is cancelled once it has been.
        scope.launch { vm.loginFlow.collect { user = it } }
        vm.login(email, "Abcd1234", CaptchaResult(null, null, null, null), false)
        AccountKit.waitFor { user != null }
        assertEquals(email, user!!.email)
        assertNotNull(user!!.token)
        scope.cancel()

        val app = NetConfig.errorHandler
        var failure: Throwable? = null
        // Wraps the installed handler instead of replacing it, so the app still handles the error
        // while the test captures it. The finally block restores the original for later tests.
        NetConfig.errorHandler = object : NetErrorHandler {
            override fun onError(e: Throwable) { failure = e; app.onError(e) }
        }
        try {
            vm.login(email, "Wrong9999", CaptchaResult(null, null, null, null), false)
            AccountKit.waitFor { failure != null }
        } finally {
            NetConfig.errorHandler = app
        }
        val e = failure as ResponseException
        // The server's code is expected as the exception's tag and its text as the exception's
        // message.
        assertEquals("4001", e.tag)
        assertEquals("account or password is incorrect", e.message)
    }

    @Test
    fun handParsedFailureShowsTheServersMessage() {
        AccountKit.logIn(AccountKit.newAccount())
        // Mode 3 is one the server refuses, which yields a failing hand-parsed reply whose message
        // the toast must carry.
        UContractViewModel().updatePosModePost(3)
        AccountKit.waitFor { ShadowToast.getTextOfLatestToast() == "position mode must be 1 or 2" }
        assertEquals("position mode must be 1 or 2", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallGoesThrough() {
        val email = AccountKit.newAccount()
        val old = AccountKit.logIn(email).token
        // The server expires the account's tokens and the cached security info is cleared, so the
        // wait below only passes after a call succeeds with a new token.
        AccountKit.server.expireTokens(email)
        saveSecurityInfo(null)
        UCViewModel().getSecurityInfo()
        AccountKit.waitFor { getSecurityInfo() != null }
        assertNotNull(getSecurityInfo())
        // A changed stored token shows that the refresh replaced the expired one.
        assertNotEquals(old, getUser()!!.token)
    }

    @Test
    fun expiredTokenThatCannotBeRefreshedLogsOut() {
        // A stored user with a token and refresh token the server does not know, so both the call
        // and the refresh fail and the user is expected to be cleared.
        saveUser(Gson().fromJson("""{"uid":"9","token":"stale","refreshToken":"unknown"}""", UserResponse::class.java))
        UCViewModel().getSecurityInfo()
        AccountKit.waitFor { getUser() == null }
        assertNull(getUser())
    }
}
