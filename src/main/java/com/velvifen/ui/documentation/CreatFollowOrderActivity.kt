/*
 * Lets the user enter an amount to copy a trader's orders, then submits it. On start the screen
 * requests the trader's details and collects several view-model flows. Trader details fill the
 * header and the minimum-amount hint. Asset data gives the spendable balance. The create-follow
 * result closes the screen on success. The follow button is enabled only when the typed amount
 * reaches the trader's minimum, and the seek bar and its split points fill the field with a share
 * of the stored balance. Assets are requested again in onResume, so the balance updates on every
 * return to this screen, including from the transfer screen.
 */
package com.velvifen.ui.documentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityCreateFollowOrderBinding
import com.velvifen.entity.followorder.CreatFollowSucEvent
import com.velvifen.entity.followorder.FollowTraderBean
import com.velvifen.ext.getContent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.loadUrl
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.strOverZero
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ext.toast
import com.velvifen.ui.asset.TransferActivity
import com.velvifen.ui.documentation.dialog.FollowCreateCopySureDialog
import com.velvifen.ui.documentation.pop.FollowPopManager
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getSecurityInfo
import com.velvifen.viewmodel.AssetViewModel
import com.velvifen.viewmodel.FollowViewModel
import com.velvifen.widget.seekbar.BubbleSeekBar
import com.velvifen.widget.seekbar.EqualSplitLayout
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CreatFollowOrderActivity : BaseActivity() {

    private val binding by lazy { ActivityCreateFollowOrderBinding.inflate(layoutInflater) }
    private val viewModel by lazy { FollowViewModel() }
    private val assetViewModel by lazy { AssetViewModel() }

    private val data by lazy { intent.getParcelableExtra<FollowTraderBean>("data") }
    private val tradeCode by lazy { intent.getStringExtra("tradeCode") }

    /**
     * Spendable balance as a string, written by the asset collector and read by compValue. It
     * starts at "0", so percentage fills give "0" until asset data arrives.
     */
    var balance = "0"

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val loginData = getSecurityInfo()

        binding.ivReturn.onClick { finish() }

        // An empty code is sent when the intent carries no "tradeCode" extra.
        viewModel.getTraderDetails(tradeCode ?: "")


        lifecycleScope.launch {
            viewModel.traderDetailsFlow.flowWithLifecycle(lifecycle)
                .collect { traderDetails ->
                    binding.tvRatioIncome.text =
                        com.velvifen.utils.NumberUtils.formatPersent(traderDetails?.profit_sharing_ratio ?: "0")

                    binding.tvTradeCount.text = traderDetails?.latest_trading_frequency?.toString()

                    binding.tvTitleSwap.text = getString(R.string.follow_user, traderDetails?.nick_name ?: "")
                    binding.tvName.text = traderDetails?.nick_name ?: ""
                    binding.ivHead.loadUrl(traderDetails?.port_link, this@CreatFollowOrderActivity)
                    // The hint shows the minimum copy amount formatted to two decimals, the same
                    // value the amount listener compares against.
                    binding.etAmount.hint = ">=${NumberUtils.formatCS(traderDetails?.min_copy_amount, 2)}"
                }
        }

        binding.tvFollow.onClick {
            // Users whose role is 2 are stopped with a message before the confirm dialog opens.
            if(loginData?.userRole == 2){
                toast(getString(R.string.trader_no_follow))
                return@onClick
            }
            val dialog = FollowCreateCopySureDialog.newInstance(
                viewModel.traderDetailsFlow.value?.nick_name,
                viewModel.traderDetailsFlow.value?.port_link,
                tradeCode ?: "",
                binding.etAmount.getContent()
            )
            // The request uses the field's content at the moment of confirming. The loading popup
            // shown here is hidden by the createFollowFlow or hideLoadingFlow collector.
            dialog.setOnConfirmListerner {
                displayLoadingPopup()
                viewModel.getCopierCopy(binding.etAmount.getContent(), tradeCode ?: "")
            }
            dialog.show(supportFragmentManager, "FollowCreateCopySureDialog")
        }

        binding.tvTransfer.onClick {
            jumpToActivity(TransferActivity::class.java)
        }

        // Enabled only for non-empty text at or above the minimum, for example minimum "10": "9.5"
        // disables and "10" enables. The check runs only on text change, so while details are
        // still unloaded the minimum is null and the button stays disabled.
        binding.etAmount.onTextInputListener {
            binding.tvFollow.isEnabled = if (it.isNotEmpty()) {
                val amount = it.strToBigDecimal()
                val minCopyAmount = viewModel.traderDetailsFlow.value?.min_copy_amount?.strToBigDecimal()
                minCopyAmount != null && amount >= minCopyAmount
            } else {
                false
            }
        }

        binding.ivClose.onClick { finish() }
        binding.ivMenu.onClick {
            XPopup.Builder(this@CreatFollowOrderActivity)
                .atView(binding.cardTop)
                .asCustom(
                    FollowPopManager(this@CreatFollowOrderActivity)
                )
                .show()
        }

        lifecycleScope.launch {
            viewModel.createFollowFlow.flowWithLifecycle(lifecycle)
                .collect { code ->
                    lifecycleScope.launch {
                        hideLoadingPopup()
                        if (code == 200) {
                            EventBus.getDefault().post(CreatFollowSucEvent())
                            toast(getString(R.string.follow_suc))
                            delay(300)
                            finish()
                        }
                    }
                }
        }

        lifecycleScope.launch {
            assetViewModel.assetTradeFlow.flowWithLifecycle(lifecycle)
                .collect { data ->
                    val fullBalance = (data?.balance ?: "0").strToBigDecimal()
                    // Bonus total is taken out of the balance, for example balance "120.5" with
                    // bonus "20" leaves 100.5 to spend.
                    val bonusValue = (data?.experience_bonus?.total ?: "0").strToBigDecimal()

                    val balance = fullBalance.subtract(bonusValue)

                    this@CreatFollowOrderActivity.balance = balance.toPlainString().strOverZero()

                    // Shown with the asset's own decimals, or 8 when the data has none.
                    binding.tvBalance.text = NumberUtils.formatCS(this@CreatFollowOrderActivity.balance, data?.decimals ?: 8)
                }
        }


        lifecycleScope.launch {
            viewModel.hideLoadingFlow.flowWithLifecycle(lifecycle)
                .collect { bool ->
                    hideLoadingPopup()
                }
        }

        initSeekbar()
    }




    private fun initSeekbar() {
        binding.mOneSeekBar.onProgressChangedListener = object :
            BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean,
            ) {
                // Only user drags fill the field, so programmatic setProgress calls from
                // onPointClick don't fill it a second time.
                if (fromUser) {
                    // Fill the amount from the selected percentage
                    setSeekBarProgress(progress)
                }
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
            ) {
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean,
            ) {
            }
        }
        // 设置均衡分割点的监听器
        binding.mSeekBarLayout.setOnPointClickListener(object :
            EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
                // Turns a split-point index into a percentage, for example max 100 with 4
                // sections: index 2 gives 50.
                val persent = index * (binding.mOneSeekBar.max / binding.mOneSeekBar.sectionCount)
                binding.mOneSeekBar.setProgress(persent.toFloat())
                setSeekBarProgress(persent.toInt())
            }
        })

    }

    private fun setSeekBarProgress(progress: Int) {
        // Input filters are removed so the computed text is set as is. They are not put back
        // afterwards.
        binding.etAmount.filters = arrayOf()
        binding.etAmount.setText(compValue(progress.toFloat()))
        binding.etAmount.clearFocus()
    }


    /**
     * Converts a percentage into an amount. The percent is divided by 100 to two places rounding
     * down, multiplied by the balance, then truncated to a whole number. For example, balance
     * "100.5" at 33 gives 0.33 × 100.5 = 33.165, returned as "33".
     */
    private fun compValue(persentValue: Float): String {
        val balance = this.balance
        val persent = persentValue.toString()
            .strToBigDecimal()
            .divide(BigDecimal("100"), 2, RoundingMode.DOWN)
        return balance.strToBigDecimal()
            .multiply(persent)
            .setScale(0, RoundingMode.DOWN)
            .toPlainString()
    }


    override fun onResume() {
        super.onResume()

        // Asks for the trading asset of the coin found for "USDT", or id 0 when no id is found.
        assetViewModel.getTradingAssets(CoinData.getCoinId("USDT") ?: 0)

    }
}
