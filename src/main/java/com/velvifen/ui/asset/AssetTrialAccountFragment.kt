/*
 * Shows a trial-asset account screen with a balance summary and a list of experience entries, both
 * fed by LiveData on AssetViewModel. initViews wires the recycler, the buttons and the observers.
 * onResume, pull-to-refresh and refreshPage each request both assets and list again, and the
 * observers redraw. showBalance reads the latest balance value and the LocalData.isSeek flag,
 * masks figures with asterisks when hidden, and caches the withdrawable amount that the withdraw
 * dialog later receives.
 */
package com.velvifen.ui.asset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.R
import com.velvifen.adapter.ExperienceListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentAssetTrialAccountBinding
import com.velvifen.ext.onClick
import com.velvifen.ui.dialog.WithdrawProfitDialog
import com.velvifen.ui.function.NewUserFunctionActivity
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel

class AssetTrialAccountFragment : BaseFragment() {
    internal val viewModel: AssetViewModel by lazy {
        AssetViewModel()
    }
    private val binding by lazy { FragmentAssetTrialAccountBinding.inflate(layoutInflater) }
    private val mAdapter = ExperienceListAdapter()
    /**
     * Holds the last withdrawable amount written by showBalance; it stays "0.0" until balance data
     * arrives, so an early tap on withdraw opens the dialog with zero.
     */
    private var allow_withdraw: String = "0.0"

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {

        binding.textTotal.text = getString(R.string.asset_all_balance, "USDT")

        BaseUtils.initVerticalRecyclerView(context, binding.recycler)
        binding.recycler.adapter = mAdapter
        binding.btnNewbie.setOnClickListener {
            NewUserFunctionActivity.startActivity(requireContext())
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getExperienceAssets()
            viewModel.getExperienceList()
            // Closes the refresh indicator after 1500 ms whether or not the two requests have
            // finished.
            binding.refreshLayout.finishRefresh(1500)
        }
        binding.btnWithdraw.setOnClickListener {
            val withdrawProfitDialog = WithdrawProfitDialog.getInstance(
                allow_withdraw,
                object : WithdrawProfitDialog.CallBack {
                    override fun callBack(amount: String) {
                        viewModel.getExtractProfits(amount)
                    }
                })
            // The condition is attached only when balance data and its condition are both
            // non-null.
            viewModel.balanceData.value?.condition?.let {
                withdrawProfitDialog.setCondition(it)
            }
            withdrawProfitDialog.show(childFragmentManager, "withdrawProfitDialog")
        }
        binding.ivEye.onClick {
            // The visibility flag lives in LocalData rather than in this fragment, so flipping it
            // and redrawing changes the stored preference.
            LocalData.isSeek = !LocalData.isSeek
            showBalance()
        }
        viewModel.balanceData.observe(viewLifecycleOwner) {
            showBalance()
        }
        viewModel.experienceData.observe(viewLifecycleOwner) {
            mAdapter.setNewData(it?.list)
            // The empty-state view is shown when BaseUtils.isEmptyList reports the list empty,
            // which includes a null emission.
            binding.noData.root.visibility = if (BaseUtils.isEmptyList(it?.list)) View.VISIBLE else View.GONE
        }
    }

    private fun showBalance() {
        binding.ivEye.isSelected = LocalData.isSeek
        // With no balance value yet, nothing below runs, so the text views and allow_withdraw keep
        // their previous contents.
        viewModel.balanceData.value?.apply {
            // Each null field falls back to "0.0"; for example, a null income is shown as
            // formatCS("0.0", 2).
            val total = "${total ?: "0.0"}"
            val balance = "${balance ?: "0.0"}"
            val expire = "${expire ?: "0.0"}"
            val frozen = "${frozen ?: "0.0"}"
            val income = "${income ?: "0.0"}"
            val allow_receive = "${allow_receive ?: "0.0"}"
            // The qualifier is needed because inside apply the bare name refers to the balance
            // data's own property, not this fragment's field.
            this@AssetTrialAccountFragment.allow_withdraw = "${allow_withdraw ?: "0.0"}"

            binding.tvTotalAmount.setText(
                if (binding.ivEye.isSelected) NumberUtils.formatCS(total, 2)
                    .toString() else "*****"
            )
            binding.tv1.text = if (binding.ivEye.isSelected) "${
                NumberUtils.formatCS(
                    balance, 2
                )
            }/${NumberUtils.formatCS(frozen, 2)}" else "*****/*****"
            binding.tvIncome.text = if (binding.ivEye.isSelected) "${
                NumberUtils.formatCS(
                    income, 2
                )
            }/" else "*****/"
            binding.tvAllowWithdraw.text =
                if (binding.ivEye.isSelected) NumberUtils.formatCS(this@AssetTrialAccountFragment.allow_withdraw, 2)
                    .toString() else "*****"
            binding.tv3.text = if (binding.ivEye.isSelected) NumberUtils.formatCS(allow_receive, 2)
                .toString() else "*****"
            // expire goes to the date formatter as a string, so a null expire reaches it as "0.0".
            binding.tv4.text = if (binding.ivEye.isSelected) DateUtil.formatyMdHms(expire) else "*****"
        }
    }

    /**
     * Lets a host trigger the same two requests that onResume makes.
     */
    fun refreshPage() {
        viewModel.getExperienceAssets()
        viewModel.getExperienceList()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getExperienceAssets()
        viewModel.getExperienceList()
    }
}
