/*
 * Runs an in-site coin transfer to another user, addressed by email or by UID depending on the
 * page argument. Arguments are read in initVMView, which sets up the view model, then collects
 * three flows while the view is at least STARTED. uiState is copied into the binding and into
 * local fields, uiEvent drives the confirm dialog, toasts and navigation, and the shared
 * showVerifyDialogFlow opens the bio or safe-check dialog. A confirmed transfer goes through
 * showCheckWayDialog to a verification dialog whose result is passed to viewModel.submit with the
 * cached uid, amount and coinName.
 */
package com.velvifen.ui.asset.transfer

import android.os.Bundle
import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMFragment
import com.velvifen.databinding.FragmentTransferInsiteEmailBinding
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.entity.uc.CoinListResponse
import com.velvifen.entity.uc.TransferUserBean
import com.velvifen.entity.uc.WithdrawInfo
import com.velvifen.entity.uc.WithdrawLimitBean
import com.velvifen.ext.content
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.asset.WithdrawAllowChecker
import com.velvifen.ui.asset.record.WithdrawCoinRecordActivity
import com.velvifen.ui.asset.withdraw.ShowDialogEvent
import com.velvifen.ui.asset.withdraw.showVerifyDialogFlow
import com.velvifen.ui.dialog.BottomBioVerifyDialog
import com.velvifen.ui.dialog.BottomTransferInSiteConfirmDialog
import com.velvifen.ui.dialog.CommonTipsDialog
import com.velvifen.ui.uc.UcSafeCenterActivity
import com.velvifen.ui.uc.common.SafeCheckDialog
import com.velvifen.ui.uc.common.VerifyType
import com.velvifen.utils.securityInfo
import com.velvifen.utils.toast.ToastUtils
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch

class TransferInSiteEmailFragment :
    BusinessVMFragment<TransferInSiteEmailViewModel, FragmentTransferInsiteEmailBinding>() {

    /**
     * Argument keys; KEY_TAB_INDEX is public and is also sent to the record screen.
     */
    companion object {
        const val KEY_TAB_INDEX = "curTabIndex"
        private const val KEY_PAGE = "key_page" // String
        private const val KEY_COIN = "key_coin"// WithdrawCoinBean
        private const val KEY_COIN_NAME = "key_coin_name" // String
        
        /**
         * The page is stored by enum name, so it travels as a String and is parsed back in page;
         * coin must be Parcelable because it is read with getParcelable.
         */
        fun newInstance(page:TransferPage, coin: WithdrawCoinBean, coinName: String): TransferInSiteEmailFragment {
            val fragment = TransferInSiteEmailFragment()
            fragment.arguments = bundleOf(
                KEY_PAGE to page.name,
                KEY_COIN to coin,
                KEY_COIN_NAME to coinName
            )
            return fragment
        }
    }

    /**
     * Throws if the argument is missing, and valueOf throws IllegalArgumentException if the stored
     * name matches no TransferPage constant.
     */
    private val page by lazy{
        val pageName = requireArguments().getString(KEY_PAGE)
            requireNotNull(pageName) { "TransferInSiteFragment 缺少 page 参数" }
            TransferPage.valueOf(pageName)
    }

    /**
     * Assigned in initVMView; reading either field before that throws
     * UninitializedPropertyAccessException, which includes onResume's use of coinName.
     */
    private lateinit var coin: WithdrawCoinBean
    private lateinit var coinName: String
    
    override fun initLayoutId() = R.layout.fragment_transfer_insite_email
    override fun initVMData() {}

    /**
     * Cached from the latest uiState emission and null until the first one arrives.
     */
    private var coinsResponse: CoinListResponse? = null
    private var limitBean: WithdrawLimitBean? = null
    private var transferUser: TransferUserBean? = null

    private val viewModel by viewModels<TransferInSiteEmailViewModel>()

    override fun initVMView(savedInstanceState: Bundle?) {

        // Only presence is checked for the page here; coin and coinName are checked and assigned
        // in the steps below.
        requireArguments().let { bundle ->
            checkNotNull(bundle.getString(KEY_PAGE)) { "TransferInSiteEmailFragment 缺少 page 参数" }
            coin = checkNotNull(bundle.getParcelable(KEY_COIN)) { "TransferInSiteEmailFragment 缺少 coin 参数" }
            val minWithdraw = coin.min_withdraw
            val maxWithdraw = coin.max_withdraw
            // The hint is updated only when both limits are present; otherwise it is left
            // unchanged.
            if(minWithdraw!=null&&maxWithdraw!=null){
                // 按最小值、最大值更新输入提示
                viewModel.updateHintFromLimit(context, minWithdraw, maxWithdraw)
            }
            coinName = checkNotNull(bundle.getString(KEY_COIN_NAME)) { "TransferInSiteEmailFragment 缺少 coinName 参数" }
            // Any other TransferPage value leaves the view model's email mode untouched.
            when(page){
                TransferPage.EMAIL ->{
                    viewModel.setByEmail(true)
                }
                TransferPage.UID ->{
                    viewModel.setByEmail(false)
                }
                else ->{}
            }
            viewModel.setCurrency(coinName)
            viewModel.getLimit(coinName)
        }

        collectState()

        bindClicks()
        refreshUI()
    }

    /**
     * amount and account mirror the state so that the dialog callbacks can read them without going
     * back to the view model.
     */
    private var amount: String = ""
    private var balance: String = ""
    private var account: String = ""

    private fun collectState() {
        // The scope is tied to the view lifecycle, and repeatOnLifecycle cancels the three
        // collectors below STARTED and relaunches them on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {
                        mViewBinding.setState(it)
                        transferUser = it.user
                        coinsResponse = it.coinListBean
                        limitBean = it.limitBean
                        amount = it.amount
                        account = it.accountFrom
                        // A null or zero resource id returns null from the let, which orEmpty
                        // turns into an empty error text.
                        mViewBinding.tvAccountError.text = it.accountErrorRes?.let { res ->
                            getString(res.takeIf { it != 0 } ?: return@let null)
                        }.orEmpty()
                    }
                }

                launch {
                    viewModel.uiEvent.collect { event ->
                        when (event) {
                            is TransferInSiteEmailViewModel.UiEvent.ShowConfirmDialog -> {
                                // 确认消息弹框
                                transferUser = event.user
                                showConfirmDialog(event.user)
                            }

                            is TransferInSiteEmailViewModel.UiEvent.Toast -> {
                                // toast 消息
                                ToastUtils.showToast(
                                    event.msg,
                                    requireContext()
                                )
                            }

                            is TransferInSiteEmailViewModel.UiEvent.ShowToastByType -> {
                                // 按类型显示toast
                                event.resId.takeIf { it != 0 }
                                    ?.let {
                                        val respMsg = getString(it)
                                        ToastUtils.showToast(
                                            respMsg,
                                            requireContext()
                                        )
                                    }
                            }

                            is TransferInSiteEmailViewModel.UiEvent.NavigateRecord -> {
                                // 本币充提记录页
                                mViewModel.getLimit(coinName)
                                clearEdit()

                                // Opens the record screen for this coin on tab index 1, after the
                                // limit is reloaded and both inputs are cleared.
                                val bundle = Bundle().apply {
                                    putString("coin_name", coinName)
                                    putParcelable("coin", coin)
                                    putInt(KEY_TAB_INDEX, 1)
                                }
                                jumpToActivity(WithdrawCoinRecordActivity::class.java, bundle)
                            }
                        }
                    }
                }

                launch {
                    // Additionally gated on the fragment lifecycle; NONE and any other value fall
                    // into the empty else branch.
                    showVerifyDialogFlow
                        .flowWithLifecycle(lifecycle)
                        .collect { event ->
                            when (event) {
                                ShowDialogEvent.BIO_DIALOG -> {
                                    showBioVerifyDialog()
                                }

                                ShowDialogEvent.NORMAL_DIALOG -> {
                                    showSafeCheckDialog()
                                }

                                else -> {}
                            }
                        }
                }
            }
        }
    }

    private fun showBioVerifyDialog() {
        // Sets the shared event back to NONE, which the collector ignores, so the request counts
        // as handled.
        lifecycleScope.launch {
            showVerifyDialogFlow.emit(ShowDialogEvent.NONE)
        }

        val bioDialog = BottomBioVerifyDialog.getInstance(VerifyType.WITHDRAW_IN_SITE)
        // The verification result it is passed to submit; the uid falls back to an empty string
        // when no user is cached.
        bioDialog.setOnSuccessEvent {
            val uid = transferUser?.uid.orEmpty()
            viewModel.submit(uid, amount, coinName, it)
        }

        bioDialog.show(parentFragmentManager, "Verify by Bio")
    }

    private fun showSafeCheckDialog() {
        lifecycleScope.launch {
            showVerifyDialogFlow.emit(ShowDialogEvent.NONE)
        }

        // 检查 passkey
        if (WithdrawAllowChecker.checkForNotPassKey(
                requireActivity(),
                false
            )
        ) {
            // The amount comes straight from the input field, while the uid and the available
            // balance may be null.
            val withdrawInfo =
                WithdrawInfo(
                    mViewBinding.etAmount.content,
                    coin.coin_name,
                    transferUser?.uid,
                    limitBean?.available_balance
                )

            SentryLogcatAdapter.e("TAG", "showSafeCheckDialog: $withdrawInfo", )
            SafeCheckDialog.newInstance(
                VerifyType.WITHDRAW_IN_SITE,
                withdrawInfo
            ).apply {
                // Submits through the same path as the bio dialog.
                setOnSumbitClick {
                    val uid = transferUser?.uid.orEmpty()
                    viewModel.submit(uid, amount, coinName, it)
                }
            }.show(parentFragmentManager, "SafeCheckDialog")

        }
    }

    private fun clearEdit() {
        mViewBinding.etAccount.text?.clear()
        mViewBinding.etAmount.text?.clear()
    }


    /**
     * 显示转账确认弹窗
     */
    private fun showConfirmDialog(user: TransferUserBean) {
        // The amount shown is the latest one mirrored from uiState.
        BottomTransferInSiteConfirmDialog.getInstance(coin, user.email, user.userName, amount)
            .setOnConfirmClickListener {
                showCheckWayDialog()
            }
            .show(parentFragmentManager, "transfer_in_site_confirm")
    }

    private fun bindClicks() {
        mViewBinding.tvNext.setOnClickListener {
            viewModel.onNextClick()
        }
    }

    /**
     * matches() requires the whole text to fit Android's email pattern, not just a part of it.
     */
    private fun isValidEmail(text: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    /**
     * 安全措施已全部开通时显示安全校验弹窗，否则提示去绑定
     */
    fun showCheckWayDialog() {
        // The check passes only with gaState 1, emailState 1 and hasFundPass true. For example,
        // gaState 1 with emailState 0, or a null securityInfo, skips the return and shows the bind
        // tip.
        securityInfo?.let {
            if (it.gaState == 1 && it.emailState == 1 && it.hasFundPass == true) {
                showSafeCheckDialog()
                return
            }
        }
        // Shown on the activity's fragment manager; the right button opens the safety center.
        CommonTipsDialog.newInstance(
            getString(R.string.tips_title_1),
            getString(R.string.tips_bind),
            getString(R.string.dialog_confirm_confirm_txt)
        ).apply {
            setOnRightClickListerner {
                jumpToActivity(UcSafeCenterActivity::class.java)
            }
        }.show(
            requireActivity().supportFragmentManager,
            "CommonTipsDialog"
        )
    }

    /**
     * Reloads the limit on every resume, such as after returning from the record screen or the
     * safety center.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getLimit(coinName)

    }

    private fun refreshUI() {
    }
}
