/*
 * Shows the user's copy-follow totals in a bottom sheet, using a MyFollowDetailsBean passed as a
 * parcelable argument. Three money values go through NumberUtils.formatCS with 2 and get a " USDT"
 * suffix. Two counts are inserted into R.string.common_people. If no bean is present, every label
 * keeps its layout default and only the close button works.
 */
package com.velvifen.ui.documentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogMyFollowMoreBinding
import com.velvifen.entity.followorder.MyFollowDetailsBean
import com.velvifen.ext.onClick
import com.velvifen.utils.NumberUtils

class FollowMoreDetailsDialog : BaseBotSheetDialogFragment() {

    private val binding by lazy {
        DialogMyFollowMoreBinding.inflate(layoutInflater)
    }

    /**
     * This is null when newInstance was bypassed, which skips the whole data block below.
     */
    private val data: MyFollowDetailsBean? by lazy {
        arguments?.getParcelable("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.onClick {
            dismiss()
        }
        data?.let {
            // A null amount becomes "0" before formatting, but an empty string is passed to
            // formatCS as it is, unlike the counts below.
            binding.tvNetProfitValue.setText("${NumberUtils.formatCS(it.net_pnl ?: "0", 2)} USDT")
            binding.tvtvFollowUpAmountValue.setText("${NumberUtils.formatCS(it.copy_total_amt ?: "0", 2)} USDT")
            binding.tvUnrealizedValue.setText("${NumberUtils.formatCS(it.unrealised_pnl ?: "0", 2)} USDT")
            // A null or empty count becomes "0", so "" shows as "0" and "12" stays "12".
            binding.tvFollowingTraderValue.setText(getString(R.string.common_people, it.current_copy_num.let { count -> if (count.isNullOrEmpty()) "0" else count }))
            binding.tvFollowedTraderValue.setText(getString(R.string.common_people, it.total_copy_num.let { count -> if (count.isNullOrEmpty()) "0" else count }))

        }
    }

    companion object {
        fun newInstance(bean: MyFollowDetailsBean): FollowMoreDetailsDialog = FollowMoreDetailsDialog().apply {
            arguments = Bundle().apply {
                putParcelable("data", bean)
            }
        }
    }
}
