/*
 * Collects an application to become a trader: a social platform picked from a fixed list, an
 * account handle and a self-description. Confirm stays disabled until the agreement box is
 * checked. Submission goes through `FollowViewModel.postTraderApply`, and the result comes back on
 * `traderApplyFlow`, which is collected while the activity is started. A result of 0 shows a toast
 * and closes the screen.
 */
package com.velvifen.ui.documentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityApplyForTraderBinding
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch

class ApplyForTraderActivity : BaseActivity() {

    private val binding by lazy { ActivityApplyForTraderBinding.inflate(layoutInflater) }
    /**
     * Filled in `initViews`; the order Wechat, Telegram, Discord fixes what each `oneIndex` value
     * means.
     */
    private val selectOneList = arrayListOf<String>()
    /**
     * Starts at 1, which is "Telegram" in that list order, so it matches the default label from
     * `type`.
     */
    var oneIndex = 1
    private val viewModel by lazy { FollowViewModel() }
    val type = "Telegram"

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Called before any listener is set, so confirm begins disabled unless the checkbox starts
        // checked.
        isEnable()
        selectOneList.add("Wechat")
        selectOneList.add("Telegram")
        selectOneList.add("Discord")
        binding.tvSocialMedia.text = type

        binding.tvSocialMedia.setOnClickListener {
            SelectListBottomDialog.getInstance(selectOneList, oneIndex, object : SelectListBottomDialog.CallBack {
                override fun callBack(index: Int) {
                    // The dialog's chosen index becomes the source for both the label and the
                    // submitted platform name.
                    oneIndex = index
                    binding.tvSocialMedia.text = selectOneList[index]
                }
            }).show(supportFragmentManager, "SelectListBottomDialog")
        }

        binding.btnConfirm.setOnClickListener {
            val identification = binding.etSocialMedia.text.toString()
            val selfInfo = binding.etSelfInfo.text.toString()
            if (identification.isBlank() || selfInfo.isBlank()) {
                WonderfulToastUtils.showToast(getString(R.string.text_apply_trader_tip1))
                return@setOnClickListener
            }

            // Sends the platform name, not its index, looked up from the current selection.
            viewModel.postTraderApply(selectOneList[oneIndex], identification, selfInfo)
        }

        lifecycleScope.launch {
            // `flowWithLifecycle` stops collection while the activity is below STARTED and resumes
            // it afterwards. Values other than 0 are ignored here.
            viewModel.traderApplyFlow.flowWithLifecycle(lifecycle).collect {
                if (it == 0) {
                    WonderfulToastUtils.showToast(getString(R.string.text_apply_trader_tip2))
                    finish()
                }
            }
        }

        binding.iconBack.setOnClickListener { finish() }
        binding.ivClose.setOnClickListener { finish() }
        // Each click flips the checked state, then re-syncs the confirm button with it.
        binding.checkAgree1.setOnClickListener { binding.checkAgree1.isChecked = !binding.checkAgree1.isChecked;isEnable() }

    }

    private fun isEnable() {
        // The checkbox is the only thing gating the button; field contents are checked only on
        // click.
        binding.btnConfirm.isEnabled = binding.checkAgree1.isChecked
    }
}
