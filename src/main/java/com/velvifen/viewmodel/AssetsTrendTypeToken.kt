/*
 * Subclassing TypeToken keeps Map<String, String>'s type arguments visible to Gson at runtime.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken

class AssetsTrendTypeToken : TypeToken<Map<String, String>>()
