/*
 * Shows the withdrawal networks for a coin and handles a tap in one of two ways, chosen by the
 * boolean extra "isSelect". In select mode, the network request uses the KEY_COIN_NAME string;
 * otherwise it uses coin_name from the parcelable KEY_COIN extra. A tapped network is either
 * returned to the caller under KEY_NETWORK or passed with the coin to AddWithdrawAddressActivity.
 * The list is filled from withdrawChainListFlow while the lifecycle is at least STARTED.
 */
package com.velvifen.ui.uc.withdraw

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
import com.velvifen.ui.asset.withdraw.SelectWithdrawChainAdapter
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch

class SelectChainActivity:BaseActivity(){

    companion object{

        const val KEY_COIN = "coin"
        const val KEY_COIN_NAME = "coin_name"
        const val KEY_NETWORK = "network"
        const val KEY_ISSELECT = "isSelect"

    }

    private val binding by lazy { ActivitySelectChainBinding.inflate(layoutInflater) }
    private  val viewModel:AssetViewModel by lazy { AssetViewModel() }
    private val coin:WithdrawCoinBean? by lazy { intent.getParcelableExtra(KEY_COIN) }
    private val coinName:String? by lazy { intent.getStringExtra(KEY_COIN_NAME) }
    private val adapterChain:SelectWithdrawChainAdapter by lazy {
        SelectWithdrawChainAdapter()
    }
    /**
     * Reads the literal "isSelect", the same string as KEY_ISSELECT; if the extra is absent it is
     * false, which selects the add-address path.
     */
    private val isSelect:Boolean by lazy { intent.getBooleanExtra("isSelect",false) }
    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if(isSelect) {
            viewModel.getWithdrawProtocol(coinName)
        }else{
            viewModel.getWithdrawProtocol(coin?.coin_name)
        }
        binding.recyclerCoin.adapter = adapterChain
        adapterChain.setOnItemClickListener { _, _, position ->
            val bean = adapterChain.data[position]
            if(isSelect){
                val intent = Intent().apply {
                    putExtra(KEY_NETWORK, bean)
                }
                // The result is set before finish() so the caller receives RESULT_OK with the
                // chosen network.
                setResult(Activity.RESULT_OK,intent)
            }else {
                var bundle = Bundle()
                bundle.putParcelable(KEY_NETWORK, bean)
                bundle.putParcelable(KEY_COIN, coin)
                jumpToActivity(AddWithdrawAddressActivity::class.java, bundle)
            }
            // Runs on both branches, so in add-address mode this screen leaves the back stack once
            // the next one opens.
            finish()
        }
        lifecycleScope.launch {
            viewModel.withdrawChainListFlow.flowWithLifecycle(lifecycle).collect{
                adapterChain.setNewData(it)
            }
        }
    }
}
