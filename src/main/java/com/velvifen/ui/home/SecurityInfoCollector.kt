/*
 * Loads the avatar URL from each security info update into the home menu icon; a null bean passes
 * a null URL.
 */
package com.velvifen.ui.home

import com.velvifen.entity.uc.SecurityInfoBean
import com.velvifen.ext.loadUrl

import kotlinx.coroutines.flow.FlowCollector

class SecurityInfoCollector(private val fragment: HomeFragment) : FlowCollector<SecurityInfoBean?> {
    override suspend fun emit(value: SecurityInfoBean?) {
        fragment.binding.iconMenu.loadUrl(value?.avatar, fragment.requireActivity())
    }
}
