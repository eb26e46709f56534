/*
 * Binds search-history grid cells, showing each stored symbol with every hyphen turned into a
 * slash, so A-B reads A/B. Symbols without a hyphen are shown as they are.
 */
package com.velvifen.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.home.SearchHistoryListData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

class SearchGridListAdapter : BaseQuickAdapter<SearchHistoryListData, BaseViewHolder>(R.layout.adapter_search_history_grid_list) {
    private var data: OverviewResponse? = null

    override fun convert(helper: BaseViewHolder, item: SearchHistoryListData) {
        helper.setText(R.id.tvCoin, if (item.symbol.contains("-")) {
            item.symbol.replace("-", "/")
        } else {
            item.symbol
        })
    }
}
