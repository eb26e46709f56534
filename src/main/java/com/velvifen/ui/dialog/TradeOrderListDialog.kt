/*
 * Shows a bottom sheet of six trade order switches that works like the notice sheet but reads
 * setConfig entries of type "2". refresh maps each code onto a flag and paints icons cb1 to cb6.
 * Code order differs from icon order: cb1 shows tpsl, which is code "3". A tap vibrates, reports
 * the code and the inverted flag through CallBack, and dismisses the sheet.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogTradeOrderLayoutBinding
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.setConfig

class TradeOrderListDialog : BaseBotSheetDialogFragment() {
	private lateinit var binding: DialogTradeOrderLayoutBinding
	/**
	 * Set only through getInstance or setCallBack; while it is null, taps just vibrate and
	 * dismiss.
	 */
	private var callBack: CallBack? = null

	companion object {
		fun getInstance(callBack: CallBack): TradeOrderListDialog {
			val orderTradeListDialog = TradeOrderListDialog()
			orderTradeListDialog.arguments = Bundle()
			orderTradeListDialog.setCallBack(callBack)
			return orderTradeListDialog
		}
	}

	fun setCallBack(callBack: CallBack) {
		this.callBack = callBack
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogTradeOrderLayoutBinding.inflate(inflater)
		initView()
		return binding.root
	}

	/**
	 * The index each row sends equals the config code of the flag it shows, not the row number.
	 * rl2 reports 1 and rl1 reports 3, so with limit true, tapping rl2 sends (1, false).
	 */
	private fun initView() {
		refresh()
		binding.iconClose.setOnClickListener {
			dismiss()
		}
		binding.rl2.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(1, !limit)
			dismiss()
		}
		binding.rl3.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(2, !market)
			dismiss()
		}
		binding.rl1.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(3, !tpsl)
			dismiss()
		}
		binding.rl4.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(4, !high)
			dismiss()
		}
		binding.rl5.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(5, !plan)
			dismiss()
		}
		binding.rl6.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(6, !move)
			dismiss()
		}
	}
	/**
	 * Each flag defaults to true, so a code absent from the config is shown checked.
	 */
	private var tpsl = true
	private var limit = true
	private var market = true
	private var high = true
	private var plan = true
	private var move = true
	/**
	 * Needs binding from onCreateView first. Status "1" means on and anything else means off.
	 * Codes outside "1" to "6" are ignored, and a repeated code keeps its last value.
	 */
	fun refresh() {
		setConfig?.switchList?.filter {
			it.type == "2"
		}?.forEach {
			when (it.code) {
				"1" -> {
					limit = it.status == "1"
				}

				"2" -> {
					market = it.status == "1"
				}

				"3" -> {
					tpsl = it.status == "1"
				}

				"4" -> {
					high = it.status == "1"
				}

				"5" -> {
					plan = it.status == "1"
				}

				"6" -> {
					move = it.status == "1"
				}
			}
		}
		binding.cb1.setImageResource(if (tpsl) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
		binding.cb2.setImageResource(if (limit) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
		binding.cb3.setImageResource(if (market) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
		binding.cb4.setImageResource(if (high) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
		binding.cb5.setImageResource(if (plan) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
		binding.cb6.setImageResource(if (move) R.drawable.svg_icon_check_true else R.drawable.svg_icon_check_false)
	}

	/**
	 * isSelect is the requested state, the inverse of what the row showed when it was tapped.
	 */
	interface CallBack {
		fun callBack(index: Int, isSelect: Boolean)
	}
}
