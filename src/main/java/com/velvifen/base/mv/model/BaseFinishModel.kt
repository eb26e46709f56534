/*
 * Carries one read-only finish flag, fixed at construction.
 */
package com.velvifen.base.mv.model

class BaseFinishModel(val finish: Boolean)
