package com.velvifen.entity.uc

/**
 * Posted on EventBus when the user logs out.
 */
class LoginOutAction
