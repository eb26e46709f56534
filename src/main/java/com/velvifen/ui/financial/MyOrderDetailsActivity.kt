/*
 * Shows one financial order taken from the launching intent, fills the screen from it once and
 * lets the user open the profit history, buy more of the coin or close the order. initViews binds
 * the fields, attaches the click handlers and starts collecting the view model's addRglrFlow.
 * Confirming in the close dialog shows a loading popup and calls the view model. The collector
 * hides that popup whenever the flow emits a value.
 */
package com.velvifen.ui.financial

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityMyFinanicalDetailsBinding
import com.velvifen.entity.finanical.MyFinanicalOrderItem
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.loadUrl
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.ext.visibility
import com.velvifen.ui.financial.dialog.ClosePositionDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil
import com.velvifen.viewmodel.FinanicalViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyOrderDetailsActivity:BaseActivity() {

    private val binding by lazy {
        ActivityMyFinanicalDetailsBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy { FinanicalViewModel() }
    override fun getContentView(): View? = binding.root

    /**
     * Read lazily from the "data" extra and may be null. In that case the fields are not bound,
     * but the click handlers are still attached and pass null values on.
     */
    val data by lazy { intent.getParcelableExtra<MyFinanicalOrderItem>("data") }

    override fun initViews(savedInstanceState: Bundle?) {
        if(data!=null){
            with(binding){
                // Only type 0 counts as a current deposit. Any other type, including null, is
                // labelled as a regular deposit.
                tvType.text = if(data?.type == 0)getString(R.string.deposit_current)else getString(R.string.deposit_regular)
                ivLogo.loadUrl(data?.iconUrl,this@MyOrderDetailsActivity)
                if(data?.type != 0){
                    btnTime.visibility()
                    // The term is shown in days, so rglrDays 30 displays "30D".
                    tvTime.text = data?.rglrDays.toString() + "D"
                }else{
                    btnTime.gone()
                }
                // Decimal places come from the coin config for the order's symbol. A null symbol
                // is looked up as "USDT", and 6 is used when no coin bean or decimals value is
                // found.
                val decimals = CoinData.getCoinBean(data?.coinSymbol?:"USDT")?.decimals?:6

                tvName.text = data?.coinSymbol
                tvTxt1.text = "${getString(R.string.financial_total_amount, data?.coinSymbol)}"
                tvProfit.text = NumberUtils.formatCS(data?.amount,decimals)
                tvTips3Value.text = NumberUtils.formatCS(data?.amount,decimals)
                tvTips4Value.text = NumberUtils.formatPersent(data?.dayRate,6)
                tvTips5Value.text = NumberUtils.formatPersent(data?.yearRate,6)
                tvTips6Value.text = NumberUtils.formatCS(data?.totalProfit,decimals)
                // Yesterday's profit is only shown for current deposits. Regular deposits show
                // "--".
                tvTips7Value.text = if(data?.type == 0) NumberUtils.formatCS(data?.yesterdayProfit,decimals)else "--"
                tvTips7Value.setTextColor(RiseFallUtil.getInstance().getRiseColor())
                tvTips9Value.text = NumberUtils.formatCS(data?.totalProfit,decimals)
                tvTips9Value.onClick {
                    val bundle = Bundle()
                    bundle.putString("orderId",data?.id?.toString())
                    bundle.putString("orderType",data?.type?.toString())
                    // The profit is passed on as the already formatted text of tvTips9Value, not
                    // as the raw number.
                    bundle.putString("profit", binding.tvTips9Value.text.toString())
                    bundle.putString("unit", data?.coinSymbol)
                    jumpToActivity(FinanicalProfitNewActivity::class.java,bundle)
                }
                // Any status other than 0, including null, is shown as closed. The card gets the
                // grey stroke, and both the close button and the profit link are hidden.
                if(data?.status != 0) {
                    cardStatus.setStrokeColor(ContextCompat.getColor(this@MyOrderDetailsActivity, R.color.color_text_2))
                    tvTips8Value.setTextColor(
                        ContextCompat.getColor(
                            this@MyOrderDetailsActivity,
                            R.color.color_text_2
                        )
                    )
                    btnBuy.gone()
                    tvSave.visibility()
                    tvTips8Value.text = getString(R.string.finanical_buy_status_close)
                    tvTips9.gone()
                    tvTips9Value.gone()
                }else{
                    btnBuy.visibility()
                    tvSave.visibility()
                    cardStatus.setStrokeColor(ContextCompat.getColor(this@MyOrderDetailsActivity, R.color.color_01BD8D))
                    tvTips8Value.setTextColor(
                        ContextCompat.getColor(
                            this@MyOrderDetailsActivity,
                            R.color.color_01BD8D
                        )
                    )
                    tvTips8Value.text = getString(R.string.make_money_ing)
                }
            }

        }

        binding.tvSave.onClick {
            val bundle = Bundle()
            bundle.putString("symbol", data?.coinSymbol)
            // The product screen always gets a minimum amount of "0" from here.
            bundle.putString("minAmount", "0")
            jumpToActivity(FinancialProductActivity::class.java,bundle)
        }
        binding.btnBuy.onClick {
            // The dialog receives the formatted amount shown in tvProfit, not data.amount.
            val dialog = ClosePositionDialog.newInstance(data,binding.tvProfit.text.toString())
            dialog.setOnConfirmClick {
                displayLoadingPopup()
                // The type picks the endpoint: 0 calls getFinanceClose and every other type calls
                // getFinanceCloserglr.
                if(data?.type == 0) viewModel.getFinanceClose(data?.id?.toString() ?: "")
                else viewModel.getFinanceCloserglr(data?.id?.toString() ?: "")

            }
            dialog.show(supportFragmentManager, "ClosePositionDialog")
        }

        // flowWithLifecycle pauses collection while the activity is below STARTED and resumes it
        // afterwards, so results are not handled in the background.
        lifecycleScope.launch {
            // On a successful close, notify the user and leave after a short pause
            viewModel.addRglrFlow.flowWithLifecycle(lifecycle).collect {
                // The popup is hidden for every emitted code. For any code other than 200, no
                // message is shown and the screen stays open.
                hideLoadingPopup()
                if (it == 200) {
                    toast(this@MyOrderDetailsActivity, getString(R.string.financial_sell_suc))
                    delay(1500)
                    finish()
                }

            }
        }

    }

}
