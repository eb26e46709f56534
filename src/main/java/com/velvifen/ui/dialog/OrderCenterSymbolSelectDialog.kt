/*
 * Shows a bottom sheet listing contract symbols from CoinData, with an "All" entry added first,
 * and reports the tapped entry's position and product name through CallBack before closing. The
 * "name" argument picks which row starts highlighted. A search field replaces the adapter's data
 * with a case-insensitive filtered copy. onStart sizes the sheet to 70% of the screen height and
 * opens it expanded.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvifen.R
import com.velvifen.adapter.OrderCenterSelectSymbolAdapter
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.DialogOrderCenterSymbolSelectBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.tool.ToolKeyboard
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.permission.BaseUtils

//币种选择弹窗
class OrderCenterSymbolSelectDialog : BaseImmersiveBottomSheetDialogFragment(){


    private lateinit var binding: DialogOrderCenterSymbolSelectBinding
    /**
     * Position in list of the row whose product_name equals the "name" argument. It stays 0, the
     * "All" row, when nothing matches.
     */
    private var index = 0
    /**
     * Full adapter data: the localized "All" entry at position 0, followed by the symbols in
     * CoinData order.
     */
    private val list = mutableListOf<ContractListDetailsBean>()
    /**
     * Holds the last search result. When it is non-empty, click positions are read from it instead
     * of list.
     */
    private val searchList = mutableListOf<ContractListDetailsBean>()


    private var callBack: CallBack? = null
    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    companion object {
        /**
         * Packs name and type into the arguments Bundle so that initView can read them back.
         */
        fun getInstance(name: String,type:Int = 0): OrderCenterSymbolSelectDialog {
            val sampleDialogFragment = OrderCenterSymbolSelectDialog()
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putInt("type", type)
            sampleDialogFragment.arguments = bundle
            return sampleDialogFragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOrderCenterSymbolSelectBinding.inflate(inflater)
        initView()
        return binding.root
    }

    //初始化布局
    private fun initView() {
        binding.iconClose.setOnClickListener {
            dismiss()
        }
        val pName = arguments?.getString("name", "")
        val type = arguments?.getInt("type")
        BaseUtils.initVerticalRecyclerView(context, binding.recycleView)
        list.clear()
        list.addAll(CoinData.getSymbolsList())
        val param = ContractListDetailsBean(
                product_name = resources.getString(R.string.all),
        )
        list.add(0, param)
        // The lambda parameter index shadows the field, so this.index is needed. When several rows
        // share pName, the last one wins.
        list.forEachIndexed { index, contractBean ->
            run {
                if (contractBean.product_name == pName)
                    this.index = index
            }
        }
        val adapter = OrderCenterSelectSymbolAdapter(list)
        adapter.setCurrentItem(index)
        binding.recycleView.adapter = adapter
        // After a search, i is the position in the filtered list, not in the full list. For
        // example, with rows [All, A, B] and the search "b", tapping the only result reports 0
        // with B's name.
        adapter.setOnItemClickListener { adapter, view, i ->
            if (BaseUtils.isEmptyList(searchList)) {
                callBack?.callBack(i, list[i].product_name)
            } else {
                callBack?.callBack(i, searchList[i].product_name)
            }
            dismiss()
        }

        // Filtering runs only on the keyboard's search action, and returning true consumes that
        // action. Other actions return false so their default handling runs.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH ->//处理事件
                {
                    val keyText = binding.searchInput.text.toString()
                    searchList.clear()
                    searchList.addAll(searchList(list, keyText))
                    adapter.setNewData(searchList)
                    ToolKeyboard.closeKeyboard(activity, binding.searchInput)
                    true
                }
                else -> false
            }

        }

    }

    /**
     * Does a case-insensitive substring match on product_name and keeps the input order. An empty
     * keyword matches every entry, because every string contains "". The "All" row is matched by
     * its localized text like any other row.
     */
    fun searchList(
        list: List<ContractListDetailsBean>,
        keyword: String,
    ): List<ContractListDetailsBean> {
        val searchList = mutableListOf<ContractListDetailsBean>()
        list.forEach {
            if (it.product_name.contains(keyword, true))
                searchList.add(it)
        }
        return searchList
    }


    override fun onStart() {
        super.onStart()
        //处理弹窗高度和显示
        if (dialog != null) {
            val bottomSheetDialog = this.dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.delegate.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            // The sheet height and peek height both use 70% of the screen height. For example,
            // 2000 px gives 1400 px, so a full expand shows no more than that.
            val peekHeight = (DpPxUtils.getScreenHeight(context) * 0.7).toInt()
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = peekHeight
            bottomSheet.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(bottomSheet).also {
                it.peekHeight = peekHeight
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }






    /**
     * Receives the position as counted in the list shown at the time of the tap, plus that row's
     * product_name.
     */
    interface CallBack {
        fun callBack(index: Int, pName: String)
    }

}
