/*
 * Presents a bottom-sheet picker over the coin list, with an "All" entry on top, a search box and
 * a callback for the chosen item. initView loads the list, highlights the entry whose name matches
 * the "name" argument, and filters the shown rows on every text change. A click passes the
 * position and coin name to the CallBack given to setCallBack, then dismisses, so setCallBack must
 * be called before the user picks. onStart sizes the sheet to 70% of the screen height and expands
 * it.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvifen.R
import com.velvifen.adapter.OrderCenterSelectCoinAdapter
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.DialogOrderCenterSymbolCoinBinding
import com.velvifen.entity.CoinListBean
import com.velvifen.ext.onTextInputListener
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel

class OrderCenterCoinsSelectDialog : BaseImmersiveBottomSheetDialogFragment() {

    companion object {
        fun getInstance(name: String): OrderCenterCoinsSelectDialog {
            val dialog = OrderCenterCoinsSelectDialog()
            val bundle = Bundle()
            bundle.putString("name", name)
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var binding: DialogOrderCenterSymbolCoinBinding
    private lateinit var viewModel: UContractViewModel
    private var adapter: OrderCenterSelectCoinAdapter? = null
    /**
     * Holds the full list including the "All" entry; searches filter it, and it is shown again
     * when the input is cleared.
     */
    private var list: MutableList<CoinListBean> = mutableListOf()
    private val searchList: MutableList<CoinListBean> = mutableListOf()
    private var callBack: CallBack? = null
    /**
     * Holds the coin_id to highlight, which is set from the name match at setup and updated on
     * each click.
     */
    private var index = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogOrderCenterSymbolCoinBinding.inflate(inflater)
        initView()
        return binding.root
    }

    private fun initView() {
        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)
        binding.iconClose.setOnClickListener { dismiss() }
        // The name is empty when the key is missing and null when there are no arguments; if
        // nothing matches, index stays 0.
        val name = arguments?.getString("name", "")
        BaseUtils.initVerticalRecyclerView(context, binding.recycleView)

        list.addAll(CoinData.getCoinList())
        // "All" entry placed at the top of the list
        list.add(0,
            CoinListBean(0, getString(R.string.all), "", "", "", "", "", "", 2, ""))

        adapter = OrderCenterSelectCoinAdapter(list)
        // The loop does not stop at the first hit, so the last entry with a matching name wins.
        list.forEach {
            if (it.coin_name == name) {
                index = it.coin_id
            }
        }
        adapter?.setCurrentItem(index)
        binding.recycleView.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.data?.get(position)
            if (item != null) {
                index = item.coin_id
                val text =
                    if (item.coin_name == getString(R.string.all)) "" else item.coin_name
                callBack?.callBack(position, text)
            }
            dismiss()
        }
        binding.searchInput.onTextInputListener {
            // Matching is a case-insensitive substring test, so typing "eth" shows a coin named
            // "ETH"; empty input restores the full list.
            val data = if (it.isNotEmpty()) {
                list.filter { coin ->
                    coin.coin_name?.uppercase()?.contains(it.uppercase()) == true
                }
            } else list

            adapter?.setNewData(data)
        }
    }

    /**
     * Applies the same case-insensitive test and returns a new list, leaving the input untouched;
     * an empty keyword keeps every entry with a non-null name.
     */
    fun searchList(list: List<CoinListBean>, keyword: String): List<CoinListBean> {
        val data = mutableListOf<CoinListBean>()
        for (str in list) {
            if (str.coin_name?.contains(keyword, ignoreCase = true) == true) {
                data.add(str)
            }
        }
        return data
    }
    interface CallBack {
        fun callBack(index: Int, pName: String)
    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.delegate.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // On a 2400 px screen this gives 1680 px, and the peek height is set to the same value
            // so the sheet opens at that full size.
            val h = (DpPxUtils.getScreenHeight(context) * 0.7).toInt()
            val params = bottomSheet!!.layoutParams as CoordinatorLayout.LayoutParams
            params.height = h
            bottomSheet.layoutParams = params
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = h
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


}
