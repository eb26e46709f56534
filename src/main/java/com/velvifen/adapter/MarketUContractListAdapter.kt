/*
 * Binds contract tickers into the shared market row layout. The rank comes from the adapter
 * position, and close, volume, price, change and the base/quote symbol come straight from each
 * bean.
 */
package com.velvifen.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal

class MarketUContractListAdapter : BaseQuickAdapter<ContractListDetailsBean, BaseViewHolder>(R.layout.adapter_market_item) {

    private var data: OverviewResponse? = null

    override fun convert(helper: BaseViewHolder, item: ContractListDetailsBean) {
        val headerLayoutCount = headerLayoutCount
        // The rank is 1-based and excludes header rows. With one header, adapter position 1
        // becomes rank 1.
        val bindingPosition = helper.bindingAdapterPosition + 1 - headerLayoutCount
        //rank
        helper.setText(R.id.text_rank, bindingPosition.toString())
        // The rank view is enabled only for the first three data rows, positions 0 to 2 after the
        // headers.
        helper.getView<View>(R.id.text_rank).isEnabled = helper.bindingAdapterPosition - headerLayoutCount <= 2
        //close
        helper.setText(R.id.text_close, NumberUtils.formatCSZero(item.close.toDouble(), item.price_precision))
        //vol
        helper.setText(R.id.text_vol, NumberUtils.formatVolume(if (item.vol?.isNotEmpty() == true) {
            BigDecimal(item.vol)
        } else {
            BigDecimal("0.0")
        }, 2))

        // This second text_vol write replaces the first, so the shown volume uses coin_precision
        // and carries the base coin name as a suffix.
        helper.setText(R.id.text_vol, NumberUtils.formatVolume(if (item.vol?.isNotEmpty() == true) item.vol.toDouble() else 0.0, item.coin_precision) + " " + item.base_coin_name)
        //price
        helper.setText(R.id.text_price, NumberUtils.formatCS(item.close.toDouble(), 2) + " USDT")
        //chg
        helper.setText(R.id.text_chg, "${if (item.chg.toDouble() >= 0) "+" else ""}" + "${NumberUtils.formatScale((item.chg.toDouble() * 100), 2)}" + "%")
        //symbol
        val baseCoinName: String = item.base_coin_name.toString()
        // The base coin fills the first symbol view, "/quote" fills the second, and the type label
        // is always the perpetual string.
        helper.setText(R.id.text_symbol_first, baseCoinName)
        val quoteCoinName: String = item.quote_coin_name.toString()
        helper.setText(R.id.text_symbol_second, "/$quoteCoinName")
        helper.setText(R.id.text_symbol_type, R.string.perpetual)
    }
}
