/*
 * Gson type token that keeps the List<AllProductBean> element type at runtime.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.finanical.AllProductBean

val allProductListType = object : TypeToken<List<AllProductBean>>() {}
