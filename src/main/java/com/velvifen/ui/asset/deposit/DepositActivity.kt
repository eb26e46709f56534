/*
 * Shows the deposit screen for one coin: it reads the coin and an optional network from intent
 * extras, asks AssetViewModel for a deposit address by network id, and renders each emitted
 * address as a QR code, highlighted text and an optional memo. Picking a chain launches
 * SelectDepositChainActivity through networkLauncher; an OK result replaces the network field,
 * requests a new address and refreshes the info rows. The network field is shared state read when
 * an address arrives (memo visibility), on the explorer click and on the share click. The copy and
 * share actions read back the text shown in the views.
 */
package com.velvifen.ui.asset.deposit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityDepositBinding
import com.velvifen.entity.asset.DepositNetWorkItem
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.getKtxColor
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility
import com.velvifen.ui.dialog.BottomShareAddressDialog
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.utils.zxing.utils.EncodingUtils
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch

class DepositActivity : BaseActivity() {

    private val binding by lazy {
        ActivityDepositBinding.inflate(layoutInflater)
    }
    /**
     * Null when the KEY_COIN extra is absent; then the title and icon are not set and the coin
     * name in the minimum-deposit text is null.
     */
    private val coin: WithdrawCoinBean? by lazy {
        intent.getParcelableExtra(KEY_COIN)
    }
    /**
     * Constructed directly, so this activity instance owns its AssetViewModel and the address flow
     * collected below.
     */
    private val viewModel: AssetViewModel by lazy {
        AssetViewModel()
    }

    /**
     * Holds the currently selected network; it is read at event time, so handlers always see the
     * latest selection.
     */
    var network: DepositNetWorkItem? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts. A cancelled or non-OK result leaves the network and the address
     * unchanged.
     */
    private val networkLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                network = data?.getParcelableExtra(KEY_NETWORK)
                // Falls back to an empty id string when the result has no network or the network
                // has no id.
                viewModel.getDepositAddress(network?.network_id?.toString() ?: "")
                setNetworkInfoValue(network)
            }
        }


    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.bar.setRightIcon(R.drawable.svg_icon_his_record) {
            jumpToActivity(DepositRecordActivity::class.java)
        }
        coin?.let {
            binding.bar.setTitleIcon(it.icon)
        }
        // Without a network extra no address is requested here, and the screen waits for a chain
        // selection.
        network = intent.getParcelableExtra(KEY_NETWORK)
        network?.let {
            binding.tvChain.text = it.network
            binding.addressTitle.text = getString(R.string.format_address, it.network)
            setNetworkInfoValue(network)
            viewModel.getDepositAddress(network?.network_id?.toString() ?: "")
        }
        // flowWithLifecycle stops collecting while the activity is below STARTED and resumes when
        // it returns there.
        lifecycleScope.launch {
            viewModel.depositAddressFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Draws the address as a 130dp square QR code into ivQrCode.
                    EncodingUtils.createQRCode(
                        this@DepositActivity,
                        it?.address,
                        DpPxUtils.dip2px(130f),
                        DpPxUtils.dip2px(130f),
                        null,
                        binding.ivQrCode,
                        DpPxUtils.dip2px(1f),
                        DpPxUtils.dip2px(4f)
                    )


                    // A null address leaves the text null. For a 42-character address, characters
                    // 0–5 and 36–41 get the main colour. An address of 12 characters or fewer is
                    // coloured in full.
                    binding.tvDepositAddress.text = it?.address?.let { address ->

                        val mainColor = getKtxColor(R.color.main_color)

                        SpannableString(address).apply {
                            if (address.isNotEmpty()) {
                                if (address.length <= 12) {
                                    // 地址长度小于或等于 12 时，整个字符串设置为主题色
                                    setSpan(
                                        ForegroundColorSpan(mainColor),
                                        0,
                                        address.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                } else {
                                    // 否则仅首尾各 6 位设置为主题色
                                    setSpan(
                                        ForegroundColorSpan(mainColor),
                                        0,
                                        6,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    // Because the length is over 12 here, this span never overlaps
                                    // the first one.
                                    setSpan(
                                        ForegroundColorSpan(mainColor),
                                        address.length - 6,
                                        address.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }

                    // The memo row appears only when the network selected at the time the address
                    // arrives has memo_flag equal to 1.
                    if (network?.memo_flag == 1) {
                        binding.memoLine.visibility()
                        binding.memoLay.visibility()
                        binding.ivCopy2.visibility()
                        binding.tvMemoAddress.text = it?.memo_address
                    } else {
                        binding.memoLine.gone()
                        binding.memoLay.gone()
                        binding.ivCopy2.gone()
                    }
                }
        }

        coin?.let {
            binding.bar.setTitle(it.coin_name)
        }
        // The "coin" key equals KEY_COIN. The chosen network comes back to networkLauncher.
        binding.btnChain.onClick {
            val bundle = Bundle().apply {
                putBoolean("select", true)
                putParcelable("coin", coin)
            }
            val intent = Intent().apply {
                setClass(this@DepositActivity, SelectDepositChainActivity::class.java)
                putExtras(bundle)
            }
            networkLauncher.launch(intent)
        }
        binding.ivCopy.onClick {
            // toString drops the colour spans. The copied text is empty if no address has arrived
            // yet.
            BaseUtils.copyText(this@DepositActivity, binding.tvDepositAddress.text.toString())
        }
        binding.ivCopy2.onClick {
            BaseUtils.copyText(this@DepositActivity, binding.tvMemoAddress.text.toString())
        }

        // Opens the network's browser_address only when a network is selected and that address is
        // non-empty.
        binding.contractAddressValue.onClick {
            val item = network
            if (item != null) {
                val address = item.browser_address
                if (!address.isNullOrEmpty()) {
                    OpenActUtils.openWebActNewWithToken(
                        this@DepositActivity,
                        item.network.orEmpty(),
                        item.browser_address,
                        false
                    )
                }
            }
        }
        // The local network shadows the field. The share dialog opens only when the shown address,
        // the coin name and the network name are all non-empty.
        binding.saveImageBtn.onClick {
            val address: String = binding.tvDepositAddress.text.toString()
            val coinName = coin?.coin_name
            val network = network?.network
            if (address.isNotEmpty() && !coinName.isNullOrEmpty() && !network.isNullOrEmpty()) {
                BottomShareAddressDialog
                    .getInstance(address, coinName, network)
                    .show(supportFragmentManager, "save Address Image")
            }
        }

    }

    /**
     * A null network leaves every row as it was. A missing min_deposit shows "0", and missing
     * times show 0.
     */
    private fun setNetworkInfoValue(network: DepositNetWorkItem?) {
        if (network != null) {
            binding.tvChain.text = network.network
            binding.addressTitle.text = getString(R.string.format_address, network.network)
            binding.minimumValue.text = getString(
                R.string.format_min_deposit_amount_value,
                network.min_deposit ?: "0",
                coin?.coin_name
            )
            binding.receiveTimeValue.text = getString(
                R.string.format_receive_time,
                network.estimated_arr_time ?: 0
            )
            binding.withdrawTimeValue.text = getString(
                R.string.format_receive_time,
                network.withdraw_available_time ?: 0
            )
            val contractAddress = network.contract_address
            if (!contractAddress.isNullOrEmpty()) {
                binding.contractAddressLay.visibility()
                // Only the tail goes through format_end_str; for example, "abcdefghij" becomes
                // "efghij", and a shorter address is shown whole.
                val end = if (contractAddress.length >= 6) {
                    contractAddress.takeLast(6)
                } else {
                    contractAddress
                }
                binding.contractAddressValue.text = getString(
                    R.string.format_end_str,
                    end
                )
            } else {
                // Clears the text so that a previous network's contract address does not remain
                // behind the hidden row.
                binding.contractAddressLay.gone()
                binding.contractAddressValue.text = ""
            }
        }
    }

    /**
     * These keys are used for the incoming intent extras and for reading the selection result.
     */
    companion object {
        const val KEY_COIN = "coin"
        const val KEY_NETWORK = "network"
    }

}
