/*
 * Supplies the ArrayList<OptionalListBean> runtime Type that Gson needs.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.home.OptionalListBean

class OptionalListBeanType : TypeToken<ArrayList<OptionalListBean>>() {}
