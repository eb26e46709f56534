/*
 * Subscribes to an earn product for the "symbol" extra. isCurrent chooses between the flexible and
 * fixed-term modes, and selectConfig holds the chosen term. showRate redraws the three rate fields
 * from rateInfoFlow in flexible mode or from selectConfig in fixed mode, and it reruns after every
 * mode change, pick or data emission. Save opens SureSaveOrderDialog, whose confirm calls
 * getFinanceAdd or getAddRglr. An addRglrFlow code of 200 shows a toast and closes the screen.
 */
package com.velvifen.ui.financial

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityFinancialProductBinding
import com.velvifen.entity.finanical.RglrConfigBean
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.toast
import com.velvifen.ext.visibility
import com.velvifen.ui.financial.adapter.FinancialRegConfigAdapter
import com.velvifen.ui.financial.dialog.SureSaveOrderDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.FinanicalViewModel
import kotlinx.coroutines.launch

/**
 * Subscribes to the earn product of the "symbol" extra: flexible ("isSelecCurTime", the default)
 * or fixed-term with one of its terms; the amount is confirmed in SureSaveOrderDialog.
 */
class FinancialProductActivity : BaseActivity() {

    private val binding by lazy { ActivityFinancialProductBinding.inflate(layoutInflater) }
    private val viewModel by lazy { FinanicalViewModel() }
    private val adapter by lazy { FinancialRegConfigAdapter() }

    private val symbol by lazy { intent.getStringExtra("symbol") ?: "" }
    /**
     * true means flexible; initViews overwrites it from the intent, defaulting to true.
     */
    private var isCurrent = true
    /**
     * Null until the term list first arrives or the user taps a term; later list emissions keep
     * it.
     */
    private var selectConfig: RglrConfigBean? = null

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        isCurrent = intent.getBooleanExtra("isSelecCurTime", true)
        binding.bar.setTitle(symbol)
        BaseUtils.initHorizontalRecyclerView(this, binding.recycler)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selectConfig = adapter.getItem(position)
            // The adapter marks the chosen term by its days, and null days map to 0.
            adapter.isSelectDay = selectConfig?.days ?: 0
            adapter.notifyDataSetChanged()
            showRate()
        }
        binding.tvCurrentTime.onClick { changeType(true) }
        binding.tvRegularTime.onClick { changeType(false) }
        binding.tvSave.isEnabled = false
        // Save is enabled whenever the text is non-empty; the amount itself is not checked here.
        binding.etAmount.onTextInputListener { binding.tvSave.isEnabled = it.isNotEmpty() }
        binding.tvSave.onClick { showSureDialog() }

        lifecycleScope.launch {
            viewModel.rateInfoFlow.flowWithLifecycle(lifecycle).collect { showRate() }
        }
        lifecycleScope.launch {
            viewModel.rglrListFlow.flowWithLifecycle(lifecycle).collect {
                adapter.setNewData(it)
                // The fixed-term tab is offered only for a coin with terms.
                if (BaseUtils.isEmptyList(it)) binding.tvRegularTime.gone() else binding.tvRegularTime.visibility()
                // The first term is chosen until the user picks another.
                if (selectConfig == null && !BaseUtils.isEmptyList(it)) {
                    // Runs only for the first non-empty list while nothing is chosen, so a later
                    // refresh keeps the user's pick.
                    selectConfig = it!![0]
                    adapter.isSelectDay = selectConfig?.days ?: 0
                    adapter.notifyDataSetChanged()
                }
                showRate()
            }
        }
        lifecycleScope.launch {
            viewModel.addRglrFlow.flowWithLifecycle(lifecycle).collect {
                // The loading popup closes for any code, but only 200 shows success and finishes;
                // other codes leave the screen open.
                hideLoadingPopup()
                if (it == 200) {
                    toast(R.string.success)
                    finish()
                }
            }
        }
        // Applied before the requests so the tabs show at once; rates read "--" until data
        // arrives.
        changeType(isCurrent)
        viewModel.getRateInfo(symbol)
        viewModel.getRglrList(symbol)
    }

    private fun changeType(current: Boolean) {
        isCurrent = current
        binding.tvCurrentTime.isSelected = current
        binding.tvRegularTime.isSelected = !current
        if (current) binding.groupRegConfig.gone() else binding.groupRegConfig.visibility()
        showRate()
    }

    private fun showRate() {
        if (isCurrent) {
            val info = viewModel.rateInfoFlow.value
            // Rates are formatted as percentages at precision 6; a missing value shows "--".
            binding.tvTips3Value.text = info?.curYearRate?.let { NumberUtils.formatPersent(it, 6) } ?: "--"
            binding.tvTips4Value.text = info?.curDayRate?.let { NumberUtils.formatPersent(it, 6) } ?: "--"
            binding.tvTips5Value.text = info?.curMinAmount ?: "--"
        } else {
            binding.tvTips3Value.text = selectConfig?.yearRate?.let { NumberUtils.formatPersent(it, 6) } ?: "--"
            binding.tvTips4Value.text = selectConfig?.dayRate?.let { NumberUtils.formatPersent(it, 6) } ?: "--"
            binding.tvTips5Value.text = selectConfig?.minAmount ?: "--"
        }
    }

    private fun showSureDialog() {
        val amount = binding.etAmount.text.toString()
        // Parsed as if (isCurrent) null else (selectConfig ?: return). Flexible gives null, and
        // fixed mode with no term chosen returns without opening the dialog.
        val config = if (isCurrent) null else selectConfig ?: return
        // The dialog gets type 0 or 1, the rate texts as shown, and the term as "0" for flexible
        // or, for example, "30D" for a 30-day term.
        val dialog = SureSaveOrderDialog.newInstance(
            if (isCurrent) 0 else 1,
            binding.tvTips3Value.text.toString(),
            binding.tvTips4Value.text.toString(),
            amount,
            config?.id?.toString() ?: "",
            if (isCurrent) "0" else "${config?.days}D",
            symbol
        )
        dialog.setOnConfirmClick {
            displayLoadingPopup()
            // config was fixed when the dialog opened, so the request follows that mode even if
            // the tab changed afterwards.
            if (config == null) {
                viewModel.getFinanceAdd(symbol, amount)
            } else {
                viewModel.getAddRglr(symbol, amount, config.id.toString())
            }
        }
        dialog.show(supportFragmentManager, "SureSaveOrderDialog")
    }
}
