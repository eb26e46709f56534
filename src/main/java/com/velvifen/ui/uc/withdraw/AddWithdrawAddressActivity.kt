package com.velvifen.ui.uc.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityAddWithdrawAddressBinding
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.entity.uc.WithdrawAddressDataBean
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.loadUrl
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.ext.visibility
import com.velvifen.utils.GetErrorMessageByErrorCodeUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.viewmodel.AssetViewModel
import com.velvifen.viewmodel.UCViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddWithdrawAddressActivity : BaseActivity() {
    var isCanUse = false  // 判断地址是否可用

    override fun getContentView(): View = binding.root
    private val binding by lazy { ActivityAddWithdrawAddressBinding.inflate(layoutInflater) }
    private val viewModel by lazy{ UCViewModel() }
    private val assetViewModel by lazy{ AssetViewModel() }
    private var coinName = ""
    private var chainName = ""
    private var address = ""
    private var remark = ""
    private var chainId: Long = 0L
    private var coinId: Long = 0L
    private var network: WithdrawChainBean? = null
    private var coin: WithdrawCoinBean? = null
    var list:List<WithdrawAddressDataBean>? = null
    private val isChange by lazy { intent.getBooleanExtra(key_ISCHANGE, false) }
    private var bean: WithdrawAddressDataBean?=null
    private var validatedAddress = ""

    override fun initViews(savedInstanceState: Bundle?) {
        bean = intent.getParcelableExtra(KEY_DATA)
        viewModel.loadWithdrawAddressList()
        if(isChange){
            coinName = bean?.coin?:""
            chainName = bean?.network?:""
            binding.tvSymbol.text=coinName
            binding.tvChain.text=bean?.network?:""
            binding.etChainAddress.setText(bean?.address)
            binding.etRemake.setText(bean?.note)
            // A saved memo is shown in the memo card so an edit sends it back.
            if (!bean?.memo_address.isNullOrEmpty()) {
                binding.cardMemoAddress.visibility()
                binding.etMemo.setText(bean?.memo_address)
            }
            val coin = CoinData.getCoinBean(coinName)
            coin?.let {
                binding.ivLogo.loadUrl(it.icon,this)
            }

        } else {
            network = intent.getParcelableExtra(KEY_NETWORK)
            coin = intent.getParcelableExtra(KEY_COIN)
            network?.let {
                binding.tvChain.text=it.network_name
                chainId=it.network_id?:0
                chainName=it.network_name?:""
                if (it.memo_flag==1) binding.cardMemoAddress.visibility()
            }
            coin?.let {
                binding.tvSymbol.text=it.coin_name
                coinId=it.id?:0
                coinName=it.coin_name?:""
                binding.ivLogo.loadUrl(it.icon,this)
            }

        }
        binding.cardSymbol.onClick {
            val intent=Intent()
            val bundle = Bundle()
            bundle.putBoolean("isSelect", true)
            intent.putExtras(bundle)
            intent.setClass(this, SelectCoinActivity::class.java)
            coinLauncher.launch(intent)

        }
        binding.cardChain.onClick {
                val intent=Intent()
                intent.putExtra("isSelect",true)
                intent.setClass(this, SelectChainActivity::class.java)
                // SelectChainActivity gets both the coin object and its name; in edit mode the
                // coin stays null until one is picked here.
                intent.putExtra("coin",coin)
                intent.putExtra("coin_name",coinName)
                networkLauncher.launch(intent)
        }

        binding.etChainAddress.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                validAddress()
        }

        binding.tvNext.onClick {
            // In edit mode the chain comes from the passed bean until a new coin clears it; then,
            // as for a new address, a picked network is needed.
            if((!isChange||chainName.isEmpty())&&null==network){
                toast(getString(R.string.please_select_network))
                return@onClick
            }
            if(binding.etChainAddress.getContent().isEmpty()){
                toast(getString(R.string.please_input_address))
                return@onClick
            }
            // isCanUse is cleared when validation starts and set when its result arrives;
            // validation runs when the address field loses focus or here when the address changed
            // since the last check (this tap then only starts it); it is true after a 200 response
            // and false after any other code.
            if(validatedAddress != binding.etChainAddress.getContent().trim()){
                validAddress()
                return@onClick
            }
            if(!isCanUse){
                WonderfulToastUtils.showToast(getString(R.string.address_error_hint))
                return@onClick
            }
            // The memo is sent only while the memo card is shown, which follows memo_flag of the
            // last picked network, or in edit mode a saved memo until a network is picked;
            // otherwise an empty string is sent.
            var memo = if(binding.cardMemoAddress.visibility==View.VISIBLE) binding.etMemo.getContent() else ""
            if(isChange){
                displayLoadingPopup()
                viewModel.mudifyWithdrawAddress(bean?.ID,coinName,
                    chainName,
                    binding.etChainAddress.getContent(),
                    binding.etRemake.getContent(),memo,
                    if (network != null) chainId.toString() else bean?.network_id?:"0L")
            }else{
                displayLoadingPopup()
                viewModel.addWithdrawAddress(coinName,
                    chainName,
                    binding.etChainAddress.getContent(),
                    binding.etRemake.getContent(),
                    chainId.toString(),
                    memo)
            }
        }

        // 添加地址
        lifecycleScope.launch {
            viewModel.addAddress.collect{
                hideLoadingPopup()
                SentryLogcatAdapter.e("TAG", "addAddress: $it")
                // Only a non-empty result counts as success; the loading popup is hidden either
                // way, and an empty result leaves the screen open.
                if (it.isNotEmpty()) {
                    SentryLogcatAdapter.e("TAG", "addAddress: success $it")
                    toast(getString(R.string.success))
                    // Keeps the screen up for 500 ms after the success toast before closing.
                    delay(500)
                    finish()
                }
            }
        }

        // 判断地址是否可用
        lifecycleScope.launch {
            // Results are collected only while the lifecycle is at least STARTED and collection
            // resumes when it returns.
            assetViewModel.withdrawAddressVailCode.flowWithLifecycle(lifecycle)
                .collect {
                    if (it == 200) {
                        isCanUse = true
                    } else {
                        isCanUse = false
                        val addressErrorHint =
                            GetErrorMessageByErrorCodeUtils.getErrorMessage(
                                it,
                                getString(R.string.address_error_hint)
                            )
                        binding.addressHint.text = addressErrorHint
                    }
                    // The hint is hidden only after a 200 code; other codes show it with the
                    // mapped message.
                    binding.addressHint.visibility =
                        if (isCanUse) View.GONE else View.VISIBLE
                }
        }

        lifecycleScope.launch {
            viewModel.withdrawAddressList.collect{
                list = it
            }
        }

    }
    private val coinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            coin=result.data?.getParcelableExtra<WithdrawCoinBean>("data")
            binding.tvSymbol.text=coin?.coin_name?:""
            coinName=coin?.coin_name?:""
            coinId=coin?.id?:0
            binding.ivLogo.loadUrl(coin?.icon,this)
            // A newly picked coin clears the network, chain id and chain name, so a network chosen
            // for the previous coin is never submitted with the new one; Next then asks for a
            // network again.
            network=null
            binding.tvChain.text=""
            chainId=0
            chainName=""
        }
    }
    private val networkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            network=result.data?.getParcelableExtra<WithdrawChainBean>(KEY_NETWORK)
            binding.tvChain.text=network?.network_name
            chainId=network?.network_id?:0
            chainName=network?.network_name?:""
            // Only memo_flag equal to 1 shows the memo input; null or any other value hides it.
            if (network?.memo_flag==1){
               binding.tvMemoTxt.visibility()
               binding.cardMemoAddress.visibility()
            } else {
                binding.tvMemoTxt.gone()
                binding.cardMemoAddress.gone()
            }

        }
    }

    private fun validAddress() {
        // In edit mode this falls back to the passed bean's network until a chain is chosen on
        // this screen; it is empty when neither is available.
        val networkId = network?.network_id?.toString() ?: bean?.network_id ?: ""
        val withdrawAddress = binding.etChainAddress.getContent().trim()
        isCanUse = false
        validatedAddress = withdrawAddress
        assetViewModel.getWithdrawAddressValid(networkId, withdrawAddress)
    }

    companion object {
        const val KEY_COIN = "coin"
        const val KEY_NETWORK = "network"
        const val KEY_DATA = "data"
        const val key_ISCHANGE = "isChange"
    }
}
