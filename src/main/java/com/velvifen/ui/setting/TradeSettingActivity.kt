/*
 * Drives the trade settings screen for one contract. It reads three launch extras, creates two
 * view models, starts three settings requests and then observes their LiveData and Flow results to
 * refresh data or restyle views. Taps on dialogs, position mode boxes, the leverage switch and the
 * two order layouts call view model methods, and their results come back through those observers.
 * Position mode, leverage apply-all and order-side choice live in LocalData, which seeds the
 * initial UI. initViews uses binding, which only getContentView assigns, so getContentView must
 * have run first.
 */
package com.velvifen.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityTradeSettingBinding
import com.velvifen.entity.uc.UCSettingBean
import com.velvifen.entity.uc.UserTradeGetBean
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.ui.dialog.BottomBContractUnitChoiceDialog
import com.velvifen.ui.dialog.BottomUContractUnitChoiceDialog
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.dialog.TradeNoticeListDialog
import com.velvifen.ui.dialog.TradeOrderListDialog
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.expend.bindRoundFrameLayoutStrokeColor
import com.velvifen.viewmodel.UCViewModel
import com.velvifen.viewmodel.UContractViewModel

import kotlinx.coroutines.launch

class TradeSettingActivity: BaseActivity() {

    companion object {

        /**
         * 启动交易设置
         *
         * @param context 上下文
         * @param from 1 U本位 2 币本位
         * @param coinName 币对名称
         * @param swapValue
         */
        fun start(context: Context, from: Int, coinName: String, swapValue: String) {
            // The extra keys must match the ones read in initViews. from picks between the
            // U-margined branch (1) and the coin-margined branch (any other value) used there.
            val intent = Intent(context, TradeSettingActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("coinName", coinName)
            intent.putExtra("swapValue", swapValue)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTradeSettingBinding
    /**
     * Latest trading setting delivered by the tradeSettingBean observer. It stays null until the
     * first result arrives.
     */
    private var tradeSettingBean: UserTradeGetBean? = null
    /**
     * Latest UC setting, replaced on each emission of settingFlow.
     */
    var ucSettingBean: UCSettingBean? = null
    private lateinit var ucViewModel : UCViewModel
    lateinit var viewModel: UContractViewModel
    /**
     * Position mode value sent by updatePosModePost. llOneWay sends 2 and llTwoWay sends 1.
     */
    var selIndex = 1

    private var from = 1
    private var coinName = ""
    private var swapValue = "0.0"
    /**
     * Makes the first value delivered by setLeverageApplyAllSuccess be ignored, so the switch
     * keeps the state taken from LocalData.isLeverageApplyAll.
     */
    private var isFirstInForLeverageResultFlag = true


    override fun initViews(savedInstanceState: Bundle?) {
        // If extras are missing, from falls back to 1 and coinName to empty. swapValue falls back
        // to an empty string, not the field's initial "0.0".
        from = intent.getIntExtra("from", 1)
        coinName = intent.getStringExtra("coinName") ?: ""
        swapValue = intent.getStringExtra("swapValue") ?: ""

        viewModel = ViewModelProvider(this)[UContractViewModel::class.java]
        ucViewModel = ViewModelProvider(this)[UCViewModel::class.java]

        // Three initial loads. Their results arrive only through the observers below.
        viewModel.getTradingSetting()
        ucViewModel.getSwitchSet()
        ucViewModel.getUCSetting()

        // flowWithLifecycle collects only while the activity is at least STARTED, and restarts
        // collection on each return to that state.
        lifecycleScope.launch {
            ucViewModel.settingFlow.flowWithLifecycle(lifecycle).collect {
                ucSettingBean = it
            }
        }
        viewModel.tradeSettingBean.observe(this) {
            // The loading popup is closed here and in the result handlers below.
            hideLoadingPopup()
            tradeSettingBean = it
        }

        ucViewModel.setLeverageApplyAllSuccess.observe(this) {
            if(isFirstInForLeverageResultFlag) {
                isFirstInForLeverageResultFlag = false
                return@observe
            }
            // A null result is shown as off. Setting isChecked here also fires the listener
            // attached below whenever the state changes, which calls setLeverageApplyAll again.
            binding.switchMenu.isChecked = it ?: false
        }

        // Only codes 7 and 11 are handled. 7 reloads the UC setting. 11 repaints the two position
        // mode boxes from LocalData.posMode, so posMode 1 highlights llTwoWay and anything else
        // highlights llOneWay.
        viewModel.resultSuccess.observe(this) {
            if (it == 7) {
                hideLoadingPopup()
                ucViewModel.getUCSetting()
            } else if (it==11) {
                if (LocalData.posMode == 1) {
                    binding.llOneWay.setBackgroundResource(R.drawable.shape_bg_gray_stroke_6)
                    binding.llTwoWay.setBackgroundResource(R.drawable.shape_bg_main_color_stroke_6)
                } else {
                    binding.llOneWay.setBackgroundResource(R.drawable.shape_bg_main_color_stroke_6)
                    binding.llTwoWay.setBackgroundResource(R.drawable.shape_bg_gray_stroke_6)
                }
            }
        }
        // After a unit change, both settings are reloaded and the unit is saved locally. The U
        // branch maps the real value to an index, using -1 when the result is null. The coin
        // branch stores the raw value, using 0 when null.
        viewModel.setUintSuccess.observe(this) {
            hideLoadingPopup()
            viewModel.getTradingSetting()
            ucViewModel.getUCSetting()
            if (from == 1) {
                UnitContractUManager.saveUnit(UnitContractUManager.findUnitByRealValue(it ?: -1).index)
            } else {
                UnitContractBManager.saveUnitByRealValue(it ?: 0)
            }
        }
        binding.bar.setTitle(resources.getString(R.string.transaction_setting))

        binding.bar.setLeftListener { finish() }
        binding.btnNotice.setOnClickListener {
            // Notice choices are sent with type 1 and order choices with type 2. isSelect becomes
            // 1 or 0.
            TradeNoticeListDialog.getInstance(object : TradeNoticeListDialog.CallBack {
                override fun callBack(index: Int, isSelect: Boolean) {
                    displayLoadingPopup()
                    viewModel.tradingNotificationSettingPut(1,index, if(isSelect) 1 else 0)
                }
            }).show(
                supportFragmentManager, "TradeNoticeListDialog"
            )

        }
        binding.btnOrder.setOnClickListener {
            TradeOrderListDialog.getInstance(object : TradeOrderListDialog.CallBack {
                override fun callBack(index: Int, isSelect: Boolean) {
                    displayLoadingPopup()
                    viewModel.tradingNotificationSettingPut(2,index, if(isSelect) 1 else 0)
                }
            }).show(
                supportFragmentManager, "TradeNoticeListDialog"
            )

        }

        binding.btnContractUnit.setOnClickListener {
            showSwitchUnitDialog()
        }
        // Initial paint, using the same posMode mapping as result code 11.
        if (LocalData.posMode == 1) {
            binding.llOneWay.setBackgroundResource(R.drawable.shape_bg_gray_stroke_6)
            binding.llTwoWay.setBackgroundResource(R.drawable.shape_bg_main_color_stroke_6)
        } else {
            binding.llOneWay.setBackgroundResource(R.drawable.shape_bg_main_color_stroke_6)
            binding.llTwoWay.setBackgroundResource(R.drawable.shape_bg_gray_stroke_6)
        }
        binding.llOneWay.setOnClickListener {
            val title = getString(R.string.text_change_pos_mode)
            // Nothing is sent until the user confirms. The device vibrates, then mode 2 is posted.
            // The boxes restyle only when result 11 arrives.
            ConfirmInfoDialog(title, "", null, {
                VibrationUtils.vibrateOnClick(this, duration = 150, type = 0)
                selIndex = 2
                viewModel.updatePosModePost(selIndex)
            }).show(supportFragmentManager, "Confirm Info")
        }
        binding.llTwoWay.setOnClickListener {
            val title = getString(R.string.text_change_pos_mode)
            ConfirmInfoDialog(title, "", null, {
                VibrationUtils.vibrateOnClick(this, duration = 150, type = 0)
                selIndex = 1
                viewModel.updatePosModePost(selIndex)
            }).show(supportFragmentManager, "Confirm Info")
        }
        // The state is set before the listener is attached, so this initial value does not send a
        // request.
        binding.switchMenu.isChecked = LocalData.isLeverageApplyAll
        binding.switchMenu.setOnCheckedChangeListener { _, isChecked ->
            ucViewModel.setLeverageApplyAll(isChecked)
        }
        // The choice is persisted first and then shown. Tapping either layout makes it the only
        // one styled as selected.
        binding.leftOrderLay.setOnClickListener {
            LocalData.firstLeftMode = true
            setTradeModeUI(true)
        }
        binding.rightOrderLay.setOnClickListener {
            LocalData.firstLeftMode = false
            setTradeModeUI(false)
        }
        setTradeModeUI(LocalData.isFirstLeftMode)
    }


    /**
     * The same colour pair goes to both layouts with opposite flags, so the two layouts are always
     * styled in opposite states.
     */
    private fun setTradeModeUI(isLeftFirstModel: Boolean) {
        binding.leftOrderLay.bindRoundFrameLayoutStrokeColor(
            ContextCompat.getColor(this, R.color.colorMain),
            ContextCompat.getColor(this, R.color.colorBorder),
            isLeftFirstModel
        )
        binding.rightOrderLay.bindRoundFrameLayoutStrokeColor(
            ContextCompat.getColor(this, R.color.colorMain),
            ContextCompat.getColor(this, R.color.colorBorder),
            !isLeftFirstModel
        )
    }

    /**
     * 弹出切换单位的Dialog
     */
    private fun showSwitchUnitDialog() {
        // U-margined units are sent in the first argument with type 0. Coin-margined units go in
        // the second argument with type 1, and their dialog also receives swapValue.
        if (from == 1) {
            BottomUContractUnitChoiceDialog.getInstance(coinName) {
                viewModel.tradingUnitSettingPut(
                    it.realValue, null, 0
                )
            }.show(
                supportFragmentManager,
                "Contract Switch Unit"
            )
        } else {
            val instance = BottomBContractUnitChoiceDialog.getInstance(coinName,swapValue) {
                viewModel.tradingUnitSettingPut(
                    null, it.realValue, 1
                )
            }
            instance.show(
                supportFragmentManager,
                "BContract Unit"
            )
        }
    }

    override fun getContentView(): View {
        // binding is assigned here and used by initViews and setTradeModeUI.
        binding = ActivityTradeSettingBinding.inflate(layoutInflater)
        return binding.root
    }
}
