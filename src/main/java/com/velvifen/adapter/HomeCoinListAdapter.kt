/*
 * Fills one row of the home ranking list from a HotListBean. It shows a 1-based rank that ignores
 * header rows, the price to two places, the signed percentage change and the product name with a
 * fixed perpetual label.
 */
package com.velvifen.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.home.HotListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils

class HomeCoinListAdapter :
    BaseQuickAdapter<HotListBean, BaseViewHolder>(R.layout.adapter_home_coin_list_item) {

    private var data: OverviewResponse? = null

    override fun convert(helper: BaseViewHolder, item: HotListBean) {

        val lastPrice = DoubleFormatUtils.parseDoubleSafely(item.price)
        // price_change is treated as a fraction: 0.0523 becomes "+5.23%", and zero also gets a "+"
        // sign.
        val priceChangePercent = DoubleFormatUtils.parseDoubleSafely(item.price_change)

        // Header rows are subtracted so the first data row ranks 1; with one header, binding
        // position 1 shows rank 1.
        val headerCount = this.headerLayoutCount
        // 排名
        helper.setText(R.id.text_rank, (helper.bindingAdapterPosition + 1 - headerCount).toString()  )
        // The rank view is enabled only for the first three data rows, ranks 1 to 3.
        helper.getView<View>(R.id.text_rank).isEnabled =
            helper.bindingAdapterPosition - headerCount <= 2
        // 最新价
        helper.setText(
            R.id.text_close,
            NumberUtils.formatCSZero(lastPrice, 2)
        )
        // 涨跌幅
        helper.setText(
            R.id.text_chg,
            (if (priceChangePercent >= 0.0) "+" else "") + NumberUtils.formatScale(
                priceChangePercent * 100,
                2
            ) + "%"
        )
        // 名称
        helper.setText(R.id.text_symbol_first, item.product_name)
        helper.setText(R.id.text_symbol_type, R.string.perpetual)

    }
}
