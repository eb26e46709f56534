/*
 * Empty request customizer for the trader details fetch; it applies no settings.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

internal val traderDetailsBlock: UrlRequest.() -> Unit = {

}
