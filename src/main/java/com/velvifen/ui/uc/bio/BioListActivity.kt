/*
 * Lists the user's biometric passkeys and handles adding and removing them. On start the view
 * model loads the list. Two shared flows are collected while the activity is at least started.
 * regisBio carries a registration payload that FidoManager turns into a passkey, after which the
 * list reloads and a tip dialog opens. showVerifyDialogFlow picks which verification dialog must
 * be passed before a removal. After each value is handled, the flow is set back to a neutral value
 * (an empty string or NONE) so it is not acted on again.
 */
package com.velvifen.ui.uc.bio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMActivity
import com.velvifen.base.mv.model.BaseTitleModel
import com.velvifen.databinding.ActivityBioListBinding
import com.velvifen.manager.FidoManager
import com.velvifen.ui.asset.withdraw.ShowDialogEvent
import com.velvifen.ui.asset.withdraw.showVerifyDialogFlow
import com.velvifen.ui.dialog.BottomBioVerifyDialog
import com.velvifen.ui.dialog.TipsDialog
import com.velvifen.ui.uc.common.SafeCheckDialog
import com.velvifen.ui.uc.common.VerifyType
import com.velvifen.utils.toast.ToastUtils
import com.velvifen.viewmodel.regisBio
import kotlinx.coroutines.launch

class BioListActivity : BusinessVMActivity<BioListViewModel, ActivityBioListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_bio_list
    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun initVMView(savedInstanceState: Bundle?) {
        mViewModel.baseTitleModel.value = BaseTitleModel().apply {
            mainTitle = getString(R.string.passkey_biometric)
            leftIconClick = {
                finish()
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so any value still held by the flow is collected again unless it has been reset.
            regisBio.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { it ->
                Log.i("bio_debug","收到了注册生物通行密钥成功的消息---->>>$it")
                // An empty payload is the reset value, so it is skipped.
                if(!it.isNullOrEmpty()){
                    // The collector's own coroutine scope is passed in. The first lambda handles
                    // success and the second handles failure with a code and message.
                    FidoManager(this@BioListActivity).registerPasskey(it,this@launch,{
                        mViewModel.getListData(false, false, true, true)

                        TipsDialog(
                            title = getString(R.string.added_verify_type),
                            rightBtnText = getString(R.string.ok),
                            onRightBtnClickEvent = {

                            },
                            onLeftBtnClickEvent = {

                            })
                            .show(supportFragmentManager, "")
                        // Reset the shared payload so it is not handled again
                        lifecycleScope.launch {
                            regisBio.emit("")
                        }


                    },{code, message ->
                        if(code < 0){
                            // Only negative codes show a toast. Other failures just reset the
                            // payload.
                            ToastUtils.showToast(message)
                        }
                        lifecycleScope.launch {
                            regisBio.emit("")
                        }
                    })
                }
            }
        }

        lifecycleScope.launch {
            // With no state given, this also collects only while STARTED.
            showVerifyDialogFlow.flowWithLifecycle(lifecycle).collect { event ->
                when (event) {
                    ShowDialogEvent.BIO_DIALOG -> showBioVerifyDialog()
                    ShowDialogEvent.NORMAL_DIALOG -> showSafeCheckDialog()
                    else -> {

                    }
                }
            }
        }
    }


    override fun initVMData() {
        // These are the same arguments used for the reload after a successful registration.
        mViewModel.getListData(false, false, true, true)
    }

    fun showBioVerifyDialog() {
        lifecycleScope.launch {
            // Resetting to NONE before showing the dialog stops a restart from opening it again.
            // NONE falls into the empty else branch.
            showVerifyDialogFlow.emit(ShowDialogEvent.NONE)
        }
        BottomBioVerifyDialog.getInstance(VerifyType.REMOVE_BIO).apply {
            setOnSuccessEvent {
                // The verification result is passed straight through to the removal request.
                mViewModel.doRemoveBio(it)
                dismiss()
            }
        }.show(supportFragmentManager, "Verify by Bio")
    }


    fun showSafeCheckDialog() {
        lifecycleScope.launch {
            showVerifyDialogFlow.emit(ShowDialogEvent.NONE)
        }
        SafeCheckDialog.newInstance(VerifyType.REMOVE_BIO)
            .apply {
                setOnSumbitClick {
                    // Only this path shows the loading popup before removal.
                    displayLoadingPopup()
                    mViewModel.doRemoveBio(it)
                    dismiss()
                }
            }
            .show(supportFragmentManager, "SafeCheckDialog")
    }


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BioListActivity::class.java))
        }
    }
}
