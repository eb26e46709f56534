/*
 * A bottom sheet shows six on/off check icons, and tapping a row sends that row's number (1 to 6)
 * with the inverse of its current flag to the callback, then closes. The flags are first set
 * through setEnable, then overwritten in refresh by entries of the global setConfig switch list
 * whose type is "2", matched by code "1" to "6". refresh also paints each icon from its flag. The
 * dialog does not keep the toggled value itself; it only reports it.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogTradeNoticeLayoutBinding
import com.velvifen.utils.setConfig

class TradeConformListDialog : BaseBotSheetDialogFragment() {

    /**
     * When no callback was set, a row tap only dismisses the sheet.
     */
    private var callBack: CallBack? = null

    private lateinit var binding: DialogTradeNoticeLayoutBinding

    /**
     * Each of the six flags backs one row, and its inverse is what a tap reports.
     */
    private var tpsl = false

    private var limit = false

    private var market = false

    private var position = false

    private var margin = false

    private var cancel = false


    companion object {

        /**
         * The callback is stored in a field, not in the arguments Bundle, so it must be set again
         * on any instance created without getInstance.
         */
        fun getInstance(callBack: CallBack?): TradeConformListDialog {
            val fragment = TradeConformListDialog()
            fragment.arguments = Bundle()
            fragment.setCallBack(callBack)
            return fragment
        }

    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    /**
     * This only assigns fields. When refresh runs from onCreateView, it overwrites every flag
     * whose code appears in the switch list.
     */
    fun setEnable(tpsl: Boolean , limit: Boolean , market: Boolean , position: Boolean , margin: Boolean , cancel: Boolean) {
        this.tpsl = tpsl
        this.limit = limit
        this.market = market
        this.position = position
        this.margin = margin
        this.cancel = cancel
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTradeNoticeLayoutBinding.inflate(inflater)
        // This must run after inflate, because initView and refresh use the lateinit binding.
        initView()
        return binding.root
    }


    private fun initView() {
        refresh()
        binding.iconClose.setOnClickListener { dismiss() }
        binding.rl1.setOnClickListener {
            // For example, with tpsl true, tapping rl1 calls callBack(1, false) and closes the
            // sheet.
            callBack?.callBack(1, !tpsl)
            dismiss()
        }
        binding.rl2.setOnClickListener {
            callBack?.callBack(2, !limit)
            dismiss()
        }
        binding.rl3.setOnClickListener {
            callBack?.callBack(3, !market)
            dismiss()
        }
        binding.rl4.setOnClickListener {
            callBack?.callBack(4, !position)
            dismiss()
        }
        binding.rl5.setOnClickListener {
            callBack?.callBack(5, !margin)
            dismiss()
        }
        binding.rl6.setOnClickListener {
            callBack?.callBack(6, !cancel)
            dismiss()
        }
    }


    /**
     * binding is lateinit, so calling this before onCreateView throws. If setConfig or switchList
     * is null, the flags stay as they are, but the icons are still repainted.
     */
    fun refresh() {
        setConfig?.switchList?.filter { it.type == "2" }?.forEach {
            // A status of "1" gives true and any other status gives false. Codes other than "1" to
            // "6" are ignored, and for duplicate codes the last entry wins.
            when (it.code) {
                "1" -> {
                    tpsl = it.status == "1"
                }

                "2" -> {
                    limit = it.status == "1"
                }

                "3" -> {
                    market = it.status == "1"
                }

                "4" -> {
                    position = it.status == "1"
                }

                "5" -> {
                    margin = it.status == "1"
                }

                "6" -> {
                    cancel = it.status == "1"
                }
            }

        }
        binding.cb1.setImageResource(if (tpsl) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
        binding.cb2.setImageResource(if (limit) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
        binding.cb3.setImageResource(if (market) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
        binding.cb4.setImageResource(if (position) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
        binding.cb5.setImageResource(if (margin) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
        binding.cb6.setImageResource(if (cancel) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
    }

    interface CallBack {
        /**
         *
         * 1：止盈止损
         * 2：限价委托
         * 3：市价委托
         * 4：反向开仓
         * 5：追加保证金
         * 6：撤销委托
         */
        fun callBack(index: Int, isSelect: Boolean)
    }


}
