/*
 * Gives app-wide access to the asset trading list held by one lazily created view model, skipping
 * refreshes while no user is logged in.
 */
package com.velvifen.manager

import com.velvifen.app.MyApplication
import com.velvifen.entity.asset.TradeListItemBean
import com.velvifen.viewmodel.AssetViewModel

/**
 * 资产管理
 */
object AssetManager {

    private val viewModel by lazy { AssetViewModel() }

    /**
     * 主动请求资产列表
     */
    fun requestAssetListData() {
        if (!MyApplication.app.isLogin()) {
            return
        }
        viewModel.getAssetTradingList()
    }

    /**
     * 获取资产列表数据
     */
    fun getAssetListData(): List<TradeListItemBean>? {
        // Returns the view model's current value unchanged, including null.
        return viewModel.assetTradeListFlow.value
    }
}
