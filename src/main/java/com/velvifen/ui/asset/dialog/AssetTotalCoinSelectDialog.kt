/*
 * Shows a bottom sheet with a fixed list of coins (BTC, ETH, USDT) and puts a tick next to the one
 * that matches the unit passed to setSelect. Tapping a row hands that coin to the callback from
 * setOnCoinSelectClick and closes the sheet. setSelect must run before the view is created,
 * because the unit is copied into the adapter only once.
 */
package com.velvifen.ui.asset.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogChoiceAssetUnitBinding
import com.velvifen.ext.onClick

class AssetTotalCoinSelectDialog : BaseBotSheetDialogFragment() {

    private val binding by lazy { DialogChoiceAssetUnitBinding.inflate(LayoutInflater.from(requireContext())) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private val adapter by lazy { CoinAdapter() }
    var selectUnit = ""

    fun setSelect(unit: String) {
        this.selectUnit = unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelBtn.onClick {
            dismiss()
        }
        binding.recycler.adapter = adapter
        val list = arrayListOf("BTC", "ETH", "USDT")
        // The unit is copied here only once, so calling setSelect after this point does not move
        // the tick.
        adapter.selectCoi = selectUnit
        adapter.setNewData(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val coin = adapter.data[position] as String
            // If no callback was registered, the tap only closes the sheet.
            onSelectCoinClick?.let { it(coin) }
            dismiss()
        }
    }

    inner class CoinAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_select_unit) {

        var selectCoi = ""
        override fun convert(helper: BaseViewHolder, item: String) {

            helper.setText(R.id.tvCoin, item)
            // The match is exact and case-sensitive, so a selected unit of "btc" would mark no
            // row.
            helper.setVisible(R.id.icon_select, selectCoi == item)
        }

    }

    private var onSelectCoinClick: ((String) -> Unit)? = null
    fun setOnCoinSelectClick(block: (String) -> Unit) {
        this.onSelectCoinClick = block
    }
}
