/*
 * Gson type token that captures a nullable UserStreamBean for deserialization.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.result.UserStreamBean

class UserStreamTypeToken : TypeToken<UserStreamBean?>()
