/*
 * Bottom-sheet dialog for setting take-profit and stop-loss orders on an open contract position
 * and choosing how many contracts they close. The factory packs the position data into the
 * argument bundle, and initView copies part of it into fields and wires the text watchers, seek
 * bars, toggles and the confirm button. The price and count fields hold the latest parsed input,
 * with -0.1 meaning "nothing entered", and the confirm handler checks them before building an
 * EntrustMoveProfitTakeOrder event. Every event goes through onInterceptEvent, which reacts
 * locally and then forwards it to the callback set by handleEvent, so handleEvent must be called
 * before any event fires.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.databinding.DialogSpotMoveProfitPositionDialogBinding
import com.velvifen.ext.longToast
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.viewmodel.UContractViewModel
import com.velvifen.widget.seekbar.BubbleSeekBar
import com.velvifen.widget.seekbar.EqualSplitLayout
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each quick seek bar's tag records whether its last progress change came from the user, so the
 * watcher on the matching edit text can tell its own programmatic text from typed text.
 */
class EntrustMoveProfitPositionDialog : BaseImmersiveBottomSheetDialogFragment() {

    companion object {
        /**
         * Builds the dialog with every argument it reads later. posSide is stored raw and also
         * reduced to orderType: 0 when it equals "LG", 1 for anything else. orderCount is widened
         * to Long and leverage converted to Float, so readers must use getLong and getFloat for
         * those keys. isExperience is stored under the key "isTrial".
         */
        fun getInstance(
            positionId: String,//持仓id
            positionMargin: Double,//仓位的实际保证金，跳动的保证金
            symbol: String,//symbol交易对
            mgnMode: Int,//保证金模式(全仓/逐仓)
            leverage: Int,//杠杆倍数
            posSide: String,//多空方向(多/空)
            moveProfitType: Int,//止盈止损类型(限价止盈止损/触发止盈止损)
            priceSettingType: Int,//价格选项类型
            currentPrice: Double,//当前价格
            orderPrice: Double,//委托价格
            orderCount: Int,//委托/仓位张数
            unitString: String,//下单单位（币/张/U）
            unitIndex: Int,//单位下标
            coinAmountAccuracy: Int,//下单精度
            usdtAmountAccuracy: Int,//保证金精度
            usdtPriceAccuracy: Int,//数值精度
            takerFee: Double,//吃单手续费率
            swapValue: Double,//合约价值
            insType: String = "",//产品类型
            isExperience: Boolean = false,//体验金仓位
        ): EntrustMoveProfitPositionDialog {
            return EntrustMoveProfitPositionDialog().apply {
                arguments = Bundle().apply {
                    // A posSide of "ST" or any other value other than "LG" gives 1, which the
                    // profit math and the submitted side treat as short.
                    this.putInt("orderType", if (posSide == "LG") 0 else 1)
                    this.putInt("moveProfitType", moveProfitType)
                    this.putInt("priceSettingType", priceSettingType)
                    this.putDouble("currentPrice", currentPrice)
                    this.putDouble("orderPrice", orderPrice)
                    // Stored as Long because initView reads it with getLong; putting an Int here
                    // would make getLong return its default of 0.
                    this.putLong("orderCount", orderCount.toLong())
                    this.putString("positionId", positionId)
                    this.putDouble("positionMargin", positionMargin)
                    this.putInt("mgnMode", mgnMode)
                    this.putString("symbol", symbol)
                    this.putString("posSide", posSide)
                    // The rate calculations and the submitted event read this back with
                    // getFloat("leverage").
                    this.putFloat("leverage", leverage.toFloat())
                    this.putString("unitString", unitString)
                    this.putInt("unitIndex", unitIndex)
                    this.putInt("coinAmountAccuracy", coinAmountAccuracy)
                    this.putInt("usdtAmountAccuracy", usdtAmountAccuracy)
                    this.putInt("usdtPriceAccuracy", usdtPriceAccuracy)
                    this.putDouble("takerFee", takerFee)
                    this.putDouble("swapValue", swapValue)
                    this.putString("insType", insType)
                    // Read back on confirm under the same key and passed as isTrial in three of
                    // the four submit branches.
                    this.putBoolean("isTrial", isExperience)

                }
            }
        }

        /**
         * Creates the dialog with an empty bundle, so every getInt, getDouble and getLong in
         * initView returns its default of zero.
         */
        fun getInstance(): EntrustMoveProfitPositionDialog {
            return EntrustMoveProfitPositionDialog().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    internal lateinit var binding: DialogSpotMoveProfitPositionDialogBinding

    /**
     * The material bottom-sheet container found in onViewCreated, not this fragment's own inflated
     * root.
     */
    lateinit var rootView: FrameLayout

    /**
     * Built from rootView in onViewCreated.
     */
    private lateinit var mBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Set through handleEvent; onInterceptEvent calls it unconditionally, so an event raised
     * before handleEvent throws UninitializedPropertyAccessException.
     */
    private lateinit var sendEvent: (UContractViewModel.Event) -> Unit

    /**
     * Selects how the count box is converted: 0 divides by swapValue, 1 divides by the current
     * price and then by swapValue, any other value parses whole contracts.
     */
    private var unitIndex = 0//合约委托单位（币/张/U）

    private lateinit var moveProfitSettingViewList: List<TextView>//止盈止损类型选项列表
    private var orderPrice: Double = 0.0//委托价格
    private var orderCount: Long = 0//委托张数
    /**
     * 0 comes from posSide "LG". When it is 1, calculateProfit and calculateLoss flip the sign and
     * the quick seek bars move prices the other way.
     */
    private var currentOrderType: Int = 0//当前类型（0-多头/1-空头）
    private var swapValue: Double = 0.0//合约面值

    /**
     * A value of 2 shows the limit labels and hides the profit toggle and price-type selector; any
     * other value shows the trigger labels. Overwritten in initView from the arguments, keeping 2
     * when the key is missing.
     */
    internal var currentMoveProfitType = 2//当前止盈止损类型

    private var currentPriceSettingType = 2//当前价格选项类型

    /**
     * Mirrors the selected state of moveProfitProfitLimitShow. The profit price watcher reads it
     * to decide whether typed text sets both profit prices or only the limit price.
     */
    internal var isProfitLimitSelect = false//限价止盈选中
    /**
     * Mirrors the selected state of moveProfitLossLimitShow.
     */
    internal var isLossLimitSelect = false//限价止损选中

    /**
     * All four prices use -0.1 to mean empty. The confirm checks compare against zero, so any
     * negative value counts as not entered, and clearInfo resets all four to -0.1.
     */
    internal var currentLossPrice = -0.1//当前止损价格
    internal var currentProfitPrice = -0.1//当前止盈价格
    internal var currentProfitLimitPrice = -0.1//当前限价止盈价格
    internal var currentLossLimitPrice = -0.1//当前限价止损价格
    /**
     * Number of contracts to close. It is set by the count text watcher or the count seek bar and
     * must be greater than zero before confirm submits.
     */
    private var confirmCount: Long = 0//平仓张数

    private var symbol = ""//当前交易对

    /**
     * Price-source mode for take profit. 2 and 3 choose specific labels in setPriceSettingType and
     * anything else the index label. It is passed to the mode picker and sent with the order.
     */
    internal var profitPriceMode = 3

    /**
     * Same scheme as profitPriceMode, applied to the stop-loss side.
     */
    internal var lossPriceMode = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the bottom-sheet dialog supplies the container.
        binding = DialogSpotMoveProfitPositionDialogBinding.inflate(inflater)

        return binding.root
    }

    /**
     * Must run before the dialog raises any event, since onInterceptEvent forwards every event to
     * this callback.
     */
    fun handleEvent(sendEvent: (UContractViewModel.Event) -> Unit) {
        this.sendEvent = sendEvent
    }

    /**
     * Reacts locally first and then always forwards, so the outer handler still sees the event. A
     * type change redraws the labels and clears all prices. A price-mode change redraws both tags
     * from the current profitPriceMode and lossPriceMode fields rather than from the event. A
     * take-order event dismisses the sheet before forwarding.
     */
    internal fun onInterceptEvent(event: UContractViewModel.Event) {
        when (event) {
            is UContractViewModel.Event.EntrustMoveProfitSettingChange -> setMoveProfitType(event.mode)
            is UContractViewModel.Event.EntrustPriceSettingChange -> setPriceSettingType(
                profitPriceMode,
                lossPriceMode
            )
            is UContractViewModel.Event.EntrustMoveProfitTakeOrder -> dismiss()
            else -> {
            }
        }
        // Runs for every event type, including those the when above ignores.
        sendEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is non-null here because a dialog fragment creates its dialog before the view
        // callbacks run. The sheet container comes from the material library's design_bottom_sheet
        // id.
        dialog!!.apply {
            rootView = findViewById(R.id.design_bottom_sheet)
            mBehavior = BottomSheetBehavior.from(rootView)
        }
        initView()
    }

    /**
     * 弹窗高度随内容，并以内容高度作为折叠高度
     */
    override fun onStart() {
        super.onStart()
        // The cast assumes the base class creates a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetInternal: View? =
            bottomSheetDialog.delegate.findViewById(R.id.design_bottom_sheet)
        // Wrapping the height lets the sheet size itself to the content instead of a fixed height.
        bottomSheetInternal!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val contentView = view!!
        // Posted so the code runs after layout. Read earlier, measuredHeight would still be 0 and
        // the peek height would collapse the sheet.
        contentView.post {
            // The content's parent is the sheet inside the CoordinatorLayout, so its layout params
            // carry the BottomSheetBehavior.
            val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior!!.peekHeight = contentView.measuredHeight
            // Not hideable, so dragging down cannot hide the sheet; only the close button or a
            // take-order event dismisses it.
            behavior.isHideable = false
        }
    }

    private fun initView() {
        // Arguments must be read before the watchers and setMoveProfitType run, because they use
        // orderPrice, orderCount, unitIndex and swapValue. A missing symbol falls back to an empty
        // string.
        requireArguments().let {
            currentOrderType = it.getInt("orderType"); currentMoveProfitType = it.getInt("moveProfitType", currentMoveProfitType)
            orderPrice = it.getDouble("orderPrice"); orderCount = it.getLong("orderCount"); unitIndex = it.getInt("unitIndex")
            swapValue = it.getDouble("swapValue"); symbol = it.getString("symbol") ?: ""
        }

        //监听编辑框的变化
        observeEditPriceChange()

        //监听进度条的变化
        observeCountSeekBar()

        //关闭按钮点击事件
        binding.iconClose.setOnClickListener {
            dismiss()
        }

        //配置止盈止损选项
        moveProfitSettingViewList = listOf(
            binding.moveProfitProfitSettingTypeTv
        )
        // Opens the type picker with the current type. The handler passed to it wraps this dialog
        // so that picker events can come back through onInterceptEvent.
        binding.moveProfitProfitSettingTypeTv.setOnClickListener {
            EntrustMoveProfitSettingModeDialog.getInstance(currentMoveProfitType, true).apply { handleEvent(EventInterceptor(this@EntrustMoveProfitPositionDialog)) }.show(childFragmentManager, "EntrustMoveProfitSettingModeDialog")
        }
        binding.setProfitPriceTypeTv.setOnClickListener {
            // Both price-mode pickers use the same fragment tag, and each gets its own handler
            // with this dialog, one for the profit side and one for the loss side.
            EntrustPriceSettingModeDialog.getInstance(profitPriceMode).apply { handleEvent(EntrustMoveProfitPositionDialogProfitPriceModeHandler(this@EntrustMoveProfitPositionDialog)) }.show(childFragmentManager, "EntrustPriceSettingModeDialog")
        }
        binding.setLossPriceTypeTv.setOnClickListener {
            EntrustPriceSettingModeDialog.getInstance(lossPriceMode).apply { handleEvent(EntrustMoveProfitPositionDialogLossPriceModeHandler(this@EntrustMoveProfitPositionDialog)) }.show(childFragmentManager, "EntrustPriceSettingModeDialog")
        }
        // Toggling switches the profit input between one price and a limit-plus-trigger pair. When
        // selected, the trigger box supplies currentProfitPrice and the main box supplies
        // currentProfitLimitPrice. When cleared, the main box supplies both, so the two values
        // match. Blank boxes give -0.1.
        binding.moveProfitProfitLimitShow.setOnClickListener {
            it.isSelected = !it.isSelected
            // Recomputes both values from the current texts, because the watchers only update on
            // edits and the meaning of the main box has just changed.
            if (it.isSelected) {
                isProfitLimitSelect = true
                currentProfitPrice = -0.1
                binding.setProfitTriggerPriceLayout.visibility = View.VISIBLE
                currentProfitPrice =
                    if (binding.setProfitTriggerPriceEdittext.text.toString().isBlank()) -0.1
                    else binding.setProfitTriggerPriceEdittext.text.toString().toDouble()
                currentProfitLimitPrice =
                    if (binding.setProfitPriceEdittext.text.toString().isBlank()) -0.1
                    else binding.setProfitPriceEdittext.text.toString().toDouble()
            } else {
                // currentProfitPrice is overwritten again just below, so only the text of the main
                // price box decides the final value.
                isProfitLimitSelect = false
                currentProfitPrice = currentProfitLimitPrice
                binding.setProfitTriggerPriceLayout.visibility = View.GONE
                currentProfitPrice =
                    if (binding.setProfitPriceEdittext.text.toString().isBlank()) -0.1
                    else binding.setProfitPriceEdittext.text.toString().toDouble()
                currentProfitLimitPrice = currentProfitPrice
            }
            onNoticeTextChange()
        }
        // The stop-loss toggle uses the same scheme. When selected, the loss trigger box feeds
        // currentLossPrice and the main loss box feeds currentLossLimitPrice; when cleared, the
        // main loss box feeds both.
        binding.moveProfitLossLimitShow.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                isLossLimitSelect = true
                currentLossPrice = -0.1
                binding.setLossTriggerPriceLayout.visibility = View.VISIBLE
                currentLossPrice =
                    if (binding.setLossTriggerPriceEdittext.text.toString().isBlank()) -0.1
                    else binding.setLossTriggerPriceEdittext.text.toString().toDouble()
                currentLossLimitPrice =
                    if (binding.setLossPriceEdittext.text.toString().isBlank()) -0.1
                    else binding.setLossPriceEdittext.text.toString().toDouble()
            } else {
                isLossLimitSelect = false
                currentLossPrice = currentLossLimitPrice
                binding.setLossTriggerPriceLayout.visibility = View.GONE
                currentLossPrice =
                    if (binding.setLossPriceEdittext.text.toString().isBlank()) -0.1
                    else binding.setLossPriceEdittext.text.toString().toDouble()
                currentLossLimitPrice = currentLossPrice
            }
            onNoticeTextChange()
        }

        //更新止盈止损选项
        setMoveProfitType(currentMoveProfitType)

        //设置价格选项类型
        setPriceSettingType(profitPriceMode, lossPriceMode)

        // Sets the same close handler as earlier, so the close button still only dismisses.
        binding.iconClose.setOnClickListener {
            dismiss()
        }

        //确认提交
        binding.dialogConfirm.setOnClickListener {
            //校验编辑框
            if (binding.moveProfitProfitLimitShow.visibility == View.VISIBLE) {
                if (binding.moveProfitProfitLimitShow.isSelected) {
                    if (currentProfitPrice < 0) {
                        MyApplication.app.longToast(getString(com.velvifen.R.string.entrust_move_profit_position_dialog_enter_limit_price_toast))
                        return@setOnClickListener
                    }
                }
            }
            if (binding.moveProfitLossLimitShow.visibility == View.VISIBLE) {
                if (binding.moveProfitLossLimitShow.isSelected) {
                    if (currentLossPrice < 0) {
                        MyApplication.app.longToast(getString(com.velvifen.R.string.entrust_move_profit_position_dialog_enter_limit_price_toast))
                        return@setOnClickListener
                    }
                }
            }
            // confirmCount is still 0 when neither the count box nor the seek bar produced a valid
            // count, for example after a parse failure.
            if (confirmCount <= 0) {
                MyApplication.app.longToast(getString(com.velvifen.R.string.entrust_move_profit_position_dialog_confirmcount_error))
                return@setOnClickListener
            }
            // Example: with the profit toggle selected, trigger box "105" and main box empty,
            // currentProfitPrice is 105 and currentProfitLimitPrice is -0.1, so this check stops
            // the submit.
            if (binding.moveProfitProfitLimitShow.visibility == View.VISIBLE) {
                if (binding.moveProfitProfitLimitShow.isSelected) {
                    if (currentProfitLimitPrice <= 0 && currentProfitPrice > 0) {
                        WonderfulToastUtils.showToast(getString(com.velvifen.R.string.toast_please_enter_trigger_price))
                        return@setOnClickListener
                    }
                }
            }

            if (binding.moveProfitLossLimitShow.visibility == View.VISIBLE) {
                if (binding.moveProfitLossLimitShow.isSelected) {
                    if (currentLossLimitPrice <= 0 && currentLossPrice > 0) {
                        WonderfulToastUtils.showToast(getString(com.velvifen.R.string.toast_please_enter_trigger_price))
                        return@setOnClickListener
                    }
                }
            }

            // Picks the constructor call by which limit prices are set, that is non-negative. In
            // each event, the two order-type values are 2 when the side's toggle is visible and
            // selected and 1 otherwise. This branch, with neither limit price set, leaves both
            // limit parameters at their defaults.
            if (currentProfitLimitPrice < 0 && currentLossLimitPrice < 0) {
                onInterceptEvent(
                    UContractViewModel.Event.EntrustMoveProfitTakeOrder(
                        requireArguments().getString("positionId")!!,
                        requireArguments().getString("symbol")!!,
                        requireArguments().getInt("mgnMode"),
                        if (currentOrderType == 0) "LG" else "ST",
                        requireArguments().getFloat("leverage"),
                        if (binding.moveProfitProfitLimitShow.visibility == View.VISIBLE && binding.moveProfitProfitLimitShow.isSelected) 2 else 1,
                        if (binding.moveProfitLossLimitShow.visibility == View.VISIBLE && binding.moveProfitLossLimitShow.isSelected) 2 else 1,
                        currentProfitPrice,
                        currentLossPrice,
                        profitPriceMode = profitPriceMode,
                        lossPriceMode = lossPriceMode,
                        confirmCount = confirmCount,
                        orderCount = orderCount,
                        isTrial = requireArguments().getBoolean("isTrial")
                    )
                )
            } else if (currentProfitLimitPrice >= 0 && currentLossLimitPrice < 0) {
                // Only the profit limit price is set, so it is passed as the next positional
                // argument and the loss limit keeps its default.
                onInterceptEvent(
                    UContractViewModel.Event.EntrustMoveProfitTakeOrder(
                        requireArguments().getString("positionId")!!,
                        requireArguments().getString("symbol")!!,
                        requireArguments().getInt("mgnMode"),
                        if (currentOrderType == 0) "LG" else "ST",
                        requireArguments().getFloat("leverage"),
                        if (binding.moveProfitProfitLimitShow.visibility == View.VISIBLE && binding.moveProfitProfitLimitShow.isSelected) 2 else 1,
                        if (binding.moveProfitLossLimitShow.visibility == View.VISIBLE && binding.moveProfitLossLimitShow.isSelected) 2 else 1,
                        currentProfitPrice,
                        currentLossPrice,
                        currentProfitLimitPrice,
                        profitPriceMode = profitPriceMode,
                        lossPriceMode = lossPriceMode,
                        confirmCount = confirmCount,
                        orderCount = orderCount,
                        isTrial = requireArguments().getBoolean("isTrial")
                    )
                )
            } else if (currentProfitLimitPrice < 0 && currentLossLimitPrice >= 0) {
                // Only the loss limit price is set, so it is passed by name and the profit limit
                // parameter keeps its default.
                onInterceptEvent(
                    UContractViewModel.Event.EntrustMoveProfitTakeOrder(
                        requireArguments().getString("positionId")!!,
                        requireArguments().getString("symbol")!!,
                        requireArguments().getInt("mgnMode"),
                        if (currentOrderType == 0) "LG" else "ST",
                        requireArguments().getFloat("leverage"),
                        if (binding.moveProfitProfitLimitShow.visibility == View.VISIBLE && binding.moveProfitProfitLimitShow.isSelected) 2 else 1,
                        if (binding.moveProfitLossLimitShow.visibility == View.VISIBLE && binding.moveProfitLossLimitShow.isSelected) 2 else 1,
                        currentProfitPrice,
                        currentLossPrice,
                        lossLimitPrice = currentLossLimitPrice,
                        profitPriceMode = profitPriceMode,
                        lossPriceMode = lossPriceMode,
                        confirmCount = confirmCount,
                        orderCount = orderCount,
                        isTrial = requireArguments().getBoolean("isTrial")
                    )
                )
            } else {
                // Both limit prices are set, so every parameter is passed by position, and the
                // last argument is the literal false instead of the stored isTrial value.
                onInterceptEvent(
                    UContractViewModel.Event.EntrustMoveProfitTakeOrder(
                        requireArguments().getString("positionId")!!,
                        requireArguments().getString("symbol")!!,
                        requireArguments().getInt("mgnMode"),
                        if (currentOrderType == 0) "LG" else "ST",
                        requireArguments().getFloat("leverage"),
                        if (binding.moveProfitProfitLimitShow.visibility == View.VISIBLE && binding.moveProfitProfitLimitShow.isSelected) 2 else 1,
                        if (binding.moveProfitLossLimitShow.visibility == View.VISIBLE && binding.moveProfitLossLimitShow.isSelected) 2 else 1,
                        currentProfitPrice,
                        currentLossPrice,
                        currentProfitLimitPrice,
                        currentLossLimitPrice,
                        profitPriceMode,
                        lossPriceMode,
                        confirmCount,
                        orderCount,
                        false
                    )
                )
            }
        }
    }

    /**
     * Fields are reset first, and clearing each box fires its watcher, which sees blank text and
     * writes -0.1 again. This leaves state and UI empty together whenever the order type changes.
     */
    private fun clearInfo() {
        currentProfitPrice = -0.1
        currentProfitLimitPrice = -0.1
        currentLossPrice = -0.1
        currentLossLimitPrice = -0.1
        binding.setProfitPriceEdittext.setText("")
        binding.setLossPriceEdittext.setText("")
        binding.setProfitTriggerPriceEdittext.setText("")
        binding.setLossTriggerPriceEdittext.setText("")
    }

    /**
     * 监听委托价格的变化
     */
    private fun observeEditPriceChange() {
        // Main take-profit box. It first cuts extra decimals, then stores the parsed price in the
        // field the current mode requires, then syncs the profit quick seek bar.
        binding.setProfitPriceEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                //获取数值精度
                val accuracy = requireArguments().getInt("usdtPriceAccuracy")

                //数字精度处理
                var mInputString = s.toString()
                // Runs only when the dot is after at least one digit, so input beginning with "."
                // is not trimmed here.
                val positionDot = mInputString.indexOf(".")
                if (positionDot > 0) {
                    // Example with accuracy 2 and text "1.234": the dot is at 1, 5 - 1 - 1 = 3
                    // digits follow, so the character at index 4 is deleted, leaving "1.23".
                    if (mInputString.length - positionDot - 1 > accuracy) {
                        // The deletion edits the Editable in place, which calls this watcher
                        // again. Extra digits are therefore removed one per pass until the text
                        // fits, and only that final pass goes on to parse.
                        s?.delete(
                            positionDot + 1 + accuracy,
                            positionDot + 2 + accuracy
                        )
                        // Returns so that the pass with too many decimals neither parses nor
                        // touches the seek bar; the nested pass started by the delete does that.
                        return
                    }
                }

                // This condition parses as type 2, or type 1 with the toggle off. In either case
                // the box is the only profit price, so both fields take the same value.
                if (currentMoveProfitType == 2 || currentMoveProfitType == 1 && !isProfitLimitSelect) {
                    if (!s.isNullOrBlank()) {
                        currentProfitPrice = (s.toString().toDouble())
                        currentProfitLimitPrice = currentProfitPrice
                        onNoticeTextChange()
                    } else {
                        currentProfitPrice = -0.1
                        currentProfitLimitPrice = currentProfitPrice
                        onNoticeTextChange()
                    }
                } else {
                    // Type 1 with the toggle on: this box holds only the limit price, and the
                    // trigger box feeds currentProfitPrice.
                    if (!s.isNullOrBlank()) {
                        currentProfitLimitPrice = (s.toString().toDouble())
                        onNoticeTextChange()
                    } else {
                        currentProfitLimitPrice = -0.1
                        onNoticeTextChange()
                    }
                }

                // A tag of false means a person typed the text, so the quick seek bar is reset to
                // 0. A tag of true means the text came from the seek bar, so the tag is cleared
                // and the next typed edit resets the bar.
                if (binding.profitQuickSeekbar.tag == false) {
                    binding.profitQuickSeekbar.setProgress(0f)
                } else if (binding.profitQuickSeekbar.tag == true) {
                    binding.profitQuickSeekbar.tag = false
                }
            }
        })

        // The accuracy is read once here, when the watcher is created, whereas the other watchers
        // read it from the arguments on each edit.
        binding.setLossPriceEdittext.addTextChangedListener(LossLimitPriceWatcher(requireArguments().getInt("usdtPriceAccuracy"), this))

        // Take-profit trigger box, visible only when the profit toggle is selected. It trims
        // decimals like the main box and always writes currentProfitPrice, with blank giving -0.1.
        binding.setProfitTriggerPriceEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                //获取数值精度
                val accuracy = requireArguments().getInt("usdtPriceAccuracy")

                //数字精度处理
                var mInputString = s.toString()
                val positionDot = mInputString.indexOf(".")
                if (positionDot > 0) {
                    if (mInputString.length - positionDot - 1 > accuracy) {
                        s?.delete(
                            positionDot + 1 + accuracy,
                            positionDot + 2 + accuracy
                        )
                        return
                    }
                }

                // No seek-bar tag handling here, because no quick seek bar writes to this box.
                if (!s.isNullOrBlank()) {
                    currentProfitPrice =
                        (s.toString().toDouble())
                    onNoticeTextChange()
                } else {
                    currentProfitPrice = -0.1
                    onNoticeTextChange()
                }

            }
        })

        // Stop-loss trigger box; the same trimming, and blank or parsed text goes to
        // currentLossPrice.
        binding.setLossTriggerPriceEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                //获取数值精度
                val accuracy = requireArguments().getInt("usdtPriceAccuracy")

                //数字精度处理
                var mInputString = s.toString()
                val positionDot = mInputString.indexOf(".")
                if (positionDot > 0) {
                    if (mInputString.length - positionDot - 1 > accuracy) {
                        s?.delete(
                            positionDot + 1 + accuracy,
                            positionDot + 2 + accuracy
                        )
                        return
                    }
                }

                // Unlike the main profit box, this does not look at the move-profit type or the
                // toggle.
                if (!s.isNullOrBlank()) {
                    currentLossPrice =
                        (s.toString().toDouble())
                    onNoticeTextChange()
                } else {
                    currentLossPrice = -0.1
                    onNoticeTextChange()
                }
            }
        })

        // Count box. Plain numbers are trimmed to coinAmountAccuracy and converted to whole
        // contracts by unitIndex. Text with "%" is skipped, because the count seek bar writes it
        // and has already set confirmCount.
        binding.setCountEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The seek bar writes text like "50%"; parsing it as a number would fail, so the
                // conversion is skipped.
                if (!s.toString().contains("%")) {
                    //获取数值精度
                    val accuracy = requireArguments().getInt("coinAmountAccuracy")

                    //数字精度处理
                    var mInputString = s.toString()
                    val positionDot = mInputString.indexOf(".")
                    if (positionDot > 0) {
                        if (mInputString.length - positionDot - 1 > accuracy) {
                            s?.delete(
                                positionDot + 1 + accuracy,
                                positionDot + 2 + accuracy
                            )
                            return
                        }
                    }

                    //根据合约委托单位(币/张/U 转换)
                    val openAmount: Long = when (unitIndex) {
                        //币转成张数
                        0 -> {
                            // Coin amount to contracts, truncated. For example "0.5" with
                            // swapValue 0.01 gives 50. A blank or non-numeric box throws, which
                            // shows a toast and yields 0.
                            try {
                                (s.toString().toDouble() / swapValue).toLong()
                            } catch (e: Exception) {
                                MyApplication.app.longToast(getString(com.velvifen.R.string.entrust_move_profit_position_dialog_enter_right_amount_toast))
                                0
                            }
                        }

                        //U 转换 --直接输入金额
                        1 -> {
                            // Quote amount to contracts by way of the current price. For example
                            // "1000" with price 20000 and swapValue 0.01 gives 0.05 / 0.01 = 5.
                            try {
                                (((s.toString().toDouble() / requireArguments()
                                    .getDouble("currentPrice"))) / swapValue).toLong()
                            } catch (e: Exception) {
                                MyApplication.app.longToast(getString(com.velvifen.R.string.entrust_move_profit_position_dialog_enter_right_amount_toast))
                                0
                            }
                        }

                        //张：保持不变 --直接输入张数
                        else -> {
                            // Whole contracts only. A decimal such as "2.5" fails toLong, shows a
                            // toast and yields 0, which still replaces confirmCount.
                            try {
                                s.toString().toLong()
                            } catch (e: Exception) {
                                MyApplication.app.longToast(getString(com.velvifen.R.string.entrust_move_profit_position_dialog_enter_right_zhang_toast))
                                0
                            }
                        }
                    }

                    // A too-large amount keeps the previous confirmCount. A zero from a failed
                    // parse is stored, which blocks confirm later.
                    if (openAmount > orderCount) {
                        MyApplication.app.longToast(getString(com.velvifen.R.string.entrust_move_profit_position_dialog_too_much_close_amount_toast))
                    } else {
                        confirmCount = openAmount
                    }
                }
                // Uses the same tag handshake as the profit box. Typed text resets the count seek
                // bar, and text the bar wrote only clears the tag.
                if (binding.confirmCountSeekbar.tag == false) {
                    binding.confirmCountSeekbar.setProgress(0f)
                } else if (binding.confirmCountSeekbar.tag == true) {
                    binding.confirmCountSeekbar.tag = false
                }
            }
        })

    }

    /**
     * 监听平仓张数和止盈止损seekbar
     */
    private fun observeCountSeekBar() {
        //当前平仓张数Seekbar拖动和点击事件
        binding.confirmCountSeekbarLay.setOnPointClickListener(object :
            EqualSplitLayout.OnPointClickListener {
            // A tap on an evenly spaced point maps to progress by index × max / sectionCount. With
            // max 100 and 4 sections, point 2 gives 50.
            override fun onPointClick(index: Int) {
                val progress =
                    index * (binding.confirmCountSeekbar.max.toFloat() / binding.confirmCountSeekbar.sectionCount)
                binding.confirmCountSeekbar.setProgress(progress)
                // Passes fromUser as true so a tapped point sets confirmCount and writes the
                // percentage text just like a drag.
                setConfirmCountSeekbarProgress(progress.toInt(), true)
            }
        })
        // The tag starts as false, so the first typed count resets the bar instead of being taken
        // for seek-bar output.
        binding.confirmCountSeekbar.tag = false
        binding.confirmCountSeekbar.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Forwards the integer progress; confirmCount is recomputed only when fromUser is
                // true.
                setConfirmCountSeekbarProgress(progress, fromUser)
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float
            ) {
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        })

        //限价止盈 快捷seekbar
        binding.profitQuickSeekbarLay.setOnPointClickListener(object :
            EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
                // Profit points use the same mapping as the count bar, but pass the float progress
                // so the percentage keeps its fraction.
                val progress =
                    index * (binding.profitQuickSeekbar.max.toFloat() / binding.profitQuickSeekbar.sectionCount)
                binding.profitQuickSeekbar.setProgress(progress)
                setProfitQuickSeekbarProgress(progress, true)
            }
        })
        // Starts as false for the same tag handshake used in the profit price watcher.
        binding.profitQuickSeekbar.tag = false
        binding.profitQuickSeekbar.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // The float value flows into the price math in setProfitQuickSeekbarProgress.
                setProfitQuickSeekbarProgress(progressFloat, fromUser)
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float
            ) {
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        })

        //限价止损 快捷seekbar
        binding.lossQuickSeekbarLay.setOnPointClickListener(object :
            EqualSplitLayout.OnPointClickListener {
            // Stop-loss points map to progress the same way and set the loss price through
            // setLossQuickSeekbarProgress.
            override fun onPointClick(index: Int) {
                val progress =
                    index * (binding.lossQuickSeekbar.max.toFloat() / binding.lossQuickSeekbar.sectionCount)
                binding.lossQuickSeekbar.setProgress(progress)
                setLossQuickSeekbarProgress(progress, true)
            }
        })
        // Starts as false for the handshake with the main loss price box's watcher.
        binding.lossQuickSeekbar.tag = false
        binding.lossQuickSeekbar.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Passes the float progress on so the loss price keeps fractional percentages.
                setLossQuickSeekbarProgress(progressFloat, fromUser)
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float
            ) {
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        })
    }

    /**
     * 设置止盈快捷进度条的进度
     */
    private fun setProfitQuickSeekbarProgress(progressFloat: Float, fromUser: Boolean) {
        // The tag is set before setText, because the watcher fired by setText reads it to decide
        // whether to reset this bar.
        binding.profitQuickSeekbar.tag = fromUser
        // Zero progress or changes not made by the user leave the price box unchanged.
        if (progressFloat > 0 && fromUser) {
            // A long position raises the price and a short one lowers it. Example: orderPrice 100
            // and progress 10 give 110.0 long or 90.0 short. The watcher then trims the Double
            // text to the price accuracy and stores it.
            binding.setProfitPriceEdittext.setText(
                if (currentOrderType == 0) {
                    (orderPrice * (100 + progressFloat) / 100).toString()
                } else {
                    (orderPrice * (100 - progressFloat) / 100).toString()
                }
            )
        }
    }

    /**
     * 设置当前平仓张数 进度条
     */
    private fun setConfirmCountSeekbarProgress(progress: Int, fromUser: Boolean) {
        // The tag is set first so the count watcher, fired by the setText below, keeps the bar's
        // position.
        binding.confirmCountSeekbar.tag = fromUser
        if (fromUser) {
            // Truncates toward zero. For example 7 contracts at 50% give 3.5 and then 3, so small
            // positions at low percentages can give 0.
            confirmCount = (orderCount.toDouble() * progress / 100).toLong()
        }
        if (progress > 0 && fromUser) {
            // The "%" suffix makes the count watcher skip its conversion, so confirmCount keeps
            // the value computed above.
            binding.setCountEdittext.setText("$progress" + "%")
        }
        onNoticeTextChange()
    }

    /**
     * 设置止损快捷进度条的进度
     */
    private fun setLossQuickSeekbarProgress(progressFloat: Float, fromUser: Boolean) {
        // As with profit, the tag is set before setText so the loss watcher can tell this was not
        // typed.
        binding.lossQuickSeekbar.tag = fromUser
        if (progressFloat > 0 && fromUser) {
            // Opposite direction to profit. Example: orderPrice 100 and progress 10 give 90.0 for
            // long and 110.0 for short.
            binding.setLossPriceEdittext.setText(
                if (currentOrderType == 0) {
                    (orderPrice * (100 - progressFloat) / 100).toString()
                } else {
                    (orderPrice * (100 + progressFloat) / 100).toString()
                }
            )
        }
    }

    /**
     * 设置止盈止损类型
     */
    private fun setMoveProfitType(moveProfitType: Int) {
        // Stored first because the profit price watcher reads currentMoveProfitType when clearInfo
        // below empties the box.
        currentMoveProfitType = moveProfitType
        val tagLimit = requireContext().getString(com.velvifen.R.string.dialog_entrust_move_profit_limit_profit)
        val tagTrigger =
            requireContext().getString(com.velvifen.R.string.dialog_entrust_move_profit_trigger_profit)
        // Type 2 uses the limit labels, and every other type uses the trigger labels.
        val limitString =
            if (moveProfitType == 2) tagLimit else tagTrigger
        val tagLimitLoss = requireContext().getString(com.velvifen.R.string.dialog_entrust_move_profit_limit_loss)
        val tagTriggerLoss =
            requireContext().getString(com.velvifen.R.string.dialog_entrust_move_profit_trigger_loss)
        val limitStringLoss =
            if (moveProfitType == 2) tagLimitLoss else tagTriggerLoss
        //根据类型切换标签
        for (item in moveProfitSettingViewList) {
            // The list holds only moveProfitProfitSettingTypeTv, so its label changes only when
            // its tag is the string "profit" or "loss".
            if (item.tag == "profit") {
                item.text = limitString
                if (currentMoveProfitType == 2) {
                    binding.setProfitPriceTypeTv.visibility = View.GONE
                } else {
                    binding.setProfitPriceTypeTv.visibility = View.VISIBLE
                }
            } else if (item.tag == "loss") {
                item.text = limitStringLoss
            }
        }
        // The loss toggle stays visible for every type, while the profit toggle shows only for
        // type 1. The loss trigger row follows the toggle's selected state.
        binding.moveProfitLossLimitShow.visibility = View.VISIBLE
        binding.setLossPriceEdittext.hint =
            requireContext().getString(com.velvifen.R.string.dialog_entrust_move_profit_trigger_price)
        if (binding.moveProfitLossLimitShow.isSelected) {
            binding.setLossTriggerPriceLayout.visibility = View.VISIBLE
            binding.setLossTriggerPriceEdittext.hint =
                requireContext().getString(com.velvifen.R.string.dialog_entrust_move_profit_limit_price)
        } else {
            binding.setLossTriggerPriceLayout.visibility = View.GONE
        }

        // In type 1 the profit toggle appears, and the trigger row shows only if the toggle was
        // already selected. Otherwise the toggle and trigger row are hidden, but the toggle keeps
        // its selected state.
        if (moveProfitType == 1) {
            binding.moveProfitProfitLimitShow.visibility = View.VISIBLE
            binding.setProfitPriceEdittext.hint =
                requireContext().getString(com.velvifen.R.string.dialog_entrust_move_profit_trigger_price)
            if (binding.moveProfitProfitLimitShow.isSelected) {
                binding.setProfitTriggerPriceLayout.visibility = View.VISIBLE
                binding.setProfitTriggerPriceEdittext.hint =
                    requireContext().getString(com.velvifen.R.string.dialog_entrust_move_profit_limit_price)
            } else {
                binding.setProfitTriggerPriceLayout.visibility = View.GONE
            }
        } else {
            binding.setProfitPriceEdittext.hint =
                requireContext().getString(com.velvifen.R.string.dialog_entrust_move_profit_limit_price)
            binding.moveProfitProfitLimitShow.visibility = View.GONE
            binding.setProfitTriggerPriceLayout.visibility = View.GONE
        }
        // Any type change discards all entered prices, so values meant for one mode are never
        // submitted under another.
        clearInfo()
        onNoticeTextChange()
    }

    /**
     * 设置价格选项类型
     */
    private fun setPriceSettingType(profitPriceMode: Int, lossPriceMode: Int) {
        // Stores the modes first so later reads and the submitted order use the new values. 2 and
        // 3 choose their own tag strings, and every other value falls back to the index tag.
        this.profitPriceMode = profitPriceMode
        this.lossPriceMode = lossPriceMode
        val profitTag = when (profitPriceMode) {
            2 -> requireContext().getString(com.velvifen.R.string.common_entrust_price_type_tag)
            3 -> requireContext().getString(com.velvifen.R.string.common_entrust_price_type_new)
            else -> {
                requireContext().getString(com.velvifen.R.string.common_entrust_price_type_index)
            }
        }
        binding.setProfitPriceTypeTv.text = profitTag
        val lossTag = when (lossPriceMode) {
            2 -> requireContext().getString(com.velvifen.R.string.common_entrust_price_type_tag)
            3 -> requireContext().getString(com.velvifen.R.string.common_entrust_price_type_new)
            else -> {
                requireContext().getString(com.velvifen.R.string.common_entrust_price_type_index)
            }
        }
        binding.setLossPriceTypeTv.text = lossTag
        onNoticeTextChange()
    }

    /**
     * 计算止盈点位 预估盈亏值
     */
    private fun calculateProfit(): Double {
        // Estimated result at the take-profit price: (profit price − entry price) × (count ×
        // swapValue). Example: long with 110, 100, 5 contracts and swapValue 0.01 gives 10 × 0.05
        // = 0.5.
        val bigSub = (BigDecimal.valueOf(currentProfitPrice).subtract(
            BigDecimal.valueOf(orderPrice)
        )
                ).multiply(
                BigDecimal.valueOf(confirmCount).multiply(
                    BigDecimal.valueOf(requireArguments().getDouble("swapValue"))
                )
            )
        // Short positions gain when the price falls, so the sign is flipped. The same inputs as a
        // short give -0.5.
        return if (currentOrderType == 1) {
            //空
            bigSub.toDouble() * -1
        } else {
            //多
            bigSub.toDouble()
        }
    }

    /**
     * 计算止损点位 预估盈亏值
     */
    private fun calculateLoss(): Double {
        // Same formula as calculateProfit with currentLossPrice. Example: long with loss price 95,
        // entry 100, 5 contracts and swapValue 0.01 gives -0.25.
        val bigSub = (BigDecimal.valueOf(currentLossPrice).subtract(
            BigDecimal.valueOf(orderPrice)
        )
                ).multiply(
                BigDecimal.valueOf(confirmCount).multiply(
                    BigDecimal.valueOf(requireArguments().getDouble("swapValue"))
                )
            )

        // Flipped for shorts, so the same loss price on a short gives +0.25.
        return if (currentOrderType == 1) {
            //空
            bigSub.toDouble() * -1
        } else {
            //多
            bigSub.toDouble()
        }
    }

    /**
     * 计算预估盈亏 止盈率
     */
    private fun calculateProfitRate(): Double {
        // The profit goes through NumberUtils.formatScale at scale 2 and is parsed back, so the
        // rate uses the formatted value.
        val calculateProfitStr =
            NumberUtils.formatScale(calculateProfit(), 2)
        val calculateProfit = calculateProfitStr.toDouble()
        // A positive positionMargin is the base, for example 0.5 / 2.5 × 100 = 20. Otherwise the
        // base is orderPrice × swapValue × orderCount / leverage, for example 100 × 0.01 × 5 / 10
        // = 0.5 giving 100. Both divides keep 10 places rounded down, and a zero leverage or zero
        // base makes BigDecimal.divide throw ArithmeticException.
        return if (requireArguments().getDouble("positionMargin") > 0) {
            (BigDecimal.valueOf(calculateProfit).divide(
                BigDecimal.valueOf(requireArguments().getDouble("positionMargin")), 10, RoundingMode.DOWN
            )
                    ).multiply(
                    BigDecimal.valueOf(100L)
                ).toDouble()
        } else {
            (BigDecimal.valueOf(calculateProfit).divide(
                (BigDecimal.valueOf(
                    orderPrice
                ).multiply(
                    BigDecimal.valueOf(requireArguments().getDouble("swapValue"))
                )
                        ).multiply(
                        BigDecimal.valueOf(orderCount)
                    ).divide(
                        BigDecimal.valueOf(requireArguments().getFloat("leverage").toDouble()), 10, RoundingMode.DOWN
                    ), 10, RoundingMode.DOWN
            )
                    ).multiply(
                    BigDecimal.valueOf(100L)
                ).toDouble()
        }
    }

    /**
     * 计算预估盈亏 止损率
     */
    private fun calculateLossRate(): Double {
        val calculateLossStr =
            NumberUtils.formatScale(calculateLoss(), 2)
        val calculateLoss = calculateLossStr.toDouble()
        // Same bases and rounding as calculateProfitRate applied to the loss. For example -0.25
        // over a margin of 2.5 gives -10.
        return if (requireArguments().getDouble("positionMargin") > 0) {
            (BigDecimal.valueOf(calculateLoss).divide(
                BigDecimal.valueOf(requireArguments().getDouble("positionMargin")), 10, RoundingMode.DOWN
            )
                    ).multiply(
                    BigDecimal.valueOf(100L)
                ).toDouble()
        } else {
            (BigDecimal.valueOf(calculateLoss).divide(
                (BigDecimal.valueOf(
                    orderPrice
                ).multiply(
                    BigDecimal.valueOf(requireArguments().getDouble("swapValue"))
                )
                        ).multiply(
                        BigDecimal.valueOf(orderCount)
                    ).divide(
                        BigDecimal.valueOf(requireArguments().getFloat("leverage").toDouble()), 10, RoundingMode.DOWN
                    ), 10, RoundingMode.DOWN
            )
                    ).multiply(
                    BigDecimal.valueOf(100L)
                ).toDouble()
        }
    }

    internal fun onNoticeTextChange() {
    }
}
