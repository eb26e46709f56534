/*
 * A bottom-sheet confirmation step for a withdrawal. A caller builds it through the companion
 * factory, which packs the coin, network and string values into the fragment arguments.
 * onCreateView reads them back into lateinit fields and fills the summary views. Pressing continue
 * picks a verification route from the stored security info. It either emits an event on
 * showVerifyDialogFlow and closes itself, or opens a tips dialog that leads to the safety center.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogBottomWithdrawConfirmBinding
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.asset.withdraw.ShowDialogEvent
import com.velvifen.ui.asset.withdraw.showVerifyDialogFlow
import com.velvifen.ui.uc.UcSafeCenterActivity
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.getSecurityInfo
import kotlinx.coroutines.launch

class BottomWithdrawConfirmDialog : BaseBotSheetDialogFragment() {

    /**
     * These fields are assigned only when arguments exist. Without arguments, initView returns
     * before any view or listener setup, so no unassigned field is read.
     */
    private lateinit var coin: WithdrawCoinBean
    private lateinit var network: WithdrawChainBean
    private lateinit var address: String
    private lateinit var amount: String
    private lateinit var receiveAmount: String
    private lateinit var fee: String
    private lateinit var feeCoinName: String
    private lateinit var balance: String
    private lateinit var memo: String

    /**
     * The binding is inflated on first access with the fragment's own layoutInflater, not the
     * inflater passed to onCreateView.
     */
    private val binding by lazy {
        DialogBottomWithdrawConfirmBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return binding.root
    }

    private fun initView() {

        arguments?.let {
            // A missing coin or network parcel throws here because of the !!. A missing string key
            // falls back to a default such as "0.0" or "USDT" instead.
            coin = it.getParcelable("coin")!!
            network = it.getParcelable("network")!!
            address = it.getString("address", "")
            amount = it.getString("amount", "0.0")
            receiveAmount = it.getString("receiveAmount", "0.0")
            fee = it.getString("fee", "0.0")
            feeCoinName = it.getString("feeCoinName", "USDT")
            balance = it.getString("balance", "0.0")
            memo = it.getString("memo", "")
        } ?: return


        binding.tvAddress.text = address
        binding.tvNetwork.text = network.network_name
        // The total line shows the entered amount and the next line shows receiveAmount, both with
        // the coin name. The fee is labelled with feeCoinName, which can name a different coin.
        binding.tvTotalAmount.text = "$amount ${coin.coin_name}"
        binding.tvAmount.text = "$receiveAmount ${coin.coin_name}"
        binding.tvFee.text = "$fee $feeCoinName"

        binding.continueBtn.setOnClickListener {
            VibrationUtils.vibrateOnClick(requireContext(), duration = 150, amplitude = 1)
            showCheckWayDialog()
        }

        binding.closeBtn.apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    private fun showCheckWayDialog() {
        val securityInfo = getSecurityInfo()
        // Passkeys are checked first: a user with passkeys and a bound authenticator still gets
        // BIO_DIALOG. NORMAL_DIALOG needs gaState and emailState both equal to 1 plus a fund
        // password. A null securityInfo fails both checks and reaches the tips branch.
        if (securityInfo?.hasPassKeys == true) {
            // emit is a suspend call, so it is launched in this fragment's lifecycleScope.
            lifecycleScope.launch {
                showVerifyDialogFlow.emit(ShowDialogEvent.BIO_DIALOG)
            }
            dismiss()
        } else if (securityInfo?.gaState == 1 && securityInfo?.emailState == 1 && securityInfo?.hasFundPass == true) {
            lifecycleScope.launch {
                showVerifyDialogFlow.emit(ShowDialogEvent.NORMAL_DIALOG)
            }
            dismiss()
        } else {
            val title = getString(R.string.tips_title_1)
            val messageDesc = getString(R.string.tips_bind)
            val leftButtonText = getString(R.string.dialog_confirm_confirm_txt)
            val tipsDialog = CommonTipsDialog.newInstance(title, messageDesc, leftButtonText)
            // The right button navigates using the tips dialog's own activity. This confirm sheet
            // is not dismissed in this branch.
            tipsDialog.setOnRightClickListerner {
                tipsDialog.requireActivity().jumpToActivity(UcSafeCenterActivity::class.java)
            }
            tipsDialog.show(requireActivity().supportFragmentManager, "CommonTipsDialog")
        }
    }

    companion object {
        /**
         * memo defaults to empty. Every value is stored under the same key that initView reads
         * back.
         */
        fun getInstance(
            coin: WithdrawCoinBean,
            network: WithdrawChainBean,
            address: String,
            amount: String,
            receiveAmount: String,
            fee: String,
            feeCoinName: String,
            balance: String,
            memo: String = "",
        ): BottomWithdrawConfirmDialog {
            return BottomWithdrawConfirmDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("coin", coin)
                    putParcelable("network", network)
                    putString("address", address)
                    putString("amount", amount)
                    putString("receiveAmount", receiveAmount)
                    putString("fee", fee)
                    putString("feeCoinName", feeCoinName)
                    putString("balance", balance)
                    putString("memo", memo)
                }
            }
        }
    }
}
