/*
 * Lets the user pick a withdrawal network for the coin passed in the intent, then either returns
 * that choice to the caller or opens the withdraw screen. initViews asks the view model for the
 * coin's network list, and each list the flow emits replaces the adapter's rows. Tapping a row
 * sets an OK result holding the chosen bean under "data" when the result flag is set; otherwise it
 * starts WithdrawActivity with the network and the coin.
 */
package com.velvifen.ui.asset.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivitySelectChainBinding
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch

class SelectWithdrawChainActivity : BaseActivity() {
    private val binding: ActivitySelectChainBinding by lazy {
        ActivitySelectChainBinding.inflate(layoutInflater)
    }
    private val viewModel: AssetViewModel by lazy {
        AssetViewModel()
    }
    /**
     * Null when the caller put no coin under KEY_COIN; the network request then receives a null
     * name.
     */
    private val coin: WithdrawCoinBean? by lazy {
        intent.getParcelableExtra(KEY_COIN) //币种
    }

    private val adapterChain: SelectWithdrawChainAdapter by lazy {
        SelectWithdrawChainAdapter()
    }

    companion object {
        const val KEY_COIN = "coin"
        const val KEY_NEEDSELECT = "isNeedResult"
        const val KEY_SELECT_ADDRESS_CHAIN = "selectAddressChain"
        const val KEY_COIN_NAME = "coin_name"
    }

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Defaults to false, so a caller that wants the chosen network back must set KEY_NEEDSELECT to
     * true.
     */
    private val isNeedResult: Boolean by lazy {
        intent.getBooleanExtra(KEY_NEEDSELECT, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.getWithdrawProtocol(coin?.coin_name)
        binding.recyclerCoin.adapter = adapterChain
        adapterChain.setOnItemClickListener { adapter, view, position ->
            val bean = adapterChain.data[position]
            if (isNeedResult) {
                val intent = Intent()
                intent.putExtra("data", bean) // 把返回数据存入Intent
                setResult(Activity.RESULT_OK, intent) // 设置返回数据
            } else {
                val bundle = Bundle()
                bundle.putParcelable("network", bean)
                bundle.putParcelable("coin", coin)
                jumpToActivity(WithdrawActivity::class.java,
                    bundle)
            }
            // Runs after both branches, so this screen closes after any tap, whether it returned a
            // result or opened WithdrawActivity.
            finish()
        }
        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least STARTED and resumes when the
            // screen comes back.
            viewModel.withdrawChainListFlow.flowWithLifecycle(lifecycle)
                .collect { it ->
                    adapterChain.setNewData(it)
                }
        }
    }
}
