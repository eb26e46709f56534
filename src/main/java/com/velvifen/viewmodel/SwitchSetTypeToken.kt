/*
 * Keeps List<SwitchConfig> as a runtime type for Gson deserialization.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.uc.SwitchConfig

internal class SwitchSetTypeToken : TypeToken<List<SwitchConfig>>()
