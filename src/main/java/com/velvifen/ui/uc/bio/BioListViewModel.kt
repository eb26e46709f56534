/*
 * Loads the user's biometric passkey list, removes an entry after confirmation and verification,
 * and starts the flow for adding one. Removal takes two steps. onItemDeleteClick stores the chosen
 * item and emits a verify-dialog event on showVerifyDialogFlow, and the collector of that event
 * must then call doRemoveBio with the resulting token. Both dialogs cast the given context to
 * AppCompatActivity, so callers must pass such an activity.
 */
package com.velvifen.ui.uc.bio

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessSingleListViewModel
import com.velvifen.entity.BiometricItem
import com.velvifen.ext.jumpToActivity
import com.velvifen.manager.canAuthenticateWithBiometrics
import com.velvifen.ui.asset.withdraw.ShowDialogEvent
import com.velvifen.ui.asset.withdraw.showVerifyDialogFlow
import com.velvifen.ui.dialog.TipsDialog
import com.velvifen.ui.uc.SafeCheckActivity
import com.velvifen.utils.securityInfo
import com.velvifen.utils.toast.ToastUtils
import com.velvifen.viewmodel.deleteBio
import com.velvifen.viewmodel.getUserBioList
import com.velvifen.viewmodel.isAddedPasskeyByCurrentDeviceType
import kotlinx.coroutines.launch

class BioListViewModel : BusinessSingleListViewModel<BiometricItem>(R.layout.adapter_user_bio) {

    /**
     * Holds the item awaiting removal between the confirm dialog and doRemoveBio; it is not
     * cleared after a removal.
     */
    private var prepareRemoveBiometricBean: BiometricItem? = null

    override fun getChildDataList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        isNeedShowLoading: Boolean?,
        isNeedRefreshClearData: Boolean?
    ) {
        // The retry click reruns this method with the same flags, so a retry repeats the original
        // refresh or load-more mode.
        getUserBioList({
            fillingData(it, isRefresh, isLoadMore, isNeedShowLoading, isNeedRefreshClearData)
        }, { errorCode, message ->
            showNetErrorClick {
                getChildDataList(isRefresh, isLoadMore, isNeedShowLoading, isNeedRefreshClearData)
            }
        })
    }

    /**
     * 删除生物键
     */
    fun onItemDeleteClick(context: Context, bean: BiometricItem) {
        TipsDialog(
            icon = R.drawable.ic_warning,
            title = context.getString(R.string.confirm_remove_bio),
            desc = context.getString(R.string.confirm_remove_bio_tips),
            leftBtnText = context.getString(R.string.cancel),
            rightBtnText = context.getString(R.string.remove),
            R.color.c_l_ff_n_262729,
            R.color.color_F04940,
            onLeftBtnClickEvent = {},
            onRightBtnClickEvent = {
                prepareRemoveBiometricBean = bean
                val info = securityInfo
                viewModelScope.launch {
                    // Users with passkeys get the biometric verify dialog, others the normal one;
                    // only an event is emitted here.
                    if (info?.hasPassKeys == true) {
                        showVerifyDialogFlow.emit(ShowDialogEvent.BIO_DIALOG)
                    } else {
                        showVerifyDialogFlow.emit(ShowDialogEvent.NORMAL_DIALOG)
                    }
                }
            })
            .show((context as AppCompatActivity).supportFragmentManager, "")
    }

    fun doRemoveBio(token: String){
        // Does nothing unless a confirmed delete has stored an item first.
        if(prepareRemoveBiometricBean==null) return
        showLoading()
        val bean = prepareRemoveBiometricBean!!
        deleteBio(bean.id, token, {
            // The stored instance is removed from the adapter list and the whole list is redrawn;
            // on failure only the loading state is cleared and the row stays.
            adapter.data.remove(prepareRemoveBiometricBean)
            adapter.notifyDataSetChanged()
            showContentView()
            showToast(R.string.delete_success)
        }, { errorCode, message ->
            showContentView()
        })
    }

    /**
     * 添加生物键
     */
    fun addPasskey(context: Context){
        // Returns with a toast before any loading or request when the device cannot authenticate
        // with biometrics.
        if(!canAuthenticateWithBiometrics(context)) {
            ToastUtils.showToast(context.getString(R.string.device_not_support))
            return
        }
        showLoading()
        isAddedPasskeyByCurrentDeviceType({ flag ->
            showContentView()
            // Every callback, including the error one, clears the loading view first; true opens
            // SafeCheckActivity, false shows a one-button failure dialog.
            if (flag) {
                val bundle = Bundle().apply {
                    putInt("secon", 14)
                }
                context.jumpToActivity(SafeCheckActivity::class.java,bundle)
            } else {
                TipsDialog(
                    icon = -1,
                    title = context.getString(R.string.failed_to_add_passkey),
                    desc = context.getString(R.string.failed_to_add_passkey_tips),
                    rightBtnText = context.getString(R.string.i_see),
                    onLeftBtnClickEvent = {},
                    onRightBtnClickEvent = {}
                ).show((context as AppCompatActivity).supportFragmentManager, "")
            }
        }, { errorCode, message ->
            showContentView()
            showToast(message)
        })
    }
}
