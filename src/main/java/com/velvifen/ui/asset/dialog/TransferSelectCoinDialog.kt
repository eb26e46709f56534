/*
 * Shows a bottom sheet for picking the coin of a transfer, built from account lists passed in
 * through fragment arguments. newInstance packs the lists into a Bundle, and the lazy properties
 * read them back on first use. onViewCreated turns each entry with a positive balance into a
 * TransferSelectCoinBean row kept in tempList. tempList feeds both the adapter and the search box,
 * which filters it on every text change. Tapping a row reports its coin through the callback set
 * by setOnSelectCoinClick and closes the sheet, so the caller must set the callback before showing
 * the dialog.
 */
package com.velvifen.ui.asset.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogTransferSelectCoinBinding
import com.velvifen.entity.asset.AssetFunBean
import com.velvifen.entity.asset.TradeListItemBean
import com.velvifen.entity.asset.TransferSelectCoinBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ui.asset.adapter.TransferSelectCoinAdapter
import com.velvifen.viewmodel.AssetViewModel
import java.util.Locale

class TransferSelectCoinDialog : BaseBotSheetDialogFragment() {

    companion object {
        fun newInstance(assetAccountList: ArrayList<AssetFunBean>?,
                        tradeAccountList: ArrayList<TradeListItemBean>?,
                        positionList: ArrayList<PositionItem>?): TransferSelectCoinDialog {
            val dialog = TransferSelectCoinDialog()
            val bundle = Bundle()
            // Null or empty lists are left out of the Bundle, so the matching
            // getParcelableArrayList later returns null and that account section is skipped.
            if (!assetAccountList.isNullOrEmpty()) {
                bundle.putParcelableArrayList("assetAccountList", assetAccountList)
            }

            if (!tradeAccountList.isNullOrEmpty()) {
                bundle.putParcelableArrayList("tradeAccountList", tradeAccountList)
            }

            if (!positionList.isNullOrEmpty()) {
                bundle.putParcelableArrayList("positionList", positionList)
            }

            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Inflated lazily from requireContext, so it must only be touched once the fragment is
     * attached; onCreateView hands its root to the framework.
     */
    private val binding by lazy { DialogTransferSelectCoinBinding.inflate(LayoutInflater.from(requireContext())) }
    private val viewModel by lazy { AssetViewModel() }
    private val adapter by lazy { TransferSelectCoinAdapter() }
    private val assetAccountList: ArrayList<AssetFunBean>? by lazy { arguments?.getParcelableArrayList("assetAccountList") }
    private val tradeAccountList: ArrayList<TradeListItemBean>? by lazy { arguments?.getParcelableArrayList("tradeAccountList") }
    /**
     * Holds the unfiltered rows of the list shown last; the search filter always starts from this
     * list, never from the adapter's current data.
     */
    private var tempList = arrayListOf<TransferSelectCoinBean>()
    private val positionList: ArrayList<PositionItem>? by lazy { arguments?.getParcelableArrayList("positionList") }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter

        // Only coins whose balance parses above zero are kept, and a null balance counts as "0":
        // "0.5" stays, while "0" and null are dropped. Missing decimals default to 8.
        if (!assetAccountList.isNullOrEmpty()) {
            tempList = arrayListOf()
            assetAccountList?.forEach {
                val balance = it?.balance ?: "0"
                if (balance.strToBigDecimal() > "0".strToBigDecimal()) {
                    tempList.add(TransferSelectCoinBean(it?.coin_name, it?.balance, it?.icon, it?.decimals ?: 8))
                }
            }

            adapter.setNewData(tempList)
        }

        // When both lists are present, the trade list replaces tempList and the adapter data built
        // above, so only trade-account coins are shown and searched.
        if (!tradeAccountList.isNullOrEmpty()) {
            tempList = arrayListOf()
            tradeAccountList?.forEach {
                val available_balance = it?.available_balance ?: "0"
                if (available_balance.strToBigDecimal() > "0".strToBigDecimal()) {
                    tempList.add(TransferSelectCoinBean(it?.coin, it?.available_balance, it?.icon, it?.decimals ?: 8))
                }
            }

            adapter.setNewData(tempList)
        }

        // The position indexes adapter.data, which holds the filtered list after a search, so the
        // reported coin is the one in the tapped row.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            onSelectCoinClick?.invoke(bean?.coin)
            dismiss()
        }


        binding.ivClose.onClick { dismiss() }

        // Matching is a case-insensitive substring test on the coin name, so input "us" matches
        // "USDT". Rows with a null coin never match, and clearing the input restores the full
        // tempList.
        binding.searchCoin.onTextInputListener { input ->
            val list = if (input.isNotEmpty()) {
                tempList.filter {
                    it?.coin?.uppercase(Locale.getDefault())?.contains(input.uppercase(Locale.getDefault())) ?: false
                }
            } else {
                tempList
            }
            adapter.setNewData(list)
        }

    }

    /**
     * This is a plain field and is not stored in the arguments, so a dialog the system recreates
     * has no callback, and a tap then only dismisses it.
     */
    private var onSelectCoinClick: ((String?) -> Unit)? = null

    public fun setOnSelectCoinClick(block: (String?) -> Unit) {
        this.onSelectCoinClick = block
    }
}
