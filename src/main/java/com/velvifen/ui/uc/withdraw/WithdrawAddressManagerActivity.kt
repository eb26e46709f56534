/*
 * Shows the user's saved withdrawal addresses and lets them edit, delete or copy each one, or,
 * when opened in select mode, hands one back to the caller. UCViewModel reloads the list on every
 * onResume, and a collector pushes each emitted list into the adapter. Deleting asks for
 * confirmation in a dialog, and a second collector then drops the row whose ID the view model
 * emits. In select mode, optional coin and chain extras limit which address may be returned as the
 * "data" extra with RESULT_OK.
 */
package com.velvifen.ui.uc.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityWithdrawAddressManagerBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UCViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch

class WithdrawAddressManagerActivity : BaseActivity() {

    private val binding by lazy {
        ActivityWithdrawAddressManagerBinding.inflate(layoutInflater)
    }

    private val viewModel: UCViewModel by lazy {
        UCViewModel()
    }

    private val adapter: WithdrawAddressManagerAdapter by lazy {
        WithdrawAddressManagerAdapter()
    }

    /**
     * When this extra is false, tapping a row does nothing and only the edit, delete and copy
     * buttons act.
     */
    private val isSelect by lazy { intent.getBooleanExtra("isSelect", false) }

    /**
     * An empty string means no coin was required, so the match check below lets any coin through.
     */
    private val coin by lazy {
        intent.getStringExtra(KEY_COIN) ?: ""
    }

    private val network by lazy {
        intent.getStringExtra(KEY_CHAIN) ?: ""
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        // Child clicks arrive here for the tvEdit, tvDel and ivCopy views that the adapter
        // registers in convert, and are routed by view id.
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.data[position]
            when (view.id) {

                R.id.tvEdit -> {
                    val bundle = Bundle()
                    bundle.putBoolean("isChange", true) //编辑
                    bundle.putParcelable("data", bean)
                    jumpToActivity(
                        AddWithdrawAddressActivity::class.java,
                        bundle
                    )
                }

                R.id.tvDel -> {
                    RemoveAddressDialog().apply {
                        // The delete request is sent only after the user presses the dialog's
                        // right button, and the row is removed later by the withdrawAddressDel
                        // collector.
                        this.setOnRightClickListerner {
                            viewModel.delWithdrawAddress(bean?.ID)
                        }
                        show(supportFragmentManager, "RemoveAddressDialog")
                    }
                }

                R.id.ivCopy -> {
                    BaseUtils.copyText(this@WithdrawAddressManagerActivity, bean.address)
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (isSelect) {
                val bean = adapter.data[position]
                // For example, if "USDT" was passed and the row's coin is "BTC", a toast is shown
                // and the screen stays open.
                if (coin.isNotEmpty() && coin != bean.coin) {
                    toast(R.string.no_match_coin)
                    return@setOnItemClickListener
                }
                if (network.isNotEmpty() && network != bean.network) {
                    toast(R.string.no_match_network)
                    return@setOnItemClickListener
                }
                val intent = Intent()
                intent.putExtra("data", bean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        binding.tvNext.onClick {
            jumpToActivity(SelectCoinActivity::class.java)
        }

        // Each emission replaces the adapter's whole list rather than merging into it.
        lifecycleScope.launch {
            viewModel.withdrawAddressList.collect() {
                SentryLogcatAdapter.e("TAG", "initViews: $it")
                adapter.setNewData(it)
            }
        }

        lifecycleScope.launch {
            viewModel.withdrawAddressDel.collect() { id ->
                val bean = adapter.data.firstOrNull {
                    it?.ID == id
                }
                adapter.data.remove(bean)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows addresses added or edited in screens opened from here
        // once the user returns.
        viewModel.loadWithdrawAddressList()
    }

    companion object {
        const val KEY_COIN = "coinName"
        const val KEY_CHAIN = "chain"
    }
}
