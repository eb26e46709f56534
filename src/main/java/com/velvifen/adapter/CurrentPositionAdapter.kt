package com.velvifen.adapter

import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.PositionItem
import com.velvifen.manager.PositionDCallback
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateResponse
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.ContractCalculator
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal

class CurrentPositionAdapter : BaseQuickAdapter<PositionItem, BaseViewHolder>(R.layout.adapter_current_position_item) {

    override fun convert(helper: BaseViewHolder, item: PositionItem) {

        // Only SWAP and BASE rows are bound. Any other ins_type sets nothing on the row.
        if (item.ins_type == "SWAP") {
            helper.setGone(R.id.layout_spot_item, false)
            helper.setGone(R.id.layout_swap_item, true)
            convertSwap(helper, item)
            priceUnit = "USDT"
            helper.setText(R.id.tv_item_type,mContext.getString(R.string.prep))
        } else if (item.ins_type == "BASE") {
            helper.setGone(R.id.layout_spot_item, false)
            helper.setGone(R.id.layout_swap_item, true)
            convertBase(helper, item)
            helper.setText(R.id.tv_item_type,mContext.getString(R.string.cm_prep))
        }
    }

    private var assetsListData: MutableList<CoinBalance>? = null
    fun setTagPrice(tagPrice: String) {
        this.tagPrice = tagPrice
        notifyDataSetChanged()
    }

    fun setUnit() {
        notifyDataSetChanged()
    }

    private var baseUnit = "USDT"
    private var baseIndex = 2
    fun setBaseUnit(unit: String, index: Int) {
        notifyDataSetChanged()
    }


    private var tagPrice = ""
    private var closePrice = "0.0"

    private var marginRate = ""
    private var isAsset = false
    fun isAsset(isAsset: Boolean) {
        this.isAsset = isAsset
    }

    fun setListAsset(assetsListData: MutableList<CoinBalance>) {
        this.assetsListData = assetsListData
        notifyDataSetChanged()
    }

    private var total = ""
    fun setOverViewData(overviewResponse: OverviewResponse) {
        // The response is stored before the throttle check, so a redraw started by any other
        // setter still reads the newest tags.
        this.overviewResponse = overviewResponse

        //行情每秒更新，仓位界面数据每秒刷新一次即可
        if (System.currentTimeMillis() - lastRreshTime > 1000) {
            lastRreshTime = System.currentTimeMillis()
            notifyDataSetChanged()
        }
    }

    fun setAsset(assetsData: CoinBalance) {
    }

    fun setClosePrice(closePrice: String) {
        this.closePrice = closePrice
        notifyDataSetChanged()
    }

    private var marginRateRes: MarginRationStateResponse? = null
    fun setMarginRate(marginRateRes: MarginRationStateResponse) {
        this.marginRateRes = marginRateRes

        // The ratio is patched in place on the matching position_id. With no match the data stays
        // as it was, but the list still redraws.
        data.forEachIndexed { index, it ->
            if (it.position_id == marginRateRes.data.position_id) {
                data[index].margin_ratio = marginRateRes.data.margin_ratio
            }
        }

        notifyDataSetChanged()
    }

    fun convertSwap(helper: BaseViewHolder, item: PositionItem) {

        priceUnit = "USDT"

        var swapValue = "0.0"
        var xplaces = 2
        var pricePlaces = 2
        var currentUnitName = ""
        val currncyBean = CoinData.findCurrencyBySymbol(item.product_name)

        currncyBean?.apply {
            swapValue = this.swap_value ?: "0.0"
            xplaces = this.price_precision
            pricePlaces = this.price_precision
            currentUnitName = UnitContractUManager.getCurrentUnitName(this.base_coin_name, mContext)
            this.maintenance_margin_rate
        }

        if ("LG" == item.side) {
            helper.setBackgroundRes(R.id.symbol, R.drawable.shape_bg_buy_6)
            helper.setText(R.id.symbol, "L")
        } else {
            helper.setBackgroundRes(R.id.symbol, R.drawable.shape_bg_sall_6)
            helper.setText(R.id.symbol, "S")
        }
        // The tagPrice field is overwritten on every bind, so after a bind it holds the last bound
        // row's tag, not a per-row value.
        tagPrice = getTagPrice(item.product_name)
        var isTagPriceZero = false
        tagPrice?.apply {
            try {
                // compareTo is used rather than equals because BigDecimal equals also compares
                // scale, so "0.0" would not equal ZERO. A zero tag means the symbol has no tick
                // yet, and P&L then shows "--".
                isTagPriceZero = BigDecimal(tagPrice).compareTo(BigDecimal.ZERO) == 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (isTagPriceZero) {
            helper.setText(R.id.tvEarnings, "--")
            helper.setText(R.id.tvRate, "--")
            helper.setTextColor(R.id.tvEarnings, mContext.resources.getColor(R.color.c_l_0b_n_ff))
            helper.setTextColor(R.id.tvRate, mContext.resources.getColor(R.color.c_l_0b_n_ff))
        } else {
            PositionDataManager.getPosition(item, tagPrice, object : PositionDCallback {
                override fun setResult(profit: String, profitRate: String, price: String) {
                    helper.setText(R.id.tvEarnings, NumberUtils.formatScale(profit, 2))
                    helper.setText(R.id.tvRate, "$profitRate%")
                    var isClosePriceZero = false
                    try {
                        // A close price of zero or below shows "--". A price that fails to parse
                        // leaves the flag false.
                        isClosePriceZero = BigDecimal(price).compareTo(BigDecimal("0")) <= 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    helper.setText(
                        R.id.closePrice,
                        if (isClosePriceZero) "--" else NumberUtils.formatCS(
                            price.toDouble(),
                            pricePlaces
                        )
                    )
                    // Positive is green, negative red, zero neutral. The integer -0 equals 0, so
                    // the second branch means any loss.
                    when {
                        profit.toDouble() > 0 -> {
                            helper.setTextColor(R.id.tvEarnings, mContext.resources.getColor(R.color.color_01BD8D))
                            helper.setTextColor(R.id.tvRate, mContext.resources.getColor(R.color.color_01BD8D))
                        }
                        profit.toDouble() < -0 -> {
                            helper.setTextColor(R.id.tvEarnings, mContext.resources.getColor(R.color.color_F04940))
                            helper.setTextColor(R.id.tvRate, mContext.resources.getColor(R.color.color_F04940))
                        }
                        else -> {
                            helper.setTextColor(R.id.tvEarnings, mContext.resources.getColor(R.color.c_l_0b_n_ff))
                            helper.setTextColor(R.id.tvRate, mContext.resources.getColor(R.color.c_l_0b_n_ff))
                        }
                    }
                }
            })
        }
        helper.setText(
            R.id.direction,
            "${mContext.getString(R.string.unrealized_gains_and_losses)}($priceUnit)"
        )
        // Every swap row shows ll_trial_layout and hides ll_trade_layout. The countdown text is
        // visible only for experience accounts.
        helper.setGone(R.id.tv_trial_time, item.is_experience_account)
        helper.setGone(R.id.ll_trial_layout, true)
        helper.setGone(R.id.ll_trade_layout, false)

        // One timer field serves the whole adapter, so binding an experience row cancels whichever
        // countdown ran before. Only the last bound one keeps ticking.
        if (item.is_experience_account) {
            timer?.cancel()
            val time = System.currentTimeMillis()
            synchronized(Any()) {
                // An already expired position gives a duration of zero or less. CountDownTimer
                // then calls onFinish at once, without a tick.
                val duration = item.expire_time - time;
                timer = object : CountDownTimer(duration, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        helper.setText(
                            R.id.tv_trial_time,
                            "${mContext.getString(R.string.award)} ${formatSecondsToDHMS(
                                millisUntilFinished
                            )}"
                        )
                    }

                    override fun onFinish() {
                        helper.setText(
                            R.id.tv_trial_time,
                            "${mContext.getString(R.string.award)} 00:00:01"
                        )
                    }
                }.start()
            }
        }
        total = getNum(item.hold_position_amount, item.open_avg_price, "$swapValue", xplaces)
        // mgn_mode 1 gets the chase_model_short label and the change-margin button. Every other
        // mode gets all_model_short and no button.
        val Pattern = if (item.mgn_mode == 1)
            mContext.resources.getString(R.string.chase_model_short)
        else
            mContext.resources.getString(R.string.all_model_short)
        if (item.mgn_mode == 1) {
            helper.setVisible(R.id.btn_change_margin, true)
        } else {
            helper.setVisible(R.id.btn_change_margin, false)
        }

        helper.setText(R.id.symbolName, item.product_name)
        helper.setText(
            R.id.textPositionAmount,
            mContext.getString(R.string.text_position_num, currentUnitName)
        )
        helper.setText(
            R.id.tvOpenAverage,
            mContext.getString(R.string.text_average_open) + "(${priceUnit}" + ")"
        )
        helper.setText(
            R.id.textBond,
            mContext.getString(R.string.text_guarantee_money) + "(${priceUnit})"
        )
        helper.setText(
            R.id.textTagPrice,
            mContext.getString(R.string.common_entrust_price_type_tag) + "(${priceUnit})"
        )
        helper.setText(
            R.id.textClosePrice,
            mContext.getString(R.string.text_flat_price) + "(${priceUnit})"
        )
        helper.setText(R.id.pattern, "${Pattern}/")
        helper.setText(R.id.leverage, "${item.leverage}X")

        helper.setText(R.id.pattern1, "$Pattern  ")
        helper.setText(R.id.leverage1, "${item.leverage}X")
        helper.setText(R.id.tvPositionAmount, total)
        helper.setText(
            R.id.tvOpenAveragePrice,
            NumberUtils.formatCS(item.open_avg_price.toDouble(), pricePlaces)
        )
        helper.setText(
            R.id.bond,
            NumberUtils.formatCS(item.margin.toDouble(), 2)
        )
        helper.setText(
            R.id.TagPrice,
            if (tagPrice == "") {
                "--"
            } else {
                NumberUtils.formatCS(tagPrice, pricePlaces)
            }
        )
        // An empty ratio shows 0.00%. Otherwise the fraction is scaled by 100, so "0.0153" shows
        // 1.53%.
        val realMarginRatio = when {
            TextUtils.isEmpty(item.margin_ratio) -> {
                0.0
            }
            else -> {
                item.margin_ratio.toDouble()
            }
        }
        helper.setText(
            R.id.bondRate,
            NumberUtils.formatCS(NumberUtils.multiply(realMarginRatio, 100.0), 2) + "%"
        )

        // Asset screens hide the tool row, the change-margin button and the leverage arrow
        // drawable.
        if (isAsset) {

            helper.setGone(R.id.tool_layout, false)
            helper.setGone(R.id.btn_change_margin, false)

            helper.getView<TextView>(R.id.leverage).setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }

        helper.addOnClickListener(R.id.leverage)
        helper.addOnClickListener(R.id.iconShare)
        helper.addOnClickListener(R.id.close_plan)
        helper.addOnClickListener(R.id.close_normal)
        helper.addOnClickListener(R.id.close_all)
        helper.addOnClickListener(R.id.symbolName);
        // Experience accounts never get the change-margin button, even in mgn_mode 1, nor its
        // click listeners below.
        if (item.is_experience_account) {
            helper.setGone(R.id.btn_change_margin, false)
        }
        if (item.mgn_mode == 1 && !item.is_experience_account) {
            helper.addOnClickListener(R.id.btn_change_margin)
            helper.addOnClickListener(R.id.textBond);
        }

    }

    fun convertBase(helper: BaseViewHolder, item: PositionItem) {

        // Coin-margined prices are labelled USD. P&L, margin and the unrealized label use the
        // quote coin, and precision comes from coin_precision.
        priceUnit = "USD"

        var swapValue = "0.0"
        var xplaces = 2
        var pricePlaces = 2

        if ("LG" == item.side) {
            helper.setBackgroundRes(R.id.symbol, R.drawable.shape_bg_buy_6)
            helper.setText(R.id.symbol, "L")
        } else {
            helper.setBackgroundRes(R.id.symbol, R.drawable.shape_bg_sall_6)
            helper.setText(R.id.symbol, "S")
        }
        tagPrice = getTagPrice(item.product_name)

        val currncyBean = CoinData.findBaseBySymbol(item.product_name)

        // Without a base currency entry, swap value falls back to "0.0" and precision to 2.
        swapValue = currncyBean?.swap_value ?: "0.0"
        xplaces = currncyBean?.coin_precision ?: 2
        pricePlaces = currncyBean?.coin_precision ?: 2
        helper.setText(
            R.id.direction,
            "${mContext.getString(R.string.unrealized_gains_and_losses)}(${currncyBean?.quote_coin_name})"
        )

        var isTagPriceZero = false
        tagPrice?.apply {
            try {
                isTagPriceZero = BigDecimal(tagPrice).compareTo(BigDecimal.ZERO) == 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (isTagPriceZero) {
            helper.setText(R.id.tvEarnings, "--")
            helper.setText(R.id.tvRate, "--")
            helper.setTextColor(R.id.tvEarnings, mContext.resources.getColor(R.color.c_l_0b_n_ff))
            helper.setTextColor(R.id.tvRate, mContext.resources.getColor(R.color.c_l_0b_n_ff))
        } else {
            PositionDataManager.getPosition(item, tagPrice, object : PositionDCallback {
                override fun setResult(profit: String, profitRate: String, price: String) {
                    helper.setText(R.id.tvEarnings, NumberUtils.formatScale(profit, pricePlaces))
                    helper.setText(R.id.tvRate, "$profitRate%")
                    var isClosePriceZero = false
                    try {
                        isClosePriceZero = BigDecimal(price).compareTo(BigDecimal("0")) <= 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    helper.setText(
                        R.id.closePrice,
                        if (isClosePriceZero) "--" else NumberUtils.formatCS(
                            price.toDouble(),
                            xplaces
                        )
                    )
                    when {
                        profit.toDouble() > 0 -> {
                            helper.setTextColor(R.id.tvEarnings, mContext.resources.getColor(R.color.color_01BD8D))
                            helper.setTextColor(R.id.tvRate, mContext.resources.getColor(R.color.color_01BD8D))
                        }
                        profit.toDouble() < -0 -> {
                            helper.setTextColor(R.id.tvEarnings, mContext.resources.getColor(R.color.color_F04940))
                            helper.setTextColor(R.id.tvRate, mContext.resources.getColor(R.color.color_F04940))
                        }
                        else -> {
                            helper.setTextColor(R.id.tvEarnings, mContext.resources.getColor(R.color.c_l_0b_n_ff))
                            helper.setTextColor(R.id.tvRate, mContext.resources.getColor(R.color.c_l_0b_n_ff))
                        }
                    }
                }
            })
        }
        baseUnit = UnitContractBManager.getCurrentUnitName(currncyBean?.quote_coin_name ?: "", mContext)
        helper.setGone(R.id.ll_trial_layout, true)
        total = ContractBCalculator.conversionNumberToCurrentUnitForFormat(
            item.hold_position_amount.toString(),
            item.open_avg_price,
            swapValue,
            xplaces
        )
        val Pattern = if (item.mgn_mode == 1)
            mContext.resources.getString(R.string.chase_model_short)
        else
            mContext.resources.getString(R.string.all_model_short)
        if (item.mgn_mode == 1) {
            helper.setVisible(R.id.btn_change_margin, true)
        } else {
            helper.setVisible(R.id.btn_change_margin, false)
        }

        helper.setText(R.id.symbolName, item.product_name)
        helper.setText(
            R.id.textPositionAmount,
            mContext.getString(R.string.text_position_num, baseUnit)
        )
        helper.setText(
            R.id.tvOpenAverage,
            mContext.getString(R.string.text_average_open) + "($priceUnit)"
        )
        helper.setText(
            R.id.textTagPrice,
            mContext.getString(R.string.common_entrust_price_type_tag) + "($priceUnit)"
        )
        helper.setText(
            R.id.textClosePrice,
            mContext.getString(R.string.text_flat_price) + "($priceUnit)"
        )
        helper.setText(R.id.textBond,mContext.getString(R.string.text_guarantee_money)+"(${currncyBean?.quote_coin_name})")
        helper.setText(R.id.pattern1, "${Pattern} ")
        helper.setText(R.id.leverage, "${item.leverage}X")
        helper.setText(R.id.tvPositionAmount, total)
        helper.setText(
            R.id.tvOpenAveragePrice,
            NumberUtils.formatCS(item.open_avg_price.toDouble(), pricePlaces)
        )
        helper.setText(
            R.id.bond,
            NumberUtils.formatCS(item.margin.toDouble(), xplaces)
        )
        helper.setText(
            R.id.TagPrice,

            if (tagPrice != "") {
                NumberUtils.formatCS(tagPrice, pricePlaces)
            } else {
                "--"
            }
        )
        val realMarginRatio = when {
            !TextUtils.isEmpty(item.margin_ratio) -> {
                item.margin_ratio
            }
            else -> {
                "0.0"
            }
        }
        helper.setText(
            R.id.bondRate,
            NumberUtils.formatCS(NumberUtils.multiply(realMarginRatio.toDouble(), 100.0), 2) + "%"
        )

        if (isAsset) {

            helper.setGone(R.id.tool_layout, false)
            helper.setGone(R.id.btn_change_margin, false)

            helper.getView<TextView>(R.id.leverage).setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }

        helper.addOnClickListener(R.id.leverage)
        helper.addOnClickListener(R.id.iconShare)
        helper.addOnClickListener(R.id.close_plan)
        helper.addOnClickListener(R.id.close_normal)
        helper.addOnClickListener(R.id.close_all)
        helper.addOnClickListener(R.id.symbolName);
        if (item.mgn_mode == 1) {
            helper.addOnClickListener(R.id.btn_change_margin)
            helper.addOnClickListener(R.id.textBond);
        }

    }

    /**
     * Empty price or swap returns the raw contract count. The when covers every UContractUnit, so
     * a new unit will not compile until it is handled here. Example for nominal or cost: 10 × 0.01
     * × 30000 = 3000.00 at scale 2.
     */
    fun getNum(num: Int, price: String, swap: String, scale: Int): String {
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(swap)) {
            return num.toString()
        }

        return when (UnitContractUManager.currentUnit) {

            UnitContractUManager.UContractUnit.Base -> NumberUtils.formatCS(
                NumberUtils.multiply(
                    num.toDouble(), swap.toDouble()
                ).toString(), swap
            )

            UnitContractUManager.UContractUnit.ZhangValue -> num.toString()
            UnitContractUManager.UContractUnit.NominalValue, UnitContractUManager.UContractUnit.CostValue -> NumberUtils.formatCS(
                NumberUtils.multiply(
                    num.toDouble(), swap.toDouble(), price.toDouble()
                ).toString(), scale
            )

        }
    }

    /**
     * Linear P&L: a long (type 0) earns (tag − open) × num × swap, and a short earns the reverse.
     * Example: 10 contracts, swap 0.01, open 30000, tag 31000 gives 100. This also overwrites the
     * shared tagPrice field.
     */
    fun getProfit(
        type: Int,
        num: Int,
        price: String,
        swap: String,
        symbol: String
    ): String {

        tagPrice = getTagPrice(symbol)

        if (TextUtils.isEmpty(tagPrice) || TextUtils.isEmpty(swap)) {
            return "0"
        }
        return if (type == 0) {
            NumberUtils.multiply(
                BigDecimal(tagPrice)
                    .subtract(BigDecimal(price))
                    .toDouble(),
                num.toDouble(),
                swap.toDouble()
            )
        } else {
            NumberUtils.multiply(
                BigDecimal(price)
                    .subtract(BigDecimal(tagPrice))
                    .toDouble(),
                num.toDouble(),
                swap.toDouble()
            )
        }

    }


    /**
     * Coin-margined P&L uses inverse prices. For a long (type 0) it is (1/open − 1/tag) × num ×
     * swap. Example: open 20000, tag 25000, 100 contracts, swap 100 gives 0.00001 × 100 × 100 =
     * 0.1 coin. A zero tag returns "0" before any division by it.
     */
    fun getBaseProfit(
        type: Int,
        num: Int,
        price: String,
        swap: String,
        symbol: String
    ): String {

        tagPrice = getTagPrice(symbol)

        if (tagPrice.toDouble() == 0.0 || TextUtils.isEmpty(swap)) {
            return "0"
        }

        return if (type == 0) {
            NumberUtils.multiply(
                NumberUtils.subtract(1.0 / price.toDouble(), 1.0 / tagPrice.toDouble()).toDouble(),
                num.toDouble(),
                swap.toDouble()
            )
        } else {
            NumberUtils.multiply(
                NumberUtils.subtract(1.0 / tagPrice.toDouble(), 1.0 / price.toDouble()).toDouble(),
                num.toDouble(),
                swap.toDouble()
            )
        }

    }


    /**
     * profit / margin rounded to 4 places, then × 100. For example, 50 / 1000 = 0.05 gives 5.
     */
    fun getProfitRate(profit: Double, margin: String): String {
        return NumberUtils.multiply(AmountCalculationUtils.divide(profit, margin.toDouble(), 4).toDouble(), 100.0)
    }

    /**
     * Returns "0.0" when no overview has arrived or the symbol has no entry. The first matching
     * entry wins.
     */
    fun getTagPrice(symbol: String): String {
        var tag = "0.0"
        if (overviewResponse != null) {
            overviewResponse?.data?.firstOrNull { it.symbol == symbol }?.let {
                tag = it.tag.close
            }
        }
        return tag
    }

    private var assetsData: CoinBalance? = null

    // Margin ratio of the USDT cross positions of the given symbol, clamped to 0..1000000
    fun getCrossMargin(data: MutableList<PositionItem>, swap: String, symbol: String, takerFee: String, profitTotal: Double, marginRate: String): String {
        // Only the USDT balance counts. Without a USDT entry the ratio is "0.0", before any
        // position is read.
        assetsData = assetsListData?.firstOrNull { it.coin == "USDT" }
        val balance = assetsData
        if (balance == null) {
            return "0.0"
        }

        val mmr = marginRate.toDouble()

        var profitOther = 0.0
        var feeTotalother = 0.0
        var mmTotal = 0.0
        // Only cross positions (mgn_mode 2) of other symbols count here. Each adds its unrealized
        // profit, a taker fee of tag × amount × taker_fee × swap, and maintenance margin of tag ×
        // amount × rate × swap. The rate is tiered by contract count and falls back to marginRate
        // when the symbol has no currency entry.
        data.filter { it.product_name != symbol && it.mgn_mode == 2 }.forEach { item ->
            val c = getSwapValue(item.product_name)
            profitOther += getProfit(if ("LG" == item.side) 0 else 1, item.hold_position_amount, item.open_avg_price, c.toString(), item.product_name).toDouble()
            feeTotalother += NumberUtils.multiply(getTagPrice(item.product_name).toDouble(), item.hold_position_amount.toDouble(), item.taker_fee.toDouble(), c).toDouble()

            val bean = CoinData.findCurrencyBySymbol(item.product_name)
            val dauleRate = if (bean != null) {
                ContractCalculator.getMaintenanceMarginRateByContractCount(bean, item.hold_position_amount.toLong())
            } else mmr

            val num = NumberUtils.multiply(getTagPrice(item.product_name).toDouble(), item.hold_position_amount.toDouble(), dauleRate, c).toDouble()

            mmTotal += num
        }

        //当前合约
        var highPrice = 0
        var longPrice = 0
        var longNum = 0.0
        var highNum = 0.0
        // For this symbol, longPrice and highPrice hold contract counts and longNum and highNum
        // hold open prices. If several entries share a side, the last one wins.
        data.filter { it.product_name == symbol && it.mgn_mode == 2 }.forEach { item ->
            if ("LG" == item.side) {
                longPrice = item.hold_position_amount
                longNum = item.open_avg_price.toDouble()
            } else {
                highPrice = item.hold_position_amount
                highNum = item.open_avg_price.toDouble()
            }
        }
        val longValue = NumberUtils.multiply(longNum, longPrice.toDouble(), swap.toDouble()).toDouble()
        val highValue = NumberUtils.multiply(highNum, highPrice.toDouble(), swap.toDouble()).toDouble()
        // assetsTotal is the short side's open value plus assets_balance, the other symbols'
        // unrealized profit and cross_position_margin. A null assets_balance counts as zero.
        val assetsTotal = NumberUtils.add(highValue, balance.assets_balance?.toDouble() ?: 0.0, profitOther, balance.cross_position_margin.toDouble()).toDouble()
        // assetsLock takes the long side's open value, the other symbols' fees and their
        // maintenance margin off assetsTotal.
        val assetsLock = NumberUtils.subtract(assetsTotal, NumberUtils.add(longValue, feeTotalother, mmTotal).toDouble()).toDouble()


        val bean = CoinData.findCurrencyBySymbol(symbol)
        val dauleRate = if (bean != null) {
            ContractCalculator.getMaintenanceMarginRateByContractCount(bean, (longPrice + highPrice).toLong())
        } else mmr
        // longNum and highNum are reused here as contract count × maintenance rate, no longer as
        // open prices.
        longNum = (NumberUtils.multiply(longPrice.toDouble(), dauleRate)).toDouble()
        highNum = (NumberUtils.multiply(highPrice.toDouble(), dauleRate)).toDouble()
        val longAssets = (NumberUtils.multiply(longPrice.toDouble(), takerFee.toDouble())).toDouble()
        val highAssets = (NumberUtils.multiply(highPrice.toDouble(), takerFee.toDouble())).toDouble()
        // feeTotal is counted in contracts: (long + short) × maintenance rate + (long + short) ×
        // taker fee + short − long. For example, long 10, short 0, rate 0.005, fee 0.0006 gives
        // 0.05 + 0.006 − 10 = −9.944, and with swap 0.01 the divisor below is −0.09944.
        val feeTotal = NumberUtils.subtract(
            NumberUtils.add(longNum, highNum, longAssets, highAssets, highPrice.toDouble()).toDouble(),
            longPrice.toDouble()
        ).toDouble()

        val sum = NumberUtils.multiply(swap.toDouble(), feeTotal)
        val result = AmountCalculationUtils.divide(assetsLock, sum.toDouble(), 20)

        // A negative ratio shows as "0" and anything above 1000000 as "1000000". A result that
        // does not parse also gives "0".
        return try {
            if (result.toDouble() < 0) {
                "0"
            } else if (result.toDouble() > 1000000) {
                "1000000"
            } else {
                result
            }
        } catch (e: Exception) {
            "0"
        }
    }

    private var lastRreshTime: Long = 0

    private var overviewResponse: OverviewResponse? = null


    /**
     * Margin ratio of the coin-margined (BASE) cross positions of [symbol] for the given [side].
     */
    fun getBCrossMargin(data: MutableList<PositionItem>, swap: String, symbol: String,
                        takerFee: String, coinName: String, marginRate: String, side: String): String {

        //  持仓数量
        var highPrice = 0
        var longPrice = 0

        //  持仓均价
        var highNum = 0.0
        var longNum = 0.0

        //  保证金
        var deposit = 0.0
        //  保证金
        var deposit2 = 0.0

        //  指定合约
        val bDataList = data.filter { it.ins_type == "BASE" && it.product_name == symbol && it.mgn_mode == 2 }
        // deposit and deposit2 both add up the margin of every matching entry, long and short
        // alike, so both sides use the same total.
        bDataList.forEach {
            if ("LG" == it.side) {
                longPrice = it.hold_position_amount
                longNum = it.open_avg_price.toDouble()
            } else {
                highPrice = it.hold_position_amount
                highNum = it.open_avg_price.toDouble()
            }

            deposit += it.margin.toDouble()
            deposit2 += it.margin.toDouble()
        }

        //  余额
        var balance = 0.0
        // Available balance of coinName only; a missing list or coin counts as 0.
        assetsListData?.let {
            balance = it.find { it.coin == coinName }?.available_balance?.toDouble() ?: 0.0
        }

        // Long numerator is swap × long count × (rate + fee + 1). The short one below uses (rate +
        // fee − 1), so the short numerator has the opposite sign.
        val longOrderMsg = NumberUtils.add(marginRate.toDouble(), takerFee.toDouble(), 1.0)
        val longOrder = NumberUtils.multiply(swap.toDouble(), longPrice.toDouble(), longOrderMsg.toDouble())

        val highOrderMsg = NumberUtils.add(marginRate.toDouble(), takerFee.toDouble())
        val highOrder = NumberUtils.multiply(swap.toDouble(), highPrice.toDouble(), highOrderMsg.toDouble() - 1)

        // The long denominator adds swap × count / open price to margin plus balance, and the
        // short one subtracts it. Example, long: 100 contracts, swap 100, open 20000, rate 0.005,
        // fee 0.0005, margin 1, balance 2. That gives 10055 / (3 + 0.5) ≈ 2872.86.
        if ("LG" == side) {
            val needDeposit2 = NumberUtils.multiply(swap.toDouble(), longPrice.toDouble(), 1.0 / longNum).toDouble()
            val fixDeposit2 = NumberUtils.add(deposit, balance)
            val keepDeposit2 = NumberUtils.add(fixDeposit2.toDouble(), needDeposit2)
            return AmountCalculationUtils.divide(longOrder.toDouble(), keepDeposit2.toDouble())
        } else {
            val needDeposit = NumberUtils.multiply(swap.toDouble(), highPrice.toDouble(), 1.0 / highNum).toDouble()
            val fixDeposit = NumberUtils.add(deposit2, balance)
            val keepDeposit = NumberUtils.subtract(fixDeposit.toDouble(), needDeposit)
            return AmountCalculationUtils.divide(highOrder.toDouble(), keepDeposit.toDouble())
        }
    }

    private var timer: CountDownTimer? = null

    fun getSwapValue(symbol: String): Double {
        return CoinData.findSwapValueBySymbol(symbol).toDouble()
    }

    private var priceUnit = "USDT"

    /**
     * Sub-second remainders are truncated. For example, 90061000 ms gives "1Day 01:01:01", and
     * 3599000 ms gives "00:59:59".
     */
    fun formatSecondsToDHMS(millisUntilFinished: Long): String {
        val seconds = millisUntilFinished / 1000
        val days = (seconds / (24 * 3600)).toInt()
        val hours = ((seconds % (24 * 3600)) / 3600).toInt()
        val minutes = ((seconds % 3600) / 60).toInt()
        val secs = (seconds % 60).toInt()

        return when {
            days > 0 -> String.format("%dDay %02d:%02d:%02d", days, hours, minutes, secs)
            else -> String.format("%02d:%02d:%02d", hours, minutes, secs) // 形式为 HH:MM:SS
        }
    }
}
