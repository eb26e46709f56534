/*
 * Supplies a new LoginViewModel on each invocation.
 */
package com.velvifen.ui.home

import com.velvifen.ui.login.LoginViewModel

object LoginViewModelFactory : Function0<LoginViewModel> {
    override fun invoke(): LoginViewModel = LoginViewModel()
}
