/*
 * Holds the single scene value for a FIDO authorisation.
 */
package com.velvifen.manager

data class FidoAuthParams(val sceneValue: Int)
