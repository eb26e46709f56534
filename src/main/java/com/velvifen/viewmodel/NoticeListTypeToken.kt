/*
 * Subclassing TypeToken keeps List<NoticeListBean>'s element type visible to Gson.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.notice.NoticeListBean

class NoticeListTypeToken : TypeToken<List<NoticeListBean>>()
