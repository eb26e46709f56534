/*
 * Captures List<NewCoinLaunchedListBean> as a runtime Type so Gson can deserialize the list.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.NewCoinLaunchedListBean

class UpcomingCoinsTypeToken : TypeToken<List<NewCoinLaunchedListBean>>()
