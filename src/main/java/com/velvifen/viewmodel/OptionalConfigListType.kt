/*
 * Type token that lets Gson deserialize a JSON array into List<String>.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken

class OptionalConfigListType : TypeToken<List<String>>()
