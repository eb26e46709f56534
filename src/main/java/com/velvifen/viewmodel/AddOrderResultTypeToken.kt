/*
 * Gives Gson a concrete type token for reading JSON into AddOrderResultBean.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.result.AddOrderResultBean

class AddOrderResultTypeToken : TypeToken<AddOrderResultBean>()
