/*
 * Refreshes the contract screen on resume. When logged in, it reloads data, labels the buy and
 * sell buttons for opening or closing by the selected tab, and reapplies the stored position mode.
 * Otherwise it sets the not-logged-in state.
 */
package com.velvifen.ui.trade

import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.data.LocalData

/** Login-dependent refresh, label sync, POS mode, and public WS subscription. */
internal fun UContractFragment.resumeWithLogin() {
    val app = MyApplication.getApp()
    if (app.isLogin()) {
        refreshData()
        // When mTabOne is selected the buttons show the open labels. Otherwise they show the close
        // labels.
        if (binding.mTabOne.isSelected) {
            if (MyApplication.getApp().isLogin())
                binding.openLayout.btnOneBuy.text = resources.getString(R.string.text_open_many)
            if (MyApplication.getApp().isLogin())
                binding.openLayout.btnOneSale.text = resources.getString(R.string.text_open_null)
        } else {
            if (MyApplication.getApp().isLogin())
                binding.openLayout.btnOneBuy.text = resources.getString(R.string.text_flatnull)
            if (MyApplication.getApp().isLogin())
                binding.openLayout.btnOneSale.text = resources.getString(R.string.text_flatmore)
        }
        // The stored position mode is only applied when trialIndex is 1.
        if (trialIndex == 1) changePosMode(LocalData.getPosMode())
    } else {
        setNotLoginState()
    }

    // Runs whether or not the user is logged in. It is skipped while symbolsDetailBean is null or
    // the fragment is hidden.
    symbolsDetailBean?.let {
        if (isVisible) registerPublicAllWsSubscription(it)
    }
}
