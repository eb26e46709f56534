package com.velvifen.ui.trade

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.velvifen.R
import com.velvifen.adapter.SellAdapter
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.Exchange
import com.velvifen.entity.spot.SpotListBean
import org.greenrobot.eventbus.EventBus
import kotlin.math.min

class NFragment : BaseFragment() {
    lateinit var binding: FragmentNBinding

    private var timer: CountDownTimer? = null

    private var selectProgress = 0

    var symbolsDetailBean: SpotListBean? = null

    private var lastTime: Long? = null

    private var scaleB: Int = 0

    var intervalScale = 0

    var maxCount = 0

    private var setCurrentPrice = false

    var oneWayIndex = 0
    var twoWayIndex = 0
    var entrustIndex = 0
    private var quoteCoin: String = ""

    //底部tab栏的选中下标
    private var now = 0
    private lateinit var mOne: MutableList<Exchange>
    private lateinit var mTow: MutableList<Exchange>
    var mOneAdapter: SellAdapter? = null
    var mTwoAdapter: SellAdapter? = null


    /**
     * now is recorded even when logged out, so the tab choice is already set once the user logs
     * in.
     */
    private fun setTabSelected(tag: Int) {
        now = tag
        if (MyApplication.getApp().isLogin) {
            //已经登录
            binding.noData.isVisible = false
            binding.noAsset.layoutRoot.isInvisible = true
            binding.onlyEntrustCurrentCheck.isChecked = false

            setTabSelectedView(tag)
        } else {
            //未登录
            setNotLoginState()
        }
    }
    private fun setTabSelectedView(tag:Int){
        now = tag
        binding.tvCurrentTrust.isSelected = tag == 0
        binding.tvHold.isSelected = tag == 1
        binding.tvAsset.isSelected = tag == 2
        binding.llEntrustContent.isVisible = (tag == 0)
        binding.currentTrustUnderline.isInvisible = (tag != 0)
        binding.llHoldContent.isVisible = (tag == 1)
        binding.holdUnderline.isInvisible = (tag != 1)
        binding.llAssetLayout.isVisible = (tag == 2)
        binding.assetUnderline.isInvisible = (tag != 2)

        // Each tab reloads its own data whenever it is shown. A tag outside 0..2 hides every
        // section and loads nothing.
        if(now == 1){
            uContractViewModel.getCurrentPositions()
        }
        if(now == 0){
            uContractViewModel.getAllOrders()
        }
        if(now == 2){
            uContractViewModel.getAssetsTradingList()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setNotLoginState() {
        val openLayout = binding.openLayout
        // The two labels swap units depending on the tab: base coin first on mTabOne unless
        // entrustIndex is 2, quote coin first otherwise.
        if (binding.mTabOne.isSelected && entrustIndex != 2) {
            //交易
            openLayout.tvMaxPrice.text = "0.0 ${symbolsDetailBean?.base_coin}"
            openLayout.mOneDeal.text = "0.0 $quoteCoin"
        } else {
            openLayout.tvMaxPrice.text = "0.0 $quoteCoin"
            openLayout.mOneDeal.text = "0.0 ${symbolsDetailBean?.base_coin}"
        }
        openLayout.tvMarginPrice.text = "0.0 ${symbolsDetailBean?.quote_coin}"
        binding.tvHold.text = resources.getString(R.string.text_hold) + "(0)"
        binding.tvCurrentTrust.text = resources.getString(R.string.text_current_entrust) + "(0)"
        binding.noData.isVisible = false
        binding.llHoldContent.isVisible = false
        binding.llEntrustContent.isVisible = false
        binding.openLayout.btnOneBuy.setText(R.string.login_to_trade)
    }


    fun getLastTime(): Long? {
        return lastTime
    }

    fun setLastTime(lastTime: Long?) {
        this.lastTime = lastTime
    }


    /**
     * 定义上下买卖档的幕布
     */
    private val askList = mutableListOf<Exchange>()
    private val bidList = mutableListOf<Exchange>()

    /**
     * 根据前20档数量设置买卖占比
     */
    fun setPercent(list: List<Exchange>, saleList: List<Exchange>) {
        var amount: Float? = 0f
        val list1 = list.take(20)
        for (m in list1) {
            // "--" rows are placeholders and are skipped. Any other non-numeric amount makes
            // toFloat throw.
            if ("--" == m.amount) {
                continue
            }
            amount = amount!! + m.amount.toFloat()
        }
        var amount1: Float? = 0f
        val list2 = saleList.take(20)
        for (m in list2) {
            if ("--" == m.amount) {
                continue
            }
            amount1 = amount1!! + m.amount.toFloat()
        }
        val divisor = amount!! + amount1!!
        if (divisor > 0) {
            // The left value is the bid share of the combined top-20 volume, since setPanKouData
            // passes asks first and bids second. For example, asks totalling 30 and bids totalling
            // 10 give 10 / 40 * 100 = 25. When both sides are empty or all "--", the bar falls
            // back to 50.
            val toInt = (amount1 / divisor * 100).toInt()
            binding.percentageBar.setValueLeft(toInt)
        } else {
            binding.percentageBar.setValueLeft(50)
        }
    }

    /**
     * 设置盘口数据
     */
    fun setPanKouData(asks: List<List<String>>?, bids: List<List<String>>?) {
        //卖盘asks 买盘bids
        askList.clear()
        bidList.clear()
        if (!asks.isNullOrEmpty()) {
            //用迭代器遍历这些列表并添加到askList中
            asks.iterator().forEach {
                // A level is kept only when it has both a price and an amount that are non-blank,
                // and other fields are ignored.
                if (it.size >= 2 &&
                    !it[0].isBlank() && !it[1].isBlank()
                ) {
                    askList.add(Exchange(it[0], it[1]))
                }
            }
        }
        // A copy is handed over so the adapter rows never share this list, which is cleared on the
        // next update.
        setSellBuyAdapter(askList.toMutableList(), mOne, true)
        //买盘数据
        if (!bids.isNullOrEmpty()) {
            bids.iterator().forEach {
                if (it.size >= 2 &&
                    !it[0].isBlank() && !it[1].isBlank()
                ) {
                    bidList.add(Exchange(it[0], it[1]))
                }
            }
        }

        setSellBuyAdapter(bidList.toMutableList(), mTow, false)
        //计算两边的数据 算出百分比
        setPercent(askList, bidList)

    }

    /**
     * 设置上下的盘口以及成交数据
     */
    private var marketBuyPrice: String = ""
    private var marketSalePrice: String = ""
    private fun setSellBuyAdapter(
        list: List<Exchange>,
        adapterList: MutableList<Exchange>,
        one: Boolean
    ) {
        // adapterList keeps a fixed size and its rows are overwritten in place. At most maxCount
        // levels are copied, and the rest become "--" rows.
        val min = min(maxCount, list.size)
        for (i in 0 until min) {
            // If adapterList is shorter than the levels to copy, this returns at once. The
            // placeholder fill, the price capture and the adapter refresh are then skipped for
            // this update.
            if (i >= adapterList.size) return
            adapterList[i] = Exchange(list[i].price, list[i].amount)
        }
        //剩余的档位用占位数据填充
        for (i in min until adapterList.size) {
            adapterList[i] = Exchange("--", "--")
        }
        if (one) {
            // The first row becomes the stored market price, so it is "--" when this side has no
            // levels.
            marketSalePrice = adapterList[0].price
            mOneAdapter!!.setScale(intervalScale, 2)
            mOneAdapter!!.setUList(adapterList)
            mOneAdapter?.setUnit(2,"1.0",scaleB)
            mOneAdapter!!.data.forEachIndexed { index, _ ->
                mOneAdapter!!.notifyItemChanged(index)
            }
        } else {
            marketBuyPrice = adapterList[0].price
            mTwoAdapter!!.setScale(intervalScale, 2)
            mTwoAdapter!!.setUList(adapterList)
            mTwoAdapter?.setUnit(2,"1.0",scaleB)
            mTwoAdapter!!.data.forEachIndexed { index, _ ->
                mTwoAdapter!!.notifyItemChanged(index)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The timer and the EventBus registration would otherwise outlive the view.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    //清理input text缓存数据
    fun resetAccountEdit() {
        binding.openLayout.etAccount.setText("")
        clearFocusAndHideKeyboard(binding.openLayout.etAccount)
        binding.openLayout.etUsdt.setText("")
        clearFocusAndHideKeyboard(binding.openLayout.etUsdt)
        binding.openLayout.mOneSeekBar.setProgress(0f)
        binding.openLayout.cbTpSl.isChecked = false
        selectProgress = 0
        setCurrentPrice = false

        val llTpslLayout = binding.openLayout.llTpslLayout
        // The entrust price is cleared only when its mode index is 1, so other modes keep their
        // field text.
        if (oneWayIndex == 1) {
            llTpslLayout.mOneWayEntrustPrice.setText("")
        }
        if (twoWayIndex == 1) {
            llTpslLayout.mTwoWayEntrustPrice.setText("")
        }
        llTpslLayout.etOneWay.setText("")
        llTpslLayout.etTwoWay.setText("")
        llTpslLayout.etAccountTpsl.setText("")
    }
    private fun clearFocusAndHideKeyboard(editText: EditText) {
        editText.clearFocus()
        // requireContext throws if the fragment is not attached.
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
