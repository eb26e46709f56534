package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.finanical.RglrConfigBean

// Gson type of the regular config list
class RglrListTypeToken internal constructor() : TypeToken<List<RglrConfigBean>>()
