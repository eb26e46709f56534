/*
 * Gson type token that captures List<Rate>, for parsing a JSON array of Rate objects.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.followorder.Rate

internal class CopierTrendDataType : TypeToken<List<Rate>>()
