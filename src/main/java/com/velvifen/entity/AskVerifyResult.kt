/*
 * Holds assertion options plus a session id, and only the options feed the authentication request.
 */
package com.velvifen.entity

data class AskVerifyResult(
    val publicKey: PublicKeyByAskVerify,
    val sessionId: String
) {
    /**
     * Timeout is fixed at 60000 ms and user verification is always required, whatever the received
     * options say.
     */
    fun toAuthVerifyRequest(): AuthPublicKeyCredentialParams {
        return AuthPublicKeyCredentialParams(
            challenge = publicKey.challenge,
            rpId = publicKey.rpId,
            timeout = 60000,
            userVerification = "required"
        )
    }
}
