/*
 * Process-wide observable login flag, false until an activity sets it.
 */
@file:JvmName("NewUserFunctionActivityKt")

package com.velvifen.ui.function

import androidx.databinding.ObservableBoolean

val isCurrentLogin = ObservableBoolean(false)
