/*
 * Keeps a most-recent-first list of withdraw coin entries, stored as a JSON string in
 * LocalData.withdrawCoinHistory. One shared instance rebuilds the list from that string on every
 * read. Saving puts the entry first, drops any older entry with the same coin_name, and writes
 * back at most 20 entries.
 */
package com.velvifen.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.data.LocalData
import com.velvifen.entity.asset.WithdrawCoinBean

class GetSelectCoinHistoryListUtils {
    private var historyList = ArrayList<WithdrawCoinBean>()

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GetSelectCoinHistoryListUtils()
        }

        fun getInstance() = lazyInstance.value
    }

    fun getWithDrawList(): ArrayList<WithdrawCoinBean> {
        historyList.clear()
        if (LocalData.withdrawCoinHistory.isNotEmpty()) {
            // An empty stored string leaves the cleared list, so callers get an empty list rather
            // than a parse of "".
            historyList = Gson().fromJson<ArrayList<WithdrawCoinBean>>(
                LocalData.withdrawCoinHistory,
                object : TypeToken<ArrayList<WithdrawCoinBean>>() {}.type
            )
        }

        return historyList
    }

    fun saveData(data: WithdrawCoinBean) {

        historyList = getWithDrawList()

        // Each coin_name is kept once: saving BTC onto [ETH, BTC] yields [BTC, ETH].
        if (historyList.any { data.coin_name == it.coin_name }) {
            historyList.find { data.coin_name == it.coin_name }?.let { existing -> historyList.remove(existing) }
            historyList.add(0, data)
        } else {
            historyList.add(0, data)
        }

        // Only the first 20 entries are written, so the oldest entry drops off once a 21st
        // distinct coin is saved.
        LocalData.withdrawCoinHistory = Gson().toJson(historyList.take(20))

    }
}
