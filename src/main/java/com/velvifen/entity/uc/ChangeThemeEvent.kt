package com.velvifen.entity.uc

/**
* 更换主题皮肤通知
*
* */
class ChangeThemeEvent
