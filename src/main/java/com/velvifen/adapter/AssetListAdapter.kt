/*
 * Binds one row per coin balance in an asset list, deriving equity, occupied and available amounts
 * from the balance, margins and unrealised profit, then converting two of them to a display
 * currency. Separately it keeps the latest overview response so getTagPrice can look up a symbol's
 * tag close price; setPositionData must run before that lookup returns anything but the default.
 */
package com.velvifen.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.entity.contract.PositionItem
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

class AssetListAdapter : BaseQuickAdapter<CoinBalance, BaseViewHolder>(R.layout.adapter_trade_asset_list) {
    private var uint = "USDT"

    private var tagPrice = 0.0
    private var swapValue = "0.0"

    fun setUnit(uint: String) {
        this.uint = uint
    }

    private var positionData: List<PositionItem>? = null
    private var overviewResponse: OverviewResponse? = null
    @SuppressLint("SetTextI18n", "StringFormatMatches")
    fun setPositionData(positionData: List<PositionItem>, response: OverviewResponse) {
        this.positionData = positionData
        this.overviewResponse = response
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CoinBalance) {
        // A missing pnl is treated as zero so the arithmetic below always has a value.
        val pnl = item.pnl?: "0.0"
        // Total locked margin: order margin, spot order margin, cross and isolated position
        // margin, summed via NumberUtils.add.
        val entrust_margin = NumberUtils.add(
            item.entrust_margin.toDouble(),
            DoubleFormatUtils.parseDoubleSafely(item.spot_entrust_margin),
            item.cross_position_margin.toDouble(),
            item.isolated_position_margin.toDouble()
        )
        // Equity = balance + locked margin + pnl; e.g. balance 100, margin 20, pnl -5 gives equity
        // 115, occupied 25 and available 95.
        val equityValue = NumberUtils.add(
            DoubleFormatUtils.parseDoubleSafely(item.assets_balance),
            entrust_margin.toDouble(),
            pnl.toDouble(),
        ).toDouble()
        val occupiedValue = entrust_margin.toDouble() - pnl.toDouble()
        val availableValue = NumberUtils.add(item.assets_balance?.toDouble() ?: 0.0, pnl.toDouble()).toDouble()
        helper.run {
            // The fiat figures multiply by this unit rate and, for coins other than USDT, by the
            // coin's spot price against USDT, falling back to 1.0 when no price is known;
            // available is clamped at zero before display.
            val rate = CoinData.getAssetUnitRate()
            val symbol = CurrencySymbolUtil.getSymbol()
            setText(
                R.id.tvCoinName,
                item.coin
            )
                .setText(
                    R.id.tvEquityValue,
                    NumberUtils.removeTrailingZeros(NumberUtils.formatCS(equityValue, item.decimals))
                )
                .setText(
                    R.id.tvOccupiedValue,
                    NumberUtils.removeTrailingZeros(NumberUtils.formatCS(occupiedValue, item.decimals))
                )
                .setText(
                    R.id.tvAvailableValue,
                    NumberUtils.removeTrailingZeros(NumberUtils.formatCS(Math.max(0.0, availableValue), item.decimals))
                )
                .setText(
                    R.id.tvEquityUsd,
                    symbol +  NumberUtils.formatCS( equityValue * rate * (if (item.coin == "USDT") 1.0 else CoinData.getSpotPrice(item.coin+"-USDT")?.toDouble()?:1.0), 2)
                )
                .setText(
                    R.id.tvAvailableUsd,
                    symbol + NumberUtils.formatCS( Math.max(0.0, availableValue) * rate * (if (item.coin == "USDT") 1.0 else CoinData.getSpotPrice(item.coin+"-USDT")?.toDouble()?:1.0), 2)
                )
            Glide.with(mContext).load(item.icon)
                .transform(CircleCrop()).into(getView<ImageView>(R.id.ivCoinLogo))
        }
    }

    fun getTagPrice(symbol: String): String {
        // Returns "0.0" both when no overview has been set and when no entry matches the symbol or
        // it has no tag close.
        val data = overviewResponse?.data ?: return "0.0"
        return data.find {
            it.symbol == symbol
        }?.tag?.close ?: "0.0"
    }


}
