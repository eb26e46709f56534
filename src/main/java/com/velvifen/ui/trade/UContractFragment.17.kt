package com.velvifen.ui.trade

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentContractUBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.ui.dialog.EntrustUConfirmDialogFragment
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.widget.seekbar.BubbleSeekBar
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class UContractFragment : BaseFragment() {
    lateinit var binding: FragmentContractUBinding
    private var fragment: EntrustUConfirmDialogFragment? = null
    private var selectProgress: Int = 0
    var symbolsDetailBean: ContractListDetailsBean? = null
    var lastTime: Long? = null
    var leverage1: Float = 1f
    var leverage2: Float = 1f
    private var now = 0
    private var typeIndex: Int = 0
    private var unit: String = ""
    private val askList: MutableList<Exchange> = mutableListOf()
    private val bidList: MutableList<Exchange> = mutableListOf()
    private lateinit var mOne: MutableList<Exchange>
    private lateinit var mTow: MutableList<Exchange>
    var timer: CountDownTimer? = null
    private var currentAvailableBalance = 0.0
    var scale = 0


    private fun initSeekbar() {
        // 设置seekbar
        binding.openLayout.mOneSeekBar.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // The amount is progress percent of the available balance. For example, progress
                // 25 with a balance of 200.0 gives "50". Both the long and short values use the
                // same amount, each with its own leverage.
                selectProgress = progress
                // 余额为0时传空字符串
                resetUnit(
                    calculateContValue(
                        if (currentAvailableBalance == 0.0) "" else (BigDecimal(BigDecimal(progress).toDouble().div(100.0).toString())).multiply(
                            BigDecimal(currentAvailableBalance.toString())
                        ).stripTrailingZeros().toPlainString(), leverage1
                    ),
                    calculateContValue(
                        if (currentAvailableBalance == 0.0) "" else (BigDecimal(BigDecimal(progress).toDouble().div(100.0).toString())).multiply(
                            BigDecimal(currentAvailableBalance.toString())
                        ).stripTrailingZeros().toPlainString(), leverage2
                    )
                )
                // Only user drags update the progress bar value. Changes made in code still
                // recompute the units above.
                if (fromUser) {
                    SentryLogcatAdapter.e("selectProgress", "selectProgress:${selectProgress}")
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

        // 设置自定义区间的监听
        binding.openLayout.mOneSeekBarLin.setOnPointClickListener { index ->
            val progness =
                index.toFloat() * (binding.openLayout.mOneSeekBar.max.toFloat() / binding.openLayout.mOneSeekBar.sectionCount)
            binding.openLayout.mOneSeekBar.setProgress(progness)
            selectProgress = progness.toInt()

            resetUnit(
                calculateContValue(
                    if (currentAvailableBalance == 0.0) "" else (BigDecimal(progness.toDouble().div(100.0).toString())).multiply(
                        BigDecimal(currentAvailableBalance.toString())
                    ).stripTrailingZeros().toPlainString(), leverage1
                ),
                calculateContValue(
                    if (currentAvailableBalance == 0.0) "" else (BigDecimal(progness.toDouble().div(100.0).toString())).multiply(
                        BigDecimal(currentAvailableBalance.toString())
                    ).stripTrailingZeros().toPlainString(), leverage2
                )
            )
            setProgressBarValue(progness.toInt())
        }
    }

    private fun setTabSelected(tag: Int) {
        now = tag
        // The logged-out state skips the tab fetches entirely.
        if (MyApplication.getApp().isLogin) {
            binding.noData.visibility = View.GONE
            // INVISIBLE keeps the space of the no-asset view in the layout, unlike GONE.
            binding.noAsset.layoutRoot.visibility = View.INVISIBLE
            // Switching tabs always clears both "only current" filters.
            binding.onlyCurrentCheck.isChecked = false
            binding.onlyEntrustCurrentCheck.isChecked = false
            setTabSelectedView(tag)
        } else {
            setNotLoginState()
        }
    }

    private fun setTabSelectedView(tag: Int) {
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

        // Only tags 0 to 2 fetch data. Any other tag hides all three panels.
        when (tag) {
            0 -> {
                viewModel.getAllOrders(null, null, "切换刷新")
            }

            1 -> {
                viewModel.getCurrentPositions()
            }

            2 -> {
                viewModel.getAssetsTradingList("切换刷新1")
            }
        }

    }


    /**
     * 未登录状态
     */
    fun setNotLoginState() {
        with(binding.openLayout) {
            // Type 2 counts whole units, so it shows "0". The other types show "0.0".
            tvMaxPrice.text =
                "0${if (typeIndex == 2) " $unit" else ".0 $unit"}"
            tvMarginPrice.text = "0.0 USDT"
            tvMaxSalePrice.text =
                "0${if (typeIndex == 2) " $unit" else ".0 $unit"}"
            tvMarginSalePrice.text = "0.0 USDT"
            mOneDeal.text = "0.0 USDT"
        }
        binding.totalAmount.text = "0.0"

        binding.totalPL.text = "0.0"

        binding.totalBond.text = "0.0"

        binding.tvHold.text = resources.getString(R.string.text_hold) + "(0)"

        binding.tvCurrentTrust.text = resources.getString(R.string.text_current_entrust) + "(0)"

        binding.noData.visibility = View.GONE
        binding.llHoldContent.visibility = View.GONE
        binding.llEntrustContent.visibility = View.GONE
        binding.openLayout.btnOneBuy.setText(R.string.login_to_trade)
        binding.openLayout.btnOneSale.setText(R.string.login_to_trade)

    }

    private fun fillCodeView(time: Long) {
        // The same target time arriving again is ignored, so a repeated push does not restart a
        // countdown that is already running.
        if (null != lastTime && lastTime!! == time) {
            return
        }
        lastTime = time
        // Any earlier timer is cancelled before a new one is made, so at most one countdown is
        // ever running.
        timer?.let {
            it.cancel()
            timer = null
        }
        // `time` is in seconds and the clock is in milliseconds. If the target is already past,
        // timeOut is zero or negative.
        val timeOut = time * 1000 - System.currentTimeMillis()
        timer = object : CountDownTimer(timeOut, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }.also {
            it.start()
        }
    }

    private fun getInputNumber(num: Int, price: String): String {
        // 输入的数量
        val contractVal = when (typeIndex) {
            0 -> {
                // 按合约价值*数量
                symbolsDetailBean?.swap_value?.let { NumberUtils.multiply(num, it.toDouble()) }
                    ?: "0.0"
            }

            1 -> {
                symbolsDetailBean?.swap_value?.let {
                    NumberUtils.multiply(
                        num,
                        it.toDouble(),
                        price.toDouble()
                    )
                } ?: "0.0"


            }

            2 -> {
                // 按数量
                "$num"
            }

            3 -> {
                symbolsDetailBean?.swap_value?.let {
                    NumberUtils.multiply(
                        num,
                        it.toDouble(),
                        price.toDouble()
                    )
                }
                    ?: "0.0"

            }

            else -> {
                "0.0"
            }
        }
        return NumberUtils.formatScaleUP(contractVal, scale)


    }

    /**
     * Only the first 20 levels on each side count. Amounts of "--" are skipped, and any other
     * non-numeric amount throws.
     */
    fun setPercent(list: List<Exchange>, saleList: List<Exchange>) {
        var askAmount = 0f
        list.take(20).forEach {
            if ("--" != it.amount) {
                askAmount += it.amount.toFloat()
            }
        }
        var bidAmount = 0f
        saleList.take(20).forEach {
            if ("--" != it.amount) {
                bidAmount += it.amount.toFloat()
            }
        }
        val totalAmount = askAmount + bidAmount

        if (totalAmount > 0f) {
            // 按saleList数量计算占比
            val askPercent = ((bidAmount / totalAmount) * 100).toInt()
            binding.percentageBar.setValueLeft(askPercent)
        } else {
            // 如果总额为0，则显示50-50
            binding.percentageBar.setValueLeft(50)
        }
    }

    /**
     * 行情更新盘口数据
     */
    fun setPanKouData(asks: List<MutableList<String>>?, bids: List<MutableList<String>>?) {
        // Both lists are rebuilt on every update. A null or empty side still reaches the adapter,
        // so that side is shown as empty.
        askList.clear()
        bidList.clear()
        if (asks?.isNotEmpty() == true) {
            for (item in asks) {
                // 需要检查item是否有足够的元素
                if (item.size >= 2 && !item[0].isBlank() && !item[1].isBlank()) {
                    askList.add(Exchange(item[0], item[1]))
                }
            }
        }


        // mOne and mTow must be initialised before the first update, or this access throws.
        setSellBuyAdapter(askList, mOne, true)

        if (bids?.isNotEmpty() == true) {
            for (item in bids) {
                // 需要检查item是否有足够的元素
                if (item.size >= 2 && !item[0].isBlank() && !item[1].isBlank()) {
                    bidList.add(Exchange(item[0], item[1]))
                }
            }
        }
        setSellBuyAdapter(bidList, mTow, false)
        setPercent(askList, bidList)


    }

}
