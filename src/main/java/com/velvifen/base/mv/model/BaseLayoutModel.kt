/*
 * Has no state or members; instances differ only by identity.
 */
package com.velvifen.base.mv.model

class BaseLayoutModel
