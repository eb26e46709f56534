/*
 * Handles a login token result by hiding the loading popup, then, for a non-null token, logging
 * the user into Zendesk; on success it opens Zendesk messaging, and on failure it logs the stack
 * trace.
 */
package com.velvifen.ui.home

import android.util.Log

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.flow.FlowCollector

import zendesk.android.Zendesk

class LoginTokenCollector(private val fragment: HomeFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // The popup is hidden even when the token is null.
        fragment.hideLoadingPopup()
        if (value != null) {
            Zendesk.instance.loginUser(value, {
                Log.d("LOG_TAG", " : $it")

                Zendesk.instance.messaging.showMessaging(fragment.mContext!!)
            }, {
                SentryLogcatAdapter.e(
                    "LOG_TAG", " : ${it.stackTraceToString()}"
                )
            })
        }
    }
}
