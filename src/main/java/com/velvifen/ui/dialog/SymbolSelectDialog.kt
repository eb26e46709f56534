/*
 * Shows a bottom sheet, sized to 70% of the screen height, that lists symbols for the user to pick
 * one and reports the pick through CallBack. getInstance packs the currently selected name and a
 * list type into the arguments. initView reads them, fills list from one of two CoinData lists and
 * binds the adapter. A row click hands the position and its symbol to the registered callback,
 * then closes the sheet.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvifen.adapter.SelectSymbolAdapter
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.DialogSymbolSelectBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.permission.BaseUtils

/**
 * 功能： 合约选择
 */

class SymbolSelectDialog : BaseImmersiveBottomSheetDialogFragment() {

    private lateinit var binding: DialogSymbolSelectBinding
    private val list = ArrayList<ShowSymbol>()
    /**
     * When this holds entries, clicks index into it rather than into list, so its order must match
     * the rows the adapter shows.
     */
    private val searchList = ArrayList<ContractListDetailsBean>()
    private var index = 0
    private var callBack: CallBack? = null

    /**
     * Set this before a row can be clicked; with no callback a click still dismisses but reports
     * nothing.
     */
    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSymbolSelectBinding.inflate(inflater)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.iconClose.setOnClickListener {
            dismiss()
        }
        // Arguments come from getInstance; without arguments both name and type are null.
        val name = arguments?.getString("name", "")
        val type = arguments?.getInt("type")
        BaseUtils.initVerticalRecyclerView(context, binding.recycleView)
        // Clearing first keeps the rows from being added a second time if the view is created
        // again for the same dialog.
        list.clear()
        // type 0 lists the contract symbols, anything else (or no arguments) the base symbols
        if (type == null || type != 0) {
            CoinData.baseSymbolList.forEach {
                list.add(ShowSymbol(it.product_name, it.swap_value))
            }
        } else {
            CoinData.symbolsList.forEach {
                list.add(ShowSymbol(it.product_name, it.swap_value))
            }
        }

        val adapter = SelectSymbolAdapter(list)
        // Marks the row whose symbol matches name as the current pick.
        adapter.setCurrentItem(name)
        binding.recycleView.adapter = adapter
        // The reported index is the adapter position, so it matches the row order of whichever
        // list is read.
        adapter.setOnItemClickListener { _, _, position ->
            if (BaseUtils.isEmptyList(searchList)) {
                callBack?.callBack(index = position, list[position])
            } else {
                callBack?.callBack(
                    position,
                    ShowSymbol(searchList[position].product_name, searchList[position].swap_value)
                )
            }
            dismiss()
        }
    }

    /**
     * Sizing runs here because the bottom sheet container only exists once the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dialog = dialog as BottomSheetDialog?
            val bottomSheet = dialog!!.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val screenHeight = DpPxUtils.getScreenHeight(context)
            // Truncated to whole pixels: for example, a 2340 px screen gives 1638.
            val height = (screenHeight * 0.7).toInt()
            val params = bottomSheet!!.layoutParams as CoordinatorLayout.LayoutParams
            params.height = height
            bottomSheet.layoutParams = params
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek height equals the full sheet height, so the sheet opens at its full 70% and not
            // partway.
            behavior.setPeekHeight(height)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    companion object {
        /**
         * type defaults to 0, which selects the contract symbol list.
         */
        fun getInstance(
            name: String,
            type: Int = 0
        ): SymbolSelectDialog {
            val dialog = SymbolSelectDialog()
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putInt("type", type)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface CallBack {
        fun callBack(index: Int, symbol: ShowSymbol)
    }
}
