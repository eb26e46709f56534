package com.velvifen.ui.trade

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.widget.seekbar.BubbleSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NFragment : BaseFragment() {

    private lateinit var binding: FragmentNBinding

    private var symbolsDetailBean: SpotListBean? = null

    var currentPrice: String = ""
    private var typeIndex: Int = 0
    private var scale: Int = 0

    val selectOnelist = arrayListOf<String>()

    val selectThreeList = arrayListOf<String>()
    //条件触发指令列表
    val selectFourList = arrayListOf<String>()
    //触发价列表
    val selectFiveList = arrayListOf<String>()
    //止盈止损触发价方向
    val selectSixList = arrayListOf<String>()

    //是否已暂停
    private var isPause: Boolean = false

    /**
     * 委托类型索引
     * 0、限价
     * 1、市价
     * 2、止盈止损
     * 3、触发委托
     */
    private var entrustIndex = 0

    private var selectIndexOne = 0
    private var selectProgress = 0

    private var directionIndex = 0//方向索引
    private var directionSelectIndexFour = 0//条件触发指令索引
    private var oneWayIndex = 0
    private var twoWayIndex = 0

    /**
     * 根据本地设置同步交易布局模式
     */
    private fun checkTradeUiMode() {
        if (LocalData.isFirstLeftMode()) {
            // switchLayoutMode toggles the layout, so it is called only when the current layout
            // differs from the stored preference. Calling it unconditionally would flip a matching
            // layout back.
            if (binding.switchLayout.isFirstLeftModel()) return
            else binding.switchLayout.switchLayoutMode()
        } else {
            if (binding.switchLayout.isFirstLeftModel()) {
                binding.switchLayout.switchLayoutMode()
            } else return
        }
    }

    override fun onResume() {
        super.onResume()
        checkTradeUiMode()
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            // resumeUpdate runs one second after resume. It is switched back to the main thread
            // because it is given the fragment and its views.
            withContext(Dispatchers.Main) {
                resumeUpdate(this@NFragment)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.i("llj", "NFragment,onPause()!!!!")
        // With no symbol loaded, nothing is unsubscribed and isPause is left unchanged.
        symbolsDetailBean?.let {
            unRegisterPublicAllWsSubscription(it)
            isPause = true
        }
    }

    private fun changeView(index: Int) {
        binding.layoutLeftTop2.visibility = if (index != 2) View.VISIBLE else View.GONE
        binding.tvTpslTitle.visibility = if (index == 2) View.VISIBLE else View.GONE

        binding.openLayout.llMarketPrice.visibility = if (index == 1) View.VISIBLE else View.GONE

        // Index 2 (take-profit/stop-loss) always uses the sell style and label. The other indices
        // pick buy or sell from mTabTwo.
        binding.openLayout.btnOneBuy.setBackgroundResource(if (index != 2) {
            if (!binding.mTabTwo.isSelected) {
                R.drawable.shape_bg_buy_6

            } else {
                R.drawable.shape_bg_sall_6
            }
        } else {
            R.drawable.shape_bg_sall_6
        })

        val content = if (index != 2) {
            if (!binding.mTabTwo.isSelected) {
                resources.getString(R.string.text_buy)
            } else {
                resources.getString(R.string.text_sale)
            }
        } else {
            resources.getString(R.string.text_sale)
        }

        // The button label includes the base coin only when logged in. Otherwise the existing text
        // is kept.
        if (MyApplication.getApp().isLogin()) {
            binding.openLayout.btnOneBuy.text = content + symbolsDetailBean?.getBase_coin()
        }

        binding.openLayout.tvMax.text = resources.getString(if (index != 2) {
            if (!binding.mTabTwo.isSelected) {
                R.string.text_special_can_buy
            } else {
                R.string.text_special_can_sell
            }
        } else {
            R.string.text_special_can_sell
        })

        binding.openLayout.run {
            when (index) {
                0 -> {
                    llEtPrice.visibility = View.VISIBLE
                    buyAmountInputLayout.visibility = View.VISIBLE
                    llSelect.visibility = View.GONE
                    mOnePrice.setText(currentPrice)
                }
                1 -> {
                    llEtPrice.visibility = View.GONE
                    buyAmountInputLayout.visibility = View.VISIBLE
                    llSelect.visibility = View.GONE
                }
                2 -> {
                    // Falls back to scale 2 when no symbol detail is loaded.
                    scale = symbolsDetailBean?.getNum_precision() ?: 2
                    llEtPrice.visibility = View.GONE
                    llSelect.visibility = View.GONE
                    buyAmountInputLayout.visibility = View.GONE
                    // Take-profit/stop-loss resets all four selection indices to 0. This reads the
                    // first entry of selectSixList, selectFourList and selectFiveList, so those
                    // lists must not be empty here.
                    llTpslLayout.run {
                        directionIndex = 0
                        directionSelectIndexFour = 0
                        oneWayIndex = 0
                        twoWayIndex = 0
                        tvDirection.text = selectSixList[directionIndex]
                        tvEntrustType.text = selectFourList[directionSelectIndexFour]
                        tvOneWayEntrust.text = selectFiveList[oneWayIndex]
                        tvTwoWayEntrust.text = selectFiveList[twoWayIndex]

                        // Clearing the filters first lets the non-numeric market-price label be
                        // set, since TextView input filters also apply to setText. Both fields are
                        // then disabled.
                        mOneWayEntrustPrice.setFilters(arrayOf())
                        mTwoWayEntrustPrice.setFilters(arrayOf())
                        mOneWayEntrustPrice.setText(getString(R.string.marketPrice))
                        mTwoWayEntrustPrice.setText(getString(R.string.marketPrice))
                        mOneWayEntrustPrice.isEnabled = false
                        mTwoWayEntrustPrice.isEnabled = false
                        rlSlPriceLayout.visibility = View.GONE
                        rlSlEntrustLayout.visibility = View.GONE
                    }
                }
                3 -> {
                    llEtPrice.visibility = View.VISIBLE
                    llSelect.visibility = View.VISIBLE
                    buyAmountInputLayout.visibility = View.VISIBLE
                    // selectIndexOne must be a valid index into selectOnelist.
                    tvSelect.text = selectOnelist[selectIndexOne]
                    mOnePrice.setText(currentPrice)
                }
                else -> {}
            }
        }
        changeDrawableView(index)

        binding.openLayout.llTpslLayout.tpslLayout.visibility = if (index == 2) View.VISIBLE else View.GONE

        // The hide checkbox shows only on the mTabOne tab and never for take-profit/stop-loss.
        if (binding.mTabOne.isSelected) {
            if (entrustIndex != 2) {
                binding.openLayout.cbHide.visibility = View.VISIBLE
            } else {
                binding.openLayout.cbHide.visibility = View.GONE
            }
        } else {
            binding.openLayout.cbHide.visibility = View.GONE
        }
        refreshPanRecyclerview()
    }

    fun changeDrawableView(index: Int) {
        binding.openLayout.buyPriceInputLayout.visibility = if (index == 0 || index == 3) View.VISIBLE else View.GONE
        // Market and take-profit/stop-loss keep the current typeIndex and show a dropdown arrow.
        if (index == 1 || index == 2) {
            binding.openLayout.buyAmountType.text = selectThreeList[typeIndex]
            binding.openLayout.buyAmountType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.svg_icon_down_arrow),
                null
            )
        } else {
            // Limit and trigger orders reset the amount type to the first entry and drop the
            // arrow. selectThreeList needs at least two entries for buyPriceType.
            typeIndex = 0
            scale = symbolsDetailBean?.getNum_precision() ?: 2
            binding.openLayout.buyAmountType.text = selectThreeList[typeIndex]
            binding.openLayout.buyPriceType.text = selectThreeList[1]
            binding.openLayout.buyAmountType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }

    private fun setProgressBarValue(progress: Int) {
        selectProgress = progress
        // Indices 0, 1 and 3 write to the normal amount field, and 2 writes to the
        // take-profit/stop-loss field. Any other index only records the progress.
        if (entrustIndex >= 0 && entrustIndex < 2 || entrustIndex == 3) {
            binding.openLayout.etAccount.clearFocus()
            binding.openLayout.etUsdt.clearFocus()
            // Filters are cleared so the "N%" text isn't rejected by numeric input filters. For
            // example, progress 25 writes "25%", and progress 0 empties the field instead of
            // writing "0%".
            binding.openLayout.etAccount.filters = arrayOf()
            binding.openLayout.etAccount.setText(if (progress != 0) "$progress%" else "")
        } else if (entrustIndex == 2) {
            binding.openLayout.llTpslLayout.etAccountTpsl.filters = arrayOf()
            binding.openLayout.llTpslLayout.etAccountTpsl.setText(if (progress != 0) "$progress%" else "")
            binding.openLayout.llTpslLayout.etAccountTpsl.clearFocus()
        }
    }

    private fun initSeekbar() {
        binding.openLayout.mOneSeekBar.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
                // Only user drags update the amount field. Programmatic progress changes are
                // ignored.
                if (fromUser) {
                    Log.e("selectProgress", "selectProgress:$selectProgress")
                    setProgressBarValue(progress)
                }
            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
            }

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
            }
        }
    }
}
