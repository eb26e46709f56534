package com.velvifen.base.mv.model

/** A layout to inflate into a BaseVM screen's stub and the BR id its view model is bound to. */
class BaseCustomModel(val resLayoutId: Int, val brId: Int)
