/*
 * Shows a bottom sheet for choosing between the asset and trade accounts of a transfer, listing
 * each account's balance in the given coin. newInstance writes the coin, a direction flag, the
 * current account type and both balances into the arguments, and the lazy properties read them
 * back on first use. onViewCreated colours the row of the current account with main_color. It also
 * wires each row to report its account type through the callback set by setOnSelectAccountClick
 * and then dismiss. The callback lives only in a field, so it has to be set on the instance before
 * the sheet is shown.
 */
package com.velvifen.ui.asset.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogSwitchTransAccountBinding
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.ext.onClick
import com.velvifen.ui.asset.TransferActivity
import com.velvifen.viewmodel.AssetViewModel

class TransferSwitchAccountDialog : BaseBotSheetDialogFragment() {

    companion object {

        /**
         * These argument keys are shared by newInstance and the lazy readers below. A key must
         * match on both sides, or the reader silently falls back to its default.
         */
        const val KEY_COIN = "coin"
        const val KEY_ISFROM = "isFrom"
        const val KEY_ACCOUNT = "accountType"
        const val KEY_ASSET = "asset"
        const val KEY_ASSETACCOUNTBALANCE = "assetAccountBalance"
        const val KEY_TRADEACCOUNTBALANCE = "tradeAccountBalance"

        fun newInstance(
                coin: String, isFrom: Boolean,
                accountType: Int, assetAccountBalance: String, tradeAccountBalance: String
        ): TransferSwitchAccountDialog {
            val dialog = TransferSwitchAccountDialog()
            val bundle = Bundle()
            bundle.putString(KEY_COIN, coin)
            bundle.putBoolean(KEY_ISFROM, isFrom)
            bundle.putInt(KEY_ACCOUNT, accountType)
            bundle.putString(KEY_ASSETACCOUNTBALANCE, assetAccountBalance)
            bundle.putString(KEY_TRADEACCOUNTBALANCE, tradeAccountBalance)
            dialog.arguments = bundle
            return dialog
        }
    }

    private val binding by lazy { DialogSwitchTransAccountBinding.inflate(LayoutInflater.from(requireContext())) }

    private val viewModel by lazy { AssetViewModel() }

    /**
     * The "USDT" default applies only when the key is absent. newInstance always stores the coin,
     * so the default matters only for instances built some other way.
     */
    private val coin: String? by lazy {
        arguments?.getString(KEY_COIN, "USDT")
    }

    private val totalAsset: AssetTotalBean? by lazy {
        arguments?.getParcelable(KEY_ASSET)
    }

    private val isFrom: Boolean by lazy {
        arguments?.getBoolean(KEY_ISFROM, false) ?: false
    }

    /**
     * Defaults to 1 when the key is missing, and is null when the fragment has no arguments at
     * all.
     */
    private val accountType: Int? by lazy {
        arguments?.getInt(KEY_ACCOUNT, 1)
    }

    /**
     * The empty default for a missing key makes the balance label show only the coin.
     */
    private val assetAccountBalance: String? by lazy {
        arguments?.getString(KEY_ASSETACCOUNTBALANCE, "")
    }

    private val tradeAccountBalance: String? by lazy {
        arguments?.getString(KEY_TRADEACCOUNTBALANCE, "")
    }

    private var onSelectAccountClick: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The balance and coin are joined with no separator, so "12.5" and "USDT" give "12.5USDT".
        binding.tvAssetAccountBalance.text = "$assetAccountBalance${coin}"
        binding.tvTradeAccountBalance.text = "$tradeAccountBalance${coin}"

        // Any type other than ASSET_ACCOUNT_TYPE, a null type included, highlights the trade row.
        // Both branches set the same four views with the colours swapped.
        if (accountType != TransferActivity.ASSET_ACCOUNT_TYPE) {
            binding.tvAssetAccount.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_1))
            binding.tvAssetAccountBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_2))
            binding.tvTradeAccount.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color))
            binding.tvTradeAccountBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color))
        } else {
            binding.tvAssetAccount.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color))
            binding.tvAssetAccountBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color))
            binding.tvTradeAccount.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_1))
            binding.tvTradeAccountBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_2))
        }



        binding.ivClose.onClick {
            dismiss()
        }

        // Each row reports its fixed TransferActivity constant whatever row was highlighted, so
        // choosing the account already in use still fires the callback.
        binding.llAssetAccount.onClick {
            onSelectAccountClick?.invoke(TransferActivity.ASSET_ACCOUNT_TYPE)
            dismiss()
        }

        binding.llTradeAccount.onClick {
            onSelectAccountClick?.invoke(TransferActivity.TRADE_ACCOUNT_TYPE)
            dismiss()
        }

    }

    /**
     * Replaces any earlier callback, so only the last block set receives the selection.
     */
    public fun setOnSelectAccountClick(block: (Int) -> Unit) {
        this.onSelectAccountClick = block
    }
}
