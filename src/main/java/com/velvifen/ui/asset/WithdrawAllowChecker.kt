/*
 * Decides whether a withdrawal may go ahead by checking the user's security info. When a required
 * security item is missing, it shows a dialog whose button opens the security center, and it
 * returns false.
 */
package com.velvifen.ui.asset

import androidx.fragment.app.FragmentActivity
import com.velvifen.R
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.uc.UcSafeCenterActivity
import com.velvifen.utils.getSecurityInfo
import com.velvifen.ext.jumpToActivity

/**
 * 提币检验
 */
object WithdrawAllowChecker {
    /**
     * 检查是否需要绑定密钥
     */
    fun checkForNotPassKey(activity: FragmentActivity, isNeedVerifyHasPassKey: Boolean): Boolean {
        // Missing security info allows the withdrawal. A bare return inside run exits the whole
        // function with true and skips the later checks.
        val statue = (getSecurityInfo() ?: return true).run {
            when {
                isNeedVerifyHasPassKey && hasPassKeys == true -> return true
                // Checks run in the order email, GA, fund password, so only the first missing item
                // is reported. A null hasFundPass does not count as missing.
                emailState == 0             -> true to R.string.text_withdraw_email
                gaState == 0                -> true to R.string.text_withdraw_ga
                hasFundPass == false        -> true to R.string.text_withdraw_password
                else                        -> false to 0
            }
        }

        return if (statue.first) {
            val info = activity.getString(statue.second)
            showConfirmInfoDialog(activity, info)
            false
        } else true
    }


    private fun showConfirmInfoDialog(activity: FragmentActivity, desc: String){
        val title = activity.getString(R.string.text_withdraw_open_permission)
        val buttonText = activity.getString(R.string.text_to_binding)
        val dialog: ConfirmInfoDialog = ConfirmInfoDialog(title,
            desc,
            buttonText){
            activity.jumpToActivity(UcSafeCenterActivity::class.java)
        }
        dialog.show(activity.supportFragmentManager, "Confirm Info")
    }
}
