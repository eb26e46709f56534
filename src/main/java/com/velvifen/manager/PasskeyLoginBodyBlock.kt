/*
 * Supplies a BodyRequest configuration function that writes source, credential, sessionId and
 * pushToken through the gson extension, adding keepLoginDays of 5 in one branch.
 */
package com.velvifen.manager

import com.drake.net.request.BodyRequest
import com.velvifen.entity.AskVerifyResult
import com.velvifen.entity.CredentialResultBean2
import com.velvifen.ext.gson
import kotlin.jvm.internal.Ref

// Builds the passkey login body; adds keepLoginDays when the login is to be kept
internal class PasskeyLoginBodyBlock(
  private val loginParams: FidoLoginParams?,
  private val credentialResultBean: CredentialResultBean2,
  private val askResult: Ref.ObjectRef<AskVerifyResult>,
) : Function1<BodyRequest, Unit> {
  override operator fun invoke(request: BodyRequest) {
    // Only an explicit true takes this branch, so a null loginParams or null flag gives the plain
    // body.
    if (loginParams?.isKeepLogin == true) {
      // sessionId is read from the ref when the block runs, so the ref must already hold its
      // result.
      request.gson("source" to "app", "credential" to credentialResultBean, "sessionId" to askResult.element.sessionId, "pushToken" to loginParams?.pushToken, "keepLoginDays" to 5)
    } else {
      request.gson("source" to "app", "credential" to credentialResultBean, "sessionId" to askResult.element.sessionId, "pushToken" to loginParams?.pushToken)
    }
  }
}
