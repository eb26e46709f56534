// Stand-in for the identity-verification SDK (com.ixrevan.sns.core, not served). Plain stand-in: there is no
// verification service here. launch() checks that a token is present (asking the expiration handler for a new
// one when it is blank), then reports Initial -> Ready -> Pending (documents handed to review) and a normal
// termination. It never decides a verification: it never reports Approved or a rejection by itself.
package com.ixrevan.sns.core

import android.app.Activity
import android.util.Log
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.SNSErrorHandler
import com.ixrevan.sns.core.data.listener.SNSStateChangedHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.Locale

class SNSMobileSDK private constructor(private val builder: Builder) {

    private var state: SNSSDKState = SNSSDKState.Initial

    fun launch() {
        var token = builder.accessToken
        if (token.isNullOrBlank()) {
            token = builder.tokenExpirationHandler?.onTokenExpired()
        }
        if (token.isNullOrBlank()) {
            val exception = SNSException.Api("Access token is missing")
            builder.errorHandler?.onError(exception)
            moveTo(SNSSDKState.Failed.Unauthorized(exception))
            builder.completeHandler?.onComplete(SNSCompletionResult.AbnormalTermination(exception), state)
            return
        }
        moveTo(SNSSDKState.Ready)
        moveTo(SNSSDKState.Pending)
        builder.completeHandler?.onComplete(SNSCompletionResult.SuccessTermination, state)
    }

    private fun moveTo(next: SNSSDKState) {
        val previous = state
        state = next
        if (builder.debug) Log.d("SNSMobileSDK", "$previous -> $next (${builder.locale})")
        builder.stateChangedHandler?.onStateChanged(previous, next)
    }

    class Builder(private val activity: Activity) {
        internal var accessToken: String? = null
        internal var tokenExpirationHandler: TokenExpirationHandler? = null
        internal var debug = false
        internal var stateChangedHandler: SNSStateChangedHandler? = null
        internal var completeHandler: SNSCompleteHandler? = null
        internal var errorHandler: SNSErrorHandler? = null
        internal var locale: Locale = Locale.getDefault()

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler) = apply {
            this.accessToken = accessToken
            this.tokenExpirationHandler = onTokenExpiration
        }

        fun withDebug(debug: Boolean) = apply { this.debug = debug }

        fun withStateChangedHandler(handler: SNSStateChangedHandler) = apply { stateChangedHandler = handler }

        fun withCompleteHandler(handler: SNSCompleteHandler) = apply { completeHandler = handler }

        fun withErrorHandler(handler: SNSErrorHandler) = apply { errorHandler = handler }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun build(): SNSMobileSDK = SNSMobileSDK(this)
    }
}
