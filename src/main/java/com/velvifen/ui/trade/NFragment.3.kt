package com.velvifen.ui.trade

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MoneyValueFilter
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentNBinding
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.NumberUtils

class NFragment : BaseFragment() {


    private var selectThreeList: ArrayList<String>? = null

    /**
     * 币币交易精度
     */
    var scaleU: Int = 0

    private var scaleB: Int = 0

    private var quoteCoin: String? = null


    var symbolsDetailBean: SpotListBean? = null

    private var assetTotal: Double = 0.0//当前账户可用资产

    private var canSaleAsset: Double = 0.0//当前账户可以卖出的币

    private var newCanUse = 0.0//计算后的可用余额


    var entrustIndex: Int = 0


    private var typeIndex = 0

    private fun changeTab(index: Int) {
        binding.mTabOne.isSelected = index == 0
        binding.mTabTwo.isSelected = index == 1
        // When entrustIndex is 2, the sell label is shown on either tab.
        val x = if (index == 0 && entrustIndex != 2) {
            resources.getString(R.string.text_buy)
        } else {
            resources.getString(R.string.text_sale)
        }
        if (MyApplication.app.isLogin) {
            binding.openLayout.btnOneBuy.text = x + symbolsDetailBean?.base_coin
        }
        binding.openLayout.btnOneBuy.setBackgroundResource(
            if (index == 1) R.drawable.shape_bg_sall_6 else R.drawable.shape_bg_buy_6
        )

        binding.openLayout.tvMax.text =
            resources.getString(if (index == 0) R.string.text_special_can_buy else R.string.text_special_can_sell)
        binding.openLayout.cbHide.visibility = if (index == 0) View.VISIBLE else View.GONE
        // Switching tabs always closes take-profit/stop-loss and clears the amount input.
        binding.openLayout.cbTpSl.isChecked = false
        binding.openLayout.llTpSl.visibility = View.GONE
        refreshPanRecyclerview()
        refreshAsset()
        resetAccountEdit()
    }

    lateinit var binding: FragmentNBinding

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentNBinding.inflate(layoutInflater)
        return binding.root
    }


    private fun changeUnit() {
        val instance = SelectListBottomDialog.getInstance(
            selectThreeList,
            typeIndex, object : SelectListBottomDialog.CallBack {
                override fun callBack(index: Int) {
                    typeIndex = index
                    // The chosen unit index is stored so that it is kept. The balances are then
                    // recalculated for the new unit before the amount is reset.
                    LocalData.setSpotUnitIndex(index)
                    binding.openLayout.buyAmountType.text = getSelectThreeList()[index]
                    refreshUnit()
                    refreshAsset()
                    resetAccountEdit()
                }

            })
        instance.showButton(true, resources.getString(R.string.cancel))
        instance.show(childFragmentManager, "AmountDialog")
    }


    /**
     * 获取可用余额
     */
    internal fun refreshAsset() {
        val inputPrice = getInputPrice()

        if (!MyApplication.app.isLogin) {
            //未登录处理
            if (binding.mTabOne.isSelected && entrustIndex != 2) {
                binding.openLayout.tvMaxPrice.text = "0.0 ${symbolsDetailBean?.base_coin}"
                binding.openLayout.mOneDeal.text = "0.0 $quoteCoin"
            } else {
                binding.openLayout.tvMaxPrice.text = "0.0 $quoteCoin"
                binding.openLayout.mOneDeal.text = "0.0 ${symbolsDetailBean?.base_coin}"
            }
        }
        // Logged out, only the zero placeholders above are shown. With no price, the labels keep
        // their previous text.
        if (inputPrice.isEmpty() || !MyApplication.app.isLogin) {
            return
        }
        // When entrustIndex is 2, the sell figures are used even on the first tab.
        if (binding.mTabOne.isSelected && entrustIndex != 2) {
            //买入：可买数量与可用余额
            newCanUse = calculateAvailableMargin()

            // The buy maximum is assetTotal divided by the price at scaleB. For example, 100 / 25
            // gives 4 base coin.
            binding.openLayout.tvMaxPrice.text =
                "${
                    NumberUtils.formatCS(
                        AmountCalculationUtils.divide(assetTotal, inputPrice.toDouble(), scaleB).toDouble(),
                        scaleB
                    )
                } ${symbolsDetailBean?.base_coin}"
            binding.openLayout.mOneDeal.text = "${NumberUtils.formatCS(newCanUse, scaleU)} ${quoteCoin}"
        } else {
            //卖出：可卖金额与可卖数量

            binding.openLayout.tvMaxPrice.text =
                "${NumberUtils.formatCS(NumberUtils.multiply(canSaleAsset, inputPrice.toDouble()), scaleU)} $quoteCoin"
            binding.openLayout.mOneDeal.text =
                "${NumberUtils.formatCS(canSaleAsset, scaleB)} ${symbolsDetailBean?.base_coin}"

        }


    }

    /**
     * 设置输入框过滤与焦点监听
     */
    private fun editChange() {


        binding.openLayout.run {
            setEditScale(mUpPrice)
            setEditScale(mDownPrice)
            setEditScale(mOnePrice)
            setEditScale(llTpslLayout.etOneWay)
            setEditScale(llTpslLayout.etTwoWay)
            setEditScale(llTpslLayout.mOneWayEntrustPrice)
            setEditScale(llTpslLayout.mTwoWayEntrustPrice)
            setEditScale(etAccount)
            setEditScale(etUsdt)
            setEditScale(llTpslLayout.etAccountTpsl)

            // This runs on both gaining and losing focus. Text with a percent sign is cleared, the
            // plain money filter is set again and the seek bar goes back to 0.
            etAccount.setOnFocusChangeListener { v, hasFocus ->

                if (etAccount.text.toString().contains("%")) {

                    etAccount.setText("")

                    etAccount.filters = arrayOf(MoneyValueFilter())

                    mOneSeekBar.setProgress(0f)

                }

            }
            llTpslLayout.etAccountTpsl.setOnFocusChangeListener { v, hasFocus ->
                if (llTpslLayout.etAccountTpsl.text.toString().contains("%")) {

                    llTpslLayout.etAccountTpsl.setText("")

                    llTpslLayout.etAccountTpsl.filters = arrayOf(MoneyValueFilter())

                    mOneSeekBar.setProgress(0f)

                }
            }


        }
    }

    private fun setEditScale(edit: EditText) {
        // This replaces any filters already set on the field.
        edit.filters = arrayOf(MoneyValueFilter())
        edit.addTextChangedListener(EditScaleWatcher(edit, this))
    }


    open class EditScaleWatcher(private val edit: EditText, private val fragment: NFragment) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // An empty field resets the tag to 0, and the other checks are skipped.
            try {
                if (s.isNullOrEmpty()) {
                    edit.tag = 0
                    return
                }
                // Percentage text and text with a minus sign are left as they are, without dot
                // checks.
                if (s.contains("%")) {
                    return
                }
                if (s.contains("-")) {
                    return
                }
                // A dot typed at the end is kept, so "12." stays while the user goes on typing
                // decimals.
                if (s.last().toString() == ".") {
                    return
                }

                // A dot inserted anywhere else turns the whole text into "0.". The setText call
                // runs this watcher again, and "0." ends in a dot, so the second pass returns at
                // once.
                if (s[start].toString() == ".") {
                    edit.setText("0.")
                    edit.setSelection(edit.text.length)
                    return
                }

                val list = s.toString().split(".")
                // A second dot makes three parts, as in "1.2.", and the last character is dropped.
                // The rewrite runs the watcher again on the shorter text.
                if (list.size > 2) {
                    edit.setText(s.substring(0, s.length - 1))
                    edit.setSelection(edit.text.length)
                    return
                }


            } catch (e: Exception) {
            }
        }

    }

    companion object {
        fun getInstance(contractType: Int): UContractFragment {
            return NFragment().getInstance(contractType, "")
        }

        fun getInstance(contractType: Int, walletId: String): UContractFragment {
            return NFragment().getInstance(contractType, walletId)
        }
    }
}
