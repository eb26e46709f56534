package com.velvifen.base.mv.model

class BaseStatusModel(val netStatus: BaseStatus?)
