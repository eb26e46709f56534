/*
 * Supplies the ShareInfoBean runtime Type that getShareInfo passes to Gson.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.newbie.ShareInfoBean

class ShareInfoBeanType:TypeToken<ShareInfoBean>()
