/*
 * Holds the state behind the leverage-and-margin screen: the chosen coin type, the chosen symbol
 * and its list index, and the step rows. It also opens the dialogs that change the type and the
 * symbol. The activity observes the chosen symbol and refills stepList, which the adapter shows
 * directly.
 */
package com.velvifen.ui.tradeparams

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.velvifen.R
import com.velvifen.base.adapter.single.BusinessSingleVMAdapter
import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.ui.dialog.ShowSymbol
import com.velvifen.ui.dialog.SymbolSelectDialog
import com.velvifen.ui.tradeparams.bean.LeverageAndMarinBean

class LeverageAndMarginViewModel : BusinessViewModel() {
    /**
     * Position of the chosen symbol in CoinData.symbolsList.
     */
    var currentSelectCoinIndex 	= 0
    val currentCoinType 		= ObservableField(CoinType.CONTRACT_U)

    var currentSelectSymbol = ObservableField<ShowSymbol>()

    /**
     * The adapter is given this same list instance, so callers mutate it in place and never
     * reassign it.
     */
    val stepList: MutableList<LeverageAndMarinBean> = arrayListOf()

    val isDataEmptyFlag = ObservableBoolean(true)

    val adapter = BusinessSingleVMAdapter(
        layout = R.layout.adapter_leverage_and_magin_step,
        binVar = 1,
        items = stepList,
        vm = this
    )

    /**
     * 选择类型，现在U本位没有币本位
     */
    fun onTypeClick(context: Context) {
        // Only one option is offered and index 0 is preselected, so the callback can only choose
        // CONTRACT_U. The context must be an AppCompatActivity, or the cast throws.
        val list = arrayListOf<String>()
        list.add(context.getString(R.string.contract_u))
        SelectListBottomDialog.getInstance(list, 0, object : SelectListBottomDialog.CallBack {
            override fun callBack(index: Int) {
                if (index == 0)
                    currentCoinType.set(CoinType.CONTRACT_U)
                else
                    currentCoinType.set(CoinType.CONTRACT_B)
            }
        }).show((context as AppCompatActivity).supportFragmentManager, "SelectListBottomDialog")
    }

    /**
     * 选择合约
     */
    fun onCoinClick(context: Context) {
        // Needs a symbol and coin type already set, or the !! calls throw.
        SymbolSelectDialog.getInstance(
            currentSelectSymbol.get()!!.name,
            currentCoinType.get()!!.code
        ).apply {
            setCallBack(object : SymbolSelectDialog.CallBack {
                override fun callBack(index: Int, symbol: ShowSymbol) {
                    currentSelectCoinIndex = index
                    // Setting the field notifies the activity's callback, which rebuilds the step
                    // table.
                    currentSelectSymbol.set(symbol)

                }
            })
        }.show((context as AppCompatActivity).supportFragmentManager, "symbol")
    }


}
