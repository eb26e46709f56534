/*
 * Withdrawal-record filter in a bottom sheet. getInstance puts the coin name, icon URL and tab
 * into the arguments, and onCreateView calls initView to read them back, bind the view model and
 * wire the buttons. Tapping the chain row opens SelectWithdrawCoinActivity through coinLauncher,
 * and its result replaces coinName and coinUrl and refreshes the unit label and icon. Confirm
 * builds a FilterResult from the current coin and the view model's selectedStatus, hands it to the
 * listener from setOnConfirmClickListener, then dismisses. That listener is cleared in
 * onDestroyView.
 */
package com.velvifen.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogBottomWithdrawRecordFilterBinding
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.loadUrl
import com.velvifen.ui.asset.record.FilterResult
import com.velvifen.ui.asset.record.FilterViewModel
import com.velvifen.ui.asset.withdraw.SelectWithdrawCoinActivity
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.expend.isVisible

/**
 * 自定义弹窗
 */
class BottomWithdrawRecordFilterConfirmDialog : BaseBotSheetDialogFragment() {
    private val binding by lazy { DialogBottomWithdrawRecordFilterBinding.inflate(layoutInflater) }
    private var onConfirmClick: ((FilterResult) -> Unit)? = null
    /**
     * This view model is built together with the fragment instance and passed to the layout
     * through binding.viewModel. The confirm handler reads the selected status from this same
     * object.
     */
    private val viewModel = FilterViewModel()
    /**
     * Both values are first set from the arguments in initView, and a successful coin pick
     * overwrites them later.
     */
    private lateinit var coinName: String
    private lateinit var coinUrl: String
    /**
     * Tab 0 means the chain tab. It decides the visibility of the filter rows and the
     * isChainWithdraw extra sent to the picker.
     */
    private var curTab: Int = 0

    companion object {
        // bundle 的键
        private const val KEY_COIN_NAME = "coinName"
        private const val KEY_COIN_URL = "coinUrl"
        private const val KEY_CUR_TAB = "curTab"
        /**
         * coinUrl may be null. Bundle.getString with a default returns that default for a stored
         * null, so initView turns a null URL into "".
         */
        fun getInstance(
            coinName: String,
            coinUrl: String?,
            curTab: Int
        ): BottomWithdrawRecordFilterConfirmDialog {
            return BottomWithdrawRecordFilterConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_COIN_NAME, coinName)
                    putString(KEY_COIN_URL, coinUrl)
                    putInt(KEY_CUR_TAB, curTab)
                }
            }
        }
    }

    /**
     * Returns the dialog itself so this call can be chained after getInstance.
     */
    fun setOnConfirmClickListener(listener: (FilterResult) -> Unit): BottomWithdrawRecordFilterConfirmDialog {
        this.onConfirmClick = listener
        return this
    }



    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is created, as the Activity Result API requires. Any result other than RESULT_OK
     * leaves the current coin unchanged.
     */
    private var coinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val bean = result.data?.getParcelableExtra<WithdrawCoinBean>("data")
            // If there is no "data" extra, the coin falls back to "USDT" and the icon URL to "".
            coinName = bean?.coin_name ?: "USDT"
            coinUrl = bean?.icon ?: ""
            binding.tvCoinUnit.text = coinName
            binding.ivUnit.loadUrl(coinUrl, requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is set up before the root is returned. The binding is inflated lazily on first
        // access, using the fragment's layoutInflater.
        initView()
        return binding.root
    }

    private fun initView() {
        arguments?.let {
            coinName = it.getString(KEY_COIN_NAME, "")
            coinUrl = it.getString(KEY_COIN_URL, "")
            curTab = it.getInt(KEY_CUR_TAB, 0)
            applyTabVisibility(curTab)


            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            // This is a one-time snapshot of the state. Later uiState changes reach the layout
            // only through binding.viewModel.
            binding.state = viewModel.uiState.value


            // 点击选择 Coin/Chain
            binding.withdrawChain.setOnClickListener {
                val intent = Intent().apply {
                    // For example, curTab 0 sends true and curTab 1 sends false.
                    putExtra("isChainWithdraw", curTab == 0)
                    putExtra("isNeedResult", true)
                    setClass(
                        requireActivity(),
                        SelectWithdrawCoinActivity::class.java
                    )
                }
                coinLauncher.launch(intent)
            }

            binding.tvCoinUnit.text = coinName
            binding.ivUnit.loadUrl(coinUrl, requireContext())
            // 确认按钮
            binding.continueBtn.setOnClickListener {
                VibrationUtils.vibrateOnClick(requireContext(), duration = 150, amplitude = 1)
                val res = FilterResult(
                    coinName,
                    coinUrl,
                    status = binding.viewModel!!.uiState.value.selectedStatus
                )
                onConfirmClick?.invoke(res)
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // host has saved its state.
                this@BottomWithdrawRecordFilterConfirmDialog.dismissAllowingStateLoss()
            }
            // 关闭按钮
            binding.closeBtn.setOnClickListener { this@BottomWithdrawRecordFilterConfirmDialog.dismissAllowingStateLoss() }
        }
    }

    private fun applyTabVisibility(curTab: Int) {
        val isChain = curTab == 0
        // 根据 chain 显示筛选条件
        binding.llType1.isVisible(isChain)
        // Both rows get the same flag, so they are shown or hidden together.
        binding.llType2.isVisible(isChain)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is recreated, no result is delivered unless a listener is set again.
        onConfirmClick = null
    }

}
