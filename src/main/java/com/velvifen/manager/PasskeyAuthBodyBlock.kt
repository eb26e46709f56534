/*
 * Supplies a BodyRequest configuration function that fills the body through the gson extension
 * with a scene, a single fixed authCodes entry and the credential result.
 */
package com.velvifen.manager

import com.drake.net.request.BodyRequest
import com.velvifen.entity.CredentialResultBean2
import com.velvifen.entity.uc.AuthCodesBean
import com.velvifen.ext.gson

// Builds the passkey authentication body for the given scene
internal class PasskeyAuthBodyBlock(
  private val authParams: FidoAuthParams?,
  private val credentialResultBean: CredentialResultBean2,
) : Function1<BodyRequest, Unit> {
  override operator fun invoke(request: BodyRequest) {
    // The scene is null whenever authParams is null.
    request.gson("scene" to authParams?.sceneValue, "authCodes" to listOf(AuthCodesBean(5, "")), "credential" to credentialResultBean)
  }
}
