/*
 * Lets the user pick a coin from the rake-back accounts passed in through newInstance, in a bottom
 * sheet that can be searched. When the view is created, the parceled accounts are read back from
 * the arguments and cut down to those with a positive balance. They are stored in tempList, which
 * both fills the adapter and is the source for the search filter. Choosing a row passes its coin
 * name, which may be null, to the registered callback and closes the sheet.
 */
package com.velvifen.ui.asset.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.DialogTransferSelectCoinBinding
import com.velvifen.entity.asset.TransferSelectCoinBean
import com.velvifen.entity.rakeback.CoinAccount
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ui.asset.adapter.TransferSelectCoinAdapter
import java.util.Locale

class TransferRakeBackSelectCoinDialog : BaseBotSheetDialogFragment() {

    private val binding by lazy { DialogTransferSelectCoinBinding.inflate(LayoutInflater.from(requireContext())) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private val adapter by lazy { TransferSelectCoinAdapter() }
    /**
     * This is null when newInstance got a null or empty list, because the key is then never
     * written.
     */
    private val assetRakeBackList: ArrayList<CoinAccount?>? by lazy {
        arguments?.getParcelableArrayList("assetRakeBackList")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        if (!assetRakeBackList.isNullOrEmpty()) {
            assetRakeBackList?.run {
                // The list is rebuilt on each view creation, so a recreated view does not append
                // duplicates to the earlier contents.
                tempList = arrayListOf()
                forEach {
                    // only coins with a positive balance are offered
                    val coin = if ((it?.balance
                            ?: "0").strToBigDecimal() > "0".strToBigDecimal()
                    ) {
                        // A null balance counts as "0" and is dropped: "0.5" is kept, while "0" or
                        // a negative balance is not. Decimals come from CoinData for the coin
                        // name, which looks up USDT when the name is null, and fall back to 8 when
                        // no bean is found.
                        TransferSelectCoinBean(
                            it?.coin_name,
                            it?.balance,
                            it?.coin_icon,
                            CoinData.getCoinBean(it?.coin_name ?: "USDT")?.decimals ?: 8
                        )
                    } else {
                        null
                    }
                    coin?.let {
                        tempList.add(it)
                    }
                }
            }
            adapter.setNewData(tempList)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as TransferSelectCoinBean?
            onSelectCoinClick?.invoke(data?.coin)
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.searchCoin.onTextInputListener {
            // An empty query restores the full tempList. Otherwise the match is a case-insensitive
            // substring test, so typing "et" keeps ETH. With no accounts, tempList stays empty and
            // every search shows nothing.
            var list: List<TransferSelectCoinBean> = tempList
            if (it.isNotEmpty()) {
                list = tempList.filter { bean ->
                    bean?.coin?.uppercase(Locale.getDefault())
                        ?.contains(it.uppercase(Locale.getDefault())) == true
                }
            }
            adapter.setNewData(list)
        }
    }

    /**
     * Starts empty and holds only the positive-balance beans once onViewCreated replaces it.
     */
    private var tempList = arrayListOf<TransferSelectCoinBean>()

    private var onSelectCoinClick: ((String?) -> Unit)? = null
    fun setOnSelectCoinClick(block: (String?) -> Unit) {
        this.onSelectCoinClick = block
    }

    companion object {
        fun newInstance(list: ArrayList<CoinAccount?>?): TransferRakeBackSelectCoinDialog {
            val bundle = Bundle()
            // The list is stored only when it is non-empty; otherwise the dialog opens with an
            // empty recycler.
            if (!list.isNullOrEmpty()) {
                bundle.putParcelableArrayList("assetRakeBackList", list)
            }
            val fragment = TransferRakeBackSelectCoinDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
