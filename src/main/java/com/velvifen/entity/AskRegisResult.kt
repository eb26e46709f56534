/*
 * Holds registration options and turns them into the parameters for creating a new public-key
 * credential.
 */
package com.velvifen.entity

data class AskRegisResult(
    val publicKey: PublicKey
) {
    /**
     * Copies challenge, algorithm list, relying party and user from publicKey, and always asks for
     * a platform authenticator with a required resident key.
     */
    fun toRegistrationVerifyRequest(): CreatePublicKeyCredentialParams {
        return CreatePublicKeyCredentialParams(
            authenticatorSelection = AuthenticatorSelection(
                authenticatorAttachment = "platform",
                residentKey = "required"
            ),
            challenge = publicKey.challenge,
            pubKeyCredParams = publicKey.pubKeyCredParams,
            rp = publicKey.rp,
            user = publicKey.user
        )
    }
}
