package com.velvifen.ui.trade

import android.os.CountDownTimer
import android.view.View
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentBBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.manager.UnitContractBManager
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.widget.seekbar.BubbleSeekBar
import com.velvifen.widget.seekbar.EqualSplitLayout

class BContractFragment : BaseFragment() {
    lateinit var binding: FragmentBBinding

    var entrustIndex: Int = 0  // 委托类型索引
    private var typeIndex: Int = 0 // 类型索引
    var leverage1: Float = 0F // 杠杆
    var leverage2: Float = 0F // 杠杆
    private var unit: String = ""
    private var quoteName: String = ""
    private var currentAvailableBalance: Double = 0.0
    private var fragment: EntrustUConfirmDialogFragment? = null
    var lastTime: Long? = null
    var timer: CountDownTimer? = null

    var symbolsDetailBean: BaseContractListResponse? = null

    private var selectProgress = 0
    private fun setProgressBarValue(progress: Int) {
        // Entrust types other than 0 to 2, 4 and 5 update no field, but the price is still
        // refreshed.
        when (entrustIndex) {
            in 0..2 -> {
                // Input filters are removed so that the "%" text can be set without being rejected
                // or trimmed.
                binding.openLayout.etAccount.editText.filters = arrayOf()
                // Zero progress clears the field instead of showing "0%".
                binding.openLayout.etAccount.setText(if (progress != 0) "$progress%" else "")
                binding.openLayout.etAccount.editText.clearFocus()
            }

            4 -> {
                binding.openLayout.etPlanMarketAmount.editText.filters = arrayOf()
                binding.openLayout.etPlanMarketAmount.setText(if (progress != 0) "$progress%" else "")
                binding.openLayout.etPlanMarketAmount.editText.clearFocus()
            }

            5 -> {
                binding.openLayout.llTpslLayout.etAccountTpsl.filters = arrayOf()
                binding.openLayout.llTpslLayout.etAccountTpsl.setText(if (progress != 0) "$progress%" else "")
                binding.openLayout.llTpslLayout.etAccountTpsl.clearFocus()
            }
        }
        refreshPrice()
    }

    private fun initSeekbar() {
        binding.openLayout.mOneSeekBar.setOnProgressChangedListener(
            object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    selectProgress = progress
                    // Progress is a percentage of the available balance: 25 with a balance of 200
                    // gives an amount of "50".
                    val progress1 = progress / 100.0
                    // With no available balance the amount stays empty
                    val square = if (currentAvailableBalance == 0.0) "" else
                        progress1.toBigDecimal().multiply(currentAvailableBalance.toBigDecimal()).stripTrailingZeros().toPlainString()
                    resetUnit(
                        calculateContValue(square, leverage1),
                        calculateContValue(square, leverage2),
                    )
                    // Only drags by the user write the percentage into the input field; progress
                    // set from code leaves the field alone.
                    if (fromUser) {
                        setProgressBarValue(progress)
                    }
                }

                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float
                ) {
                }

                override fun getProgressOnFinally(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                }
            })
        binding.openLayout.mOneSeekBar.setCustomSectionTextArray(BaseUtils.getSeekArray())
        binding.openLayout.mOneSeekBarLin.setOnPointClickListener(object : EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
                // Jumps to a tick mark: index 2 with a max of 100 and 4 sections gives a progress
                // of 50.
                val progress = index.toFloat() * (binding.openLayout.mOneSeekBar.max / binding.openLayout.mOneSeekBar.sectionCount)
                // Setting the progress from code reports fromUser as false, so the input field is
                // filled by the call at the end of this method instead.
                binding.openLayout.mOneSeekBar.setProgress(progress)
                selectProgress = progress.toInt()

                val progress1 = progress.toDouble() / 100.0
                val square = if (currentAvailableBalance == 0.0) "" else
                    progress1.toBigDecimal().multiply(currentAvailableBalance.toBigDecimal()).stripTrailingZeros().toPlainString()
                resetUnit(
                    calculateContValue(square, leverage1),
                    calculateContValue(square, leverage2),
                )
                setProgressBarValue(selectProgress)
            }
        })
    }

    private var now = 0  // 当前页签索引
    private fun setTabSelected(tag: Int) {
        now = tag
        // Logged-out users get the zeroed placeholder state and no data is requested.
        if (MyApplication.app.isLogin()) {
            binding.noData.visibility = View.GONE
            binding.noAsset.layoutRoot.visibility = View.INVISIBLE
            binding.onlyCurrentCheck.isChecked = false
            binding.onlyEntrustCurrentCheck.isChecked = false
            setTabSelectedView(tag)
        } else {
            setNotLoginState()
        }
    }

    private fun setTabSelectedView(tag: Int) {
        // Set here as well because this method can be called without setTabSelected.
        now = tag
        binding.tvCurrentTrust.isSelected = tag == 0
        binding.tvHold.isSelected = tag == 1
        binding.tvAsset.isSelected = tag == 2
        binding.llEntrustContent.visibility = if (tag == 0) View.VISIBLE else View.GONE
        binding.currentTrustUnderline.visibility = if (tag == 0) View.VISIBLE else View.INVISIBLE
        binding.llHoldContent.visibility = if (tag == 1) View.VISIBLE else View.GONE
        binding.holdUnderline.visibility = if (tag == 1) View.VISIBLE else View.INVISIBLE
        binding.llAssetLayout.visibility = if (tag == 2) View.VISIBLE else View.GONE
        binding.assetUnderline.visibility = if (tag == 2) View.VISIBLE else View.INVISIBLE
        // Only the data for the selected tab is requested.
        if (tag == 1) viewModel.getCurrentPositions()
        if (tag == 0) viewModel.getAllOrders()
        if (tag == 2) viewModel.getAssetsTradingList()
    }

    fun setNotLoginState() {
        val openLayout = binding.openLayout
        // Type index 2 shows an integer zero and the other types show a decimal zero.
        openLayout.tvMaxPrice.text = if (typeIndex == 2) "0 $unit" else "0.0 $unit"
        openLayout.tvMarginPrice.text = "0.0 $quoteName"
        openLayout.tvMaxSalePrice.text = if (typeIndex == 2) "0 $unit" else "0.0 $unit"
        openLayout.tvMarginSalePrice.text = "0.0 $quoteName"
        openLayout.mOneDeal.text = "0.0 $quoteName"
        binding.totalAmount.text = "0.0"
        binding.totalPL.text = "0.0"
        binding.totalBond.text = "0.0"
        binding.tvHold.text = resources.getString(R.string.text_hold) + "(${0})"
        binding.tvCurrentTrust.text = resources.getString(R.string.text_current_entrust) + "(${0})"
        binding.noData.visibility = View.GONE
        binding.llHoldContent.visibility = View.GONE
        binding.llEntrustContent.visibility = View.GONE
        binding.openLayout.btnOneBuy.setText(R.string.login_to_trade)
        binding.openLayout.btnOneSale.setText(R.string.login_to_trade)
    }

    private fun fillCodeView(time: Long) {
        // The same expiry time is ignored so the running countdown is not restarted.
        if (lastTime != null && lastTime == time)
            return

        this.lastTime = time

        // The previous countdown is cancelled so that only one timer runs at a time.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        // The time is in seconds and is turned into the milliseconds left from now.
        val timeOut = (time * 1000 - System.currentTimeMillis())
        timer = FillCodeViewTimer(timeOut, this)
        timer!!.start()
    }

    /**
     * Returns "0.0" when there is no symbol detail or the conversion gives null.
     */
    private fun getInputNumber(num: Int, price: String): String {
        symbolsDetailBean?.let {
            return ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                num.toString(),
                price,
                it.swap_value,
                UnitContractBManager.getNumberPrecisionForCurrentUnit(it.coin_precision)
            ) ?: "0.0"
        }
        return "0.0"
    }
}
