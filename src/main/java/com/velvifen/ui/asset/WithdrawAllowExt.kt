/*
 * Lets an activity run the withdrawal check on itself. By default, having passkeys passes at once.
 */
package com.velvifen.ui.asset

import androidx.fragment.app.FragmentActivity

/**
 * 扩展FragmentActivity的方法，简化使用
 */
fun FragmentActivity.checkWithdrawAllowForNotPassKey(isNeedVerifyHasPassKey: Boolean = true): Boolean {
    return WithdrawAllowChecker.checkForNotPassKey(this, isNeedVerifyHasPassKey)
}
