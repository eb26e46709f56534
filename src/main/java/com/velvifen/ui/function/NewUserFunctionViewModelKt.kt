/*
 * Process-wide new-user flag, starting true, shared with the view model.
 */
@file:JvmName("NewUserFunctionViewModelKt")

package com.velvifen.ui.function

import androidx.databinding.ObservableBoolean

val isNewbieNewUser = ObservableBoolean(true)
