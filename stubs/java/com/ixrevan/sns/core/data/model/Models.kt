// Stand-in for the identity-verification SDK's state and result types (com.ixrevan.sns.core.data.model, not served).
package com.ixrevan.sns.core.data.model

sealed class SNSSDKState {
    data object Initial : SNSSDKState()
    data object Ready : SNSSDKState()
    data object Incomplete : SNSSDKState()
    data object Pending : SNSSDKState()
    data object FinallyRejected : SNSSDKState()
    data object TemporarilyDeclined : SNSSDKState()
    data object Approved : SNSSDKState()

    sealed class Failed : SNSSDKState() {
        data class Unauthorized(val exception: Throwable?) : Failed()
        data class Unknown(val exception: Throwable?) : Failed()
    }
}

sealed class SNSCompletionResult {
    data object SuccessTermination : SNSCompletionResult()
    data class AbnormalTermination(val exception: Throwable?) : SNSCompletionResult()
}

sealed class SNSException(message: String?) : Exception(message) {
    class Api(val description: String?) : SNSException(description)
    class Network(cause: Throwable?) : SNSException(cause?.message)
    class Unknown(cause: Throwable?) : SNSException(cause?.message)
}
