/*
 * Shows a bottom sheet of six trade notice switches whose checked state comes from the shared
 * setConfig switch list. refresh keeps only entries of type "1", maps codes "1" to "6" onto six
 * boolean flags, and draws each flag as a checked or unchecked icon. Tapping a row vibrates,
 * passes that row's index and the inverted flag to the caller's CallBack, then dismisses the
 * sheet. The flags change only on a later refresh, not on the tap itself.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogTradeNoticeLayoutBinding
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.setConfig

class TradeNoticeListDialog : BaseBotSheetDialogFragment() {
	private lateinit var binding: DialogTradeNoticeLayoutBinding
	/**
	 * Set by getInstance or setCallBack and kept only in this field, not in the arguments Bundle;
	 * while it is null, taps just vibrate and dismiss.
	 */
	private var callBack: CallBack? = null

	companion object {
		fun getInstance(callBack: CallBack): TradeNoticeListDialog {
			val orderTradeListDialog = TradeNoticeListDialog()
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
		binding = DialogTradeNoticeLayoutBinding.inflate(inflater)
		initView()
		return binding.root
	}

	/**
	 * refresh runs before the listeners are attached, so the icons show the config state when the
	 * sheet first appears.
	 */
	private fun initView() {
		refresh()
		binding.iconClose.setOnClickListener {
			dismiss()
		}
		binding.rl1.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			// Sends the opposite of the shown state as the requested state: with tpsl true, row 1
			// reports (1, false). The local flag is not flipped here.
			callBack?.callBack(1, !tpsl)
			dismiss()
		}
		binding.rl2.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(2, !limit)
			dismiss()
		}
		binding.rl3.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(3, !market)
			dismiss()
		}
		binding.rl4.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(4, !position)
			dismiss()
		}
		binding.rl5.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(5, !margin)
			dismiss()
		}
		binding.rl6.setOnClickListener {
			VibrationUtils.vibrateOnClick(requireContext(), duration = 150, type = 0)
			callBack?.callBack(6, !cancel)
			dismiss()
		}
	}

	/**
	 * Each flag starts true, so a switch missing from the config is shown checked.
	 */
	private var tpsl = true
	private var limit = true
	private var market = true
	private var position = true
	private var margin = true
	private var cancel = true

	/**
	 * Uses binding, so calling it before onCreateView throws on the lateinit field. A status other
	 * than "1" gives false, unknown codes are skipped, and for a repeated code the last entry
	 * wins.
	 */
	fun refresh() {
		setConfig?.switchList?.filter {
			it.type == "1"
		}?.forEach {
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

	/**
	 * index runs from 1 to 6 and matches both the row number and the config code.
	 */
	interface CallBack {
		fun callBack(index: Int, isSelect: Boolean)
	}
}
