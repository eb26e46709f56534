/*
 * Empty request block; passing it leaves a UrlRequest's defaults untouched.
 */
package com.velvifen.viewmodel

import com.drake.net.request.UrlRequest

val AssetUnitListRespBlock = fun UrlRequest.() { }
