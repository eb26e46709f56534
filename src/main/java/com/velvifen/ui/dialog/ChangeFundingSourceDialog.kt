/*
 * Bottom sheet for choosing between two funding sources. getInstance stores the mode as "index"
 * and the total in the arguments, and sets the callback on the instance. initView shows the
 * formatted total, highlights the item that matches the index, and sends 2 or 1 through CallBack
 * when an item is tapped, then dismisses. The public setters write into the binding, so they work
 * only after onCreateView has run.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogChangeFundingSourceBinding
import com.velvifen.utils.NumberUtils

/**
 * 自定义弹窗
 */
class ChangeFundingSourceDialog : BaseImmersiveBottomSheetDialogFragment() {

    private lateinit var binding: DialogChangeFundingSourceBinding
    /**
     * The callback is held on the instance rather than in the arguments.
     */
    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChangeFundingSourceBinding.inflate(inflater)
        initView()
        return binding.root
    }

    private fun initView() {
        // With no "index" argument the default is 2, so rlItem1 is highlighted.
        val index = requireArguments().getInt("index", 2)
        val trialAsset = requireArguments().getString(
            "total",
            "0.0"
        )
        binding.tvTrialAsset.text = NumberUtils.formatCS(trialAsset, 2)

        // Index 2 gives rlItem1 the main-color background and rlItem2 the gray stroke. Index 1
        // does the reverse. Any other value, such as 3, leaves both items gray.
        if (index == 2) {
            binding.rlItem1.setBackgroundResource(R.drawable.shape_bg_main_color_8)
        } else {
            binding.rlItem1.setBackgroundResource(R.drawable.shape_bg_gray_stroke_6)
        }

        if (index == 1) {
            binding.rlItem2.setBackgroundResource(R.drawable.shape_bg_main_color_8)
        } else {
            binding.rlItem2.setBackgroundResource(R.drawable.shape_bg_gray_stroke_6)
        }

        // Item 1 reports 2 and item 2 reports 1, the same mapping the highlight uses. By the mode
        // doc, 2 is the contract account and 1 the simulated account.
        binding.rlItem1.setOnClickListener{
            callBack?.callBack(2)
            this@ChangeFundingSourceDialog.dismiss()
        }
        binding.rlItem2.setOnClickListener{
            callBack?.callBack(1)
            this@ChangeFundingSourceDialog.dismiss()
        }

        binding.iconClose.setOnClickListener {
           this@ChangeFundingSourceDialog.dismiss()
        }
    }

    companion object {
        /**
         * @param mode  1 模拟账户 2 合约账户
         */
        fun getInstance(mode: Int, total: String, callBack: CallBack): ChangeFundingSourceDialog {
            val dialog = ChangeFundingSourceDialog()
            val bundle = Bundle()
            bundle.putInt("index", mode)
            bundle.putString("total", total)
            dialog.arguments = bundle
            dialog.setCallBack(callBack)
            return dialog
        }
    }

    interface CallBack {
        fun callBack(index: Int)
    }

    /**
     * Calling this or the other setters before onCreateView throws
     * UninitializedPropertyAccessException, because binding is lateinit.
     */
    fun setAsset(asset: Double) {
        binding.tvAsset.text = NumberUtils.formatCS(asset, 2)
    }

    fun setProfit(pnl: Double) {
        binding.tvProfit.text = NumberUtils.formatCS(pnl, 2)
    }

    /**
     * 设置模拟资金
     */
    fun setTrialAsset(asset: String) {
        binding.tvTrialAsset?.text = NumberUtils.formatCS(asset, 2)
    }

    /**
     * 设置模拟收益
     */
    fun setTrialProfit(asset: Double) {
        binding.tvTrialProfit.text = NumberUtils.formatCS(asset, 2)
    }

}
