package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.finanical.FinanicalRemmendBean

// Gson type of the recommend list
class RecommendListTypeToken internal constructor() : TypeToken<List<FinanicalRemmendBean>>()
