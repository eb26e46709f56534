/*
 * Shows the step-by-step leverage and maintenance-margin table for one contract symbol. initVMData
 * picks the starting symbol from the intent or falls back to the first known symbol. startObserve
 * listens for changes to that symbol. Every change rebuilds the view model's step list from
 * CoinData, sorts it, refreshes the shared adapter and updates the empty-state flag.
 */
package com.velvifen.ui.tradeparams

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMActivity
import com.velvifen.base.mv.model.BaseTitleModel
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityLervageAndMarginBinding
import com.velvifen.ui.dialog.ShowSymbol
import com.velvifen.ui.tradeparams.bean.LeverageAndMarinBean

class LeverageAndMarginActivity : BusinessVMActivity<LeverageAndMarginViewModel, ActivityLervageAndMarginBinding>() {
    companion object {
        /**
         * The "symbol" extra is matched against product_name in initVMData; an empty or unknown
         * value falls back to the first symbol.
         */
        fun startActivity(context: Context, symbol: String) {
            context.startActivity(Intent(context, LeverageAndMarginActivity::class.java).apply {
                putExtra("symbol", symbol)
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_lervage_and_margin

    override fun startObserve() {
        super.startObserve()
        // Fires when initVMData or the coin dialog sets a new symbol, so the table is built only
        // after a symbol exists.
        addOnPropertyChangedCallback(mViewModel.currentSelectSymbol, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                resetSymbol()
            }
        })
    }

    /**
     * Clears the list first, so a symbol without step data, or a non-U coin type, leaves the list
     * empty and the empty flag true.
     */
    private fun resetSymbol() {
        mViewModel.stepList.clear()

        if (mViewModel.currentCoinType.get() == CoinType.CONTRACT_U) {
            // Safe to dereference only because this runs from the symbol-change callback, after a
            // value has been set.
            val showSymbol = mViewModel.currentSelectSymbol.get()!!
            val currency = CoinData.findCurrencyBySymbol(showSymbol.name)
            currency?.step_maintenance_margin_rate?.forEach {
                mViewModel.stepList.add(
                    LeverageAndMarinBean(
                        it.key.toInt(),
                        it.value.from_number,
                        it.value.to_number,
                        it.value.max_leverage,
                        it.value.maintenance_margin_rate
                    )
                )
            }
        }
        mViewModel.stepList.apply {
            if (size > 1) {
                // Sorting by the parsed number gives numeric order, so keys "10" and "2" come out
                // as 2, 10.
                sortBy { it.stepNumber }
            }
        }
        // stepList is the adapter's own item list, so in-place changes need this full refresh.
        mViewModel.adapter.notifyDataSetChanged()
        mViewModel.isDataEmptyFlag.set(mViewModel.stepList.isEmpty())
    }

    override fun initVMView(savedInstanceState: Bundle?) {
        mViewModel.baseTitleModel.value = BaseTitleModel().apply {
            setMainTitle(getString(R.string.text_leverage_and_margin))
            setLeftIconClick {
                finish()
            }
        }
    }

    override fun initVMData() {
        val symbol = intent.getStringExtra("symbol")
        // If symbolsList is empty, no symbol is set, resetSymbol never runs, and the empty flag
        // keeps its initial true.
        if (mViewModel.currentCoinType.get() == CoinType.CONTRACT_U) {
            if (symbol.isNullOrEmpty()) {
                CoinData.symbolsList.firstOrNull()?.let {
                    mViewModel.apply {
                        currentSelectCoinIndex = 0
                        currentSelectSymbol.set(ShowSymbol(it.product_name, it.swap_value))

                    }

                }
            } else {
                CoinData.symbolsList.find {
                    it.product_name == symbol
                }?.let {
                    mViewModel.apply {
                        // Keeps the index aligned with symbolsList so the selection dialog can
                        // mark the same entry.
                        currentSelectCoinIndex = CoinData.symbolsList.indexOf(it)
                        currentSelectSymbol.set(ShowSymbol(it.product_name, it.swap_value))
                    }
                } ?: let {
                    CoinData.symbolsList.firstOrNull()?.let {
                        mViewModel.apply {
                            currentSelectCoinIndex = 0
                            currentSelectSymbol.set(ShowSymbol(it.product_name, it.swap_value))

                        }

                    }
                }

            }

        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
}
