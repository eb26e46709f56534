/*
 * Reacts to each emitted login response by opening the invite-code binding screen, passing along
 * the response's third-party login user name.
 */
package com.velvifen.ui.home

import android.os.Bundle

import com.velvifen.entity.uc.LoginResponse
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.login.BindInviteCodeActivity

import kotlinx.coroutines.flow.FlowCollector

class BindInviteCollector(private val fragment: HomeFragment) : FlowCollector<LoginResponse> {
    override suspend fun emit(value: LoginResponse) {
        val bundle = Bundle()
        // A null name is stored as it is under "account".
        bundle.putString("account", value.thirdLoginUserName)
        fragment.requireContext().jumpToActivity(BindInviteCodeActivity::class.java, bundle)
    }
}
