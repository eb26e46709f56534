/*
 * Shows a bottom-sheet confirmation for an in-site transfer, with the recipient's email and
 * nickname, the amount with its coin name, and the coin icon. getInstance packs the four values
 * into a Bundle under fixed keys. initView, called from onCreateView, reads them back under the
 * same keys and wires the two buttons. The listener given to setOnConfirmClickListener runs before
 * the dialog dismisses itself, and onDestroyView clears it.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogBottomTransferConfirmBinding
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.loadUrl
import com.velvifen.utils.VibrationUtils

class BottomTransferInSiteConfirmDialog : BaseBotSheetDialogFragment() {


    /**
     * Lazy, so the layout is inflated once per fragment instance using the fragment's own
     * layoutInflater, not the inflater passed to onCreateView.
     */
    private val binding by lazy {
        DialogBottomTransferConfirmBinding.inflate(layoutInflater)
    }


    /**
     * Nullable, so confirming with no listener set just closes the dialog.
     */
    private var onConfirmClick: (() -> Unit)? = null
    private  var coin: WithdrawCoinBean? =null
    /**
     * Assigned only inside the arguments block of initView and read only there.
     */
    private lateinit var email: String
    private lateinit var nickName: String
    private lateinit var amount: String

    /**
     * Returns this so it can be chained after getInstance, e.g.
     * getInstance(...).setOnConfirmClickListener { ... }.
     */
    fun setOnConfirmClickListener(listener: () -> Unit): BottomTransferInSiteConfirmDialog {
        onConfirmClick = listener
        return this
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
        // All setup, including the click listeners, happens only when arguments were supplied.
        arguments?.let {
            coin = it.getParcelable("coin")
            email = it.getString("email", "")
            nickName = it.getString("nickName", "")
            amount = it.getString("amount", "0.0")
            binding.tvEmail.text = email
            binding.tvNickName.text = "${getString(R.string.nick_name)}\uff1a${nickName}"
            // With amount "10" and coin_name "USDT" this reads "10 USDT".
            binding.tvAmount.text = "$amount ${coin?.coin_name}"

            binding.ivCoin.loadUrl(coin?.icon,requireContext())

            binding.continueBtn.setOnClickListener {
                // Second parameter keeps its default value
                VibrationUtils.vibrateOnClick(requireContext(), amplitude = 150, repeat = 1)
                // The listener runs before the dialog is dismissed; dismissing with state loss
                // allowed lets this run even after state was saved.
                onConfirmClick?.invoke()
                dismissAllowingStateLoss()
            }
            binding.closeBtn.setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * Dropping the listener releases whatever the lambda captured once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onConfirmClick = null
    }


    companion object {
        /**
         * The Bundle keys here must match the ones initView reads.
         */
        fun getInstance(
            coin: WithdrawCoinBean?,
            email: String,
            nickName: String,
            amount: String
        ): BottomTransferInSiteConfirmDialog {
            val dialog = BottomTransferInSiteConfirmDialog()
            val bundle = Bundle()
            bundle.putParcelable("coin", coin)
            bundle.putString("email", email)
            bundle.putString("nickName", nickName)
            bundle.putString("amount", amount)
            dialog.arguments = bundle
            return dialog
        }
    }
}
