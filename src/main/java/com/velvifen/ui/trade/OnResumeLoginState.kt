/*
 * On resume, a logged-in user gets orders, positions and assets reloaded, the login socket
 * subscription restarted and the buy button relabelled; otherwise the logged-out state is shown.
 */
package com.velvifen.ui.trade

import androidx.lifecycle.viewModelScope
import com.velvifen.app.MyApplication
import com.velvifen.data.LocalData
import com.velvifen.socket.ws.SocketFlowManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Top-level, so a single job is shared by every call, whichever fragment makes it.
 */
private var loginSubscriptionJob: Job? = null

internal suspend fun NFragment.onResumeLoginState() {
    if (MyApplication.getApp().isLogin) {
        posMode = LocalData.getPosMode()
        uContractViewModel.getAllOrders()
        uContractViewModel.getCurrentPositions()
        uContractViewModel.getAssetsTradingList()
        // Cancelling the previous job first keeps repeated resumes from stacking duplicate login
        // collectors.
        loginSubscriptionJob?.cancel()
        loginSubscriptionJob = viewModel.viewModelScope.launch {
            // Keeps the login subscription active; emitted values are ignored.
            SocketFlowManager.subscribeLogin().collect {}
        }
        val text = if (binding.mTabOne.isSelected) {
            resources.getString(com.velvifen.R.string.text_buy)
        } else {
            resources.getString(com.velvifen.R.string.text_sale)
        }
        binding.openLayout.btnOneBuy.text = "$text${symbolsDetailBean?.base_coin}"
    } else {
        setNotLoginState()
    }

    // Clearing isPause makes public subscriptions re-register only once per pause.
    symbolsDetailBean?.let {
        if (isPause) {
            registerPublicAllWsSubscription(it)
            isPause = false
        }
    }
}
