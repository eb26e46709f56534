/*
 * Shows one withdrawal's details. It asks the view model to load the record for the id from the
 * intent, then fills the layout from each record that the view model's details flow emits while
 * the activity is at least started. Two copy buttons copy the address and transaction hash
 * currently on screen. The record's status code picks the status label, its colour and which
 * progress steps and connecting lines are marked done. A null emission leaves the screen
 * unchanged, and views are only ever set, never reset.
 */
package com.velvifen.ui.asset.withdraw

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityWithdrawDetailsBinding
import com.velvifen.entity.asset.WithdrawRecordBean
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch

class WithdrawDetailsActivity : BaseActivity() {
    private val binding: ActivityWithdrawDetailsBinding by lazy {
        ActivityWithdrawDetailsBinding.inflate(layoutInflater)
    }

    /**
     * The first call inflates the lazy binding, so every later use of binding refers to this same
     * view tree.
     */
    override fun getContentView(): View {
        return binding.root
    }

    private val viewModel: AssetViewModel by lazy {
        // Built with its constructor, so each activity instance gets its own view model, including
        // after recreation.
        AssetViewModel()
    }

    private val orderId: String by lazy {
        // A missing "id" extra becomes an empty string, and that empty string is still passed to
        // getWithdrawDetails.
        intent.getStringExtra("id") ?: ""
    }

    private val bean: WithdrawRecordBean? by lazy {
        intent.getParcelableExtra<WithdrawRecordBean>("data")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The load starts before the collector below is attached, and the screen changes only when
        // withdrawDetailsFlow emits.
        viewModel.getWithdrawDetails(orderId)
        binding.ivCopy1.onClick {
            // Copies whatever the address view shows at tap time, which is the layout's initial
            // text if no record has arrived yet.
            BaseUtils.copyText(this@WithdrawDetailsActivity, binding.tvTips2Value.text.toString())
        }
        binding.ivCopy2.onClick {
            BaseUtils.copyText(this@WithdrawDetailsActivity, binding.tvTips4Value.text.toString())
        }

        lifecycleScope.launch {
            // flowWithLifecycle cancels collection below STARTED and restarts it on return, so the
            // collect block runs again for what the flow emits then.
            viewModel.withdrawDetailsFlow.flowWithLifecycle(lifecycle).collect {
               it?.run {
                   // The "USDT" fallback applies only to the decimals lookup, and the unit label
                   // below still shows the raw coin value. If no coin bean is found, the amount
                   // uses 2 decimals.
                   val coinBean = CoinData.getCoinBean(this.coin ?: "USDT")
                   binding.tvAmount.text = NumberUtils.formatCS(this.amount, coinBean?.decimals?:2)
                   binding.tvAmountUnit.text = this.coin
                   binding.tvTips1Value.text = this.network
                   binding.tvTips2Value.text = this.address
                   binding.tvTips3Value.text = this.note
                   // Once hidden, the note row is never shown again here, even if a later emission
                   // carries a note.
                   if (this.note.isNullOrEmpty()) binding.apply { listOf(tvTips3, tvTips3Value).forEach { it.gone() } }
                   binding.tvTips4Value.text = this.tx_hash
                   // The fee always uses 8 decimals whatever the fee coin, and the fee coin is
                   // appended after a single space.
                   binding.tvTips5Value.text = NumberUtils.formatCS(this.fee_amount, 8)+" "+this.fee_coin
                   // Unlike the timeline rows below, this row is always written, and it formats 0
                   // when create_time is null.
                   binding.tvTips7Value.text = DateUtil.formatyMdHms(this.create_time?:0)
                   // Each timeline time is written only when it is above zero, so a null or zero
                   // time keeps the layout's text.
                   if((this.create_time?:0)>0){
                       binding.tvTipsTime1.text = DateUtil.formatyMdHms(this.create_time?:0)

                   }
                   if((this.audit_time?:0)>0){
                       binding.tvTipsTime2.text = DateUtil.formatyMdHms(this.audit_time?:0)

                   }
                   if((this.end_time?:0)>0){
                       binding.tvTipsTime3.text = DateUtil.formatyMdHms(this.end_time?:0)
                   }
                   // The memo row is toggled both ways, so it always follows the latest emission.
                   if(this.memo_address.isNullOrEmpty()){
                       binding.tvTips2Memo.gone()
                       binding.tvTips2MemoValue.gone()
                   }else{
                       binding.tvTips2Memo.visibility()
                       binding.tvTips2MemoValue.visibility()
                       binding.tvTips2MemoValue.text = this.memo_address

                   }
                   // Status text, colour and progress steps per withdrawal status
                   when(this.withdraw_status){
                       // Status 6 marks both steps and both lines done, as status 4 does, but
                       // labels the status and step 3's caption as failed, in red.
                       6->{
                           binding.tvStatus.text = getString(R.string.fail)
                           binding.tvStatus.setTextColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.color_F04940))
                           binding.tvStep2.setBackgroundResource(R.drawable.svg_icon_asset_step_yes)
                           // Clearing the step text leaves only the done background visible.
                           binding.tvStep2.text = ""
                           binding.tvStep3.setBackgroundResource(R.drawable.svg_icon_asset_step_yes)
                           binding.tvStep3.text = ""
                           binding.tvTipsTxt3.text = getString(R.string.fail)
                           binding.line2.setBackgroundColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.main_color))
                           binding.line1.setBackgroundColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.main_color))

                       }
                       // Status 1 changes only the icon, label and colour, and every step stays as
                       // the layout defines it.
                       1->{
                           binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_icon_wait_sure_asset,0,0,0)
                           binding.tvStatus.text = getString(R.string.details_tips6)
                           binding.tvStatus.setTextColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.color_text_1))
                       }
                       2->{
                           // Status 2 marks only step 2 and the first line done, and captions step
                           // 2 as denied.
                           binding.tvStatus.text = getString(R.string.text_review_denied)
                           binding.tvStatus.setTextColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.color_F04940))
                           binding.tvStep2.setBackgroundResource(R.drawable.svg_icon_asset_step_yes)
                           binding.tvStep2.text = ""
                           binding.tvTipsTxt2.text = getString(R.string.text_review_denied)
                           binding.line1.setBackgroundColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.main_color))
                       }
                       3->{
                           binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_icon_wait_asset,0,0,0)
                           binding.tvStatus.text = getString(R.string.details_tips13)
                           // Fills the confirmation message with both counts as strings, for
                           // example confirmed 3 and withdraw_confirmed 12 become "3" and "12".
                           binding.tvStatusTxt.text = getString(R.string.details_tips14,this.confirmed.toString(),this.withdraw_confirmed.toString())
                           binding.tvStatus.setTextColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.main_color))
                           binding.tvStep2.setBackgroundResource(R.drawable.svg_icon_asset_step_yes)
                           binding.tvStep2.text = ""
                           binding.line1.setBackgroundColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.main_color))
                       }
                       4->{
                           // Status 4 shows the success icon in green and marks every step and
                           // line done.
                           binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_icon_suc_asset,0,0,0)
                           binding.tvStatus.text = getString(R.string.success)
                           binding.tvStatus.setTextColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.color_01BD8D))
                           binding.tvStep2.setBackgroundResource(R.drawable.svg_icon_asset_step_yes)
                           binding.tvStep2.text = ""
                           binding.tvStep3.setBackgroundResource(R.drawable.svg_icon_asset_step_yes)
                           binding.tvStep3.text = ""
                           binding.line2.setBackgroundColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.main_color))
                           binding.line1.setBackgroundColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.main_color))

                       }
                       5->{
                           // Status 5 sets only the cancelled label and colour. Codes outside 1 to
                           // 6 match no branch and keep the status views as they were.
                           binding.tvStatus.text = getString(R.string.tv_cancel)
                           binding.tvStatus.setTextColor(ContextCompat.getColor(this@WithdrawDetailsActivity,R.color.color_text_1))
                       }
                   }
               }
            }
        }
    }
}
