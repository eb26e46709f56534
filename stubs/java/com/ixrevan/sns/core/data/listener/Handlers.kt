// Stand-in for the identity-verification SDK's callback interfaces (com.ixrevan.sns.core.data.listener, not served).
package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState

interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}

interface SNSStateChangedHandler {
    fun onStateChanged(previousState: SNSSDKState, currentState: SNSSDKState)
}

interface SNSCompleteHandler {
    fun onComplete(result: SNSCompletionResult, state: SNSSDKState)
}

interface SNSErrorHandler {
    fun onError(exception: SNSException)
}
