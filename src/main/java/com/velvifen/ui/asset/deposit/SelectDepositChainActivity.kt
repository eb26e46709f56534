/*
 * Shows the deposit networks for the coin passed in the launching intent and lets the user pick
 * one. The network list is requested through AssetViewModel and read from its depositChainListFlow
 * into SelectDepositChainAdapter. Typing in the search box restarts that collection with a filter
 * on the network name. A tap either returns the network to the caller or opens DepositActivity,
 * depending on KEY_ISSELECT.
 */
package com.velvifen.ui.asset.deposit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivitySelectChainBinding
import com.velvifen.entity.asset.DepositNetWorkItem
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onTextInputListener
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectDepositChainActivity : BaseActivity() {
    private val binding: ActivitySelectChainBinding by lazy { ActivitySelectChainBinding.inflate(layoutInflater) }
    override fun getContentView(): View = binding.root

    private val viewModel: AssetViewModel by lazy {
        AssetViewModel()
    }

    companion object {
        const val KEY_COIN_NAME = "coin_name"
        const val KEY_COIN = "coin"
        const val KEY_ISSELECT = "select"
    }

    private val coin by lazy {
        intent.getParcelableExtra<WithdrawCoinBean>(KEY_COIN)
    }
    private val isSelect by lazy {
        intent.getBooleanExtra(KEY_ISSELECT, false)
    }

    private val adapterChain by lazy {
        SelectDepositChainAdapter()
    }

    private var chainJob: Job? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // The coin's name picks which networks are requested; the list itself is read from
        // depositChainListFlow further down.
        viewModel.getDepositProtocol(coin?.coin_name)
        binding.recyclerCoin.adapter = adapterChain
        // Show only the chains whose network name contains the entered text
        binding.searchNetwork.onTextInputListener { text ->
            chainJob?.cancel()
            // Each text change cancels the running collector through the shared chainJob, so only
            // one collection runs and it uses the latest text. An empty text passes the whole list
            // through, and the match is case-sensitive, e.g. "ERC" keeps "ERC20" but "erc" drops
            // it.
            chainJob = lifecycleScope.launch {
                viewModel.depositChainListFlow.flowWithLifecycle(lifecycle).collect {
                    adapterChain.setNewData(it?.let { list ->
                        var filterList = list
                        if (text.isNotEmpty()) {
                            filterList = list.filter { it?.network?.contains(text) == true }
                        }
                        filterList
                    })
                }
            }
        }
        adapterChain.setOnItemClickListener { _, _, position ->
            var chain = adapterChain.data[position]
            // With KEY_ISSELECT true, the network goes back to the caller as the "network" extra;
            // otherwise DepositActivity gets the network and the same coin.
            if (isSelect) {
                val data= Intent()
                data.putExtra("network",chain)
                setResult(Activity.RESULT_OK,data)
            }else{
                val bundle=Bundle()
                bundle.putParcelable("network",chain)
                bundle.putParcelable(KEY_COIN,coin)
                jumpToActivity(DepositActivity::class.java,bundle)
            }
            // Runs in both branches, so this screen never stays open after a pick.
            finish()
        }
        chainJob?.cancel()
        // Shows the unfiltered list until the first search text arrives; flowWithLifecycle pauses
        // collection while the activity is below STARTED.
        chainJob = lifecycleScope.launch {
            viewModel.depositChainListFlow.flowWithLifecycle(lifecycle).collect {
                adapterChain.setNewData(it)
            }
        }
    }
}
