/*
 * Loads one page of on-chain withdrawal records over HTTP and publishes it to a shared flow that
 * observers collect. The request runs in a lifecycle-bound network scope, adds filters only when
 * they are set, and emits only when the response code is 200.
 */
package com.velvifen.ui.asset.record

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.google.gson.Gson
import com.velvifen.app.getWithdrawRecordUrl
import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.entity.asset.WithdrawRecordBean
import com.velvifen.entity.asset.WithdrawRecordListBean
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/**
 * Describe: 大类: 提币链上记录
 */
class WithdrawOnChainRecordVM : BusinessViewModel() {
    /**
     * A replay of 1 lets a collector that subscribes after a load still receive the latest page.
     */
    val withdrawRecordListFlow = MutableSharedFlow<WithdrawRecordPage<WithdrawRecordBean>>(1)

    fun getWithdrawRecordList(
        page: Int,
        coin: String? = null,
        status: Int? = 0,
        begin: Long? = 0,
        end: Long? = 0
    ) {
        scopeNetLife {
            val res =
                Get<String>(getWithdrawRecordUrl()) {
                    param("page", page)
                    param("size", 20)
                    if (!coin.isNullOrEmpty())
                        param("coin", coin)
                    // A status of 0 means "all", so it is not sent
                    if (status != 0)
                        param("status", status)
                    // Dates are sent only as a pair, so if either is null or not above zero,
                    // neither is sent and no range filter applies.
                    if (begin != null && end != null && begin > 0 && end > 0) {
                        param("begin", begin)
                        param("end", end)
                    }
                }.await()
            try {
                val json = JSONObject(res)
                val code = json.optInt("code")
                // A code other than 200, or a caught parse error, emits nothing, so collectors
                // keep the previous page.
                if (code == 200) {
                    val data = Gson().fromJson(json.optString("data"), WithdrawRecordListBean::class.java)
                    withdrawRecordListFlow.emit(WithdrawRecordPage(data.list, data.total))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
