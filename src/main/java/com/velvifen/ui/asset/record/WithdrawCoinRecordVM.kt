/*
 * Fetches one page of in-site withdrawal records and publishes it to observers through a replaying
 * shared flow. Each call launches a lifecycle-scoped network coroutine that sends page, size and
 * optional filters, reads the JSON envelope, and on code 200 turns its "data" into a
 * WithdrawRecordPage. The string state flows hold detail fields that this code never writes.
 */
package com.velvifen.ui.asset.record

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.google.gson.Gson
import com.velvifen.app.transferRecord
import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.entity.asset.WithdrawInSiteRecordItem
import com.velvifen.entity.asset.WithdrawInSiteRecordResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class WithdrawCoinRecordVM : BusinessViewModel() {

    /**
     * With replay = 1, a collector that subscribes after a load still receives the most recent
     * page at once.
     */
    val withdrawRecordListFlow = MutableSharedFlow<WithdrawRecordPage<WithdrawInSiteRecordItem>>(replay = 1)

    var currency = MutableStateFlow("")
    var amount = MutableStateFlow("")
    var nickName = MutableStateFlow("")
    var orderNo = MutableStateFlow("")
    var receiver = MutableStateFlow("")
    var time = MutableStateFlow("")

    fun getWithdrawInSiteRecordList(
        page: Int,
        coin: String? = null,
        begin: Long? = 0,
        end: Long? = 0
    ) {
        scopeNetLife {
            val response = Get<String>(transferRecord) {
                param("page", page)
                param("size", 10)
                // A null or empty coin leaves the filter out, so records for every coin are
                // requested.
                if (!coin.isNullOrEmpty()) {
                    param("coin", coin)
                }
                // The time range is only sent when both bounds are set
                if (begin != null && end != null && begin > 0 && end > 0) {
                    param("begin", begin)
                    param("end", end)
                }
            }.await()

            try {
                val jsonObject = JSONObject(response)
                val code = jsonObject.optInt("code")
                // Only code 200 emits, so any other code leaves the flow's last replayed page in
                // place.
                when (code) {
                    200 -> {
                        val withdrawResponse = Gson().fromJson(
                            jsonObject.optString("data"), WithdrawInSiteRecordResponse::class.java
                        )

                        withdrawRecordListFlow.emit(
                            WithdrawRecordPage(
                                withdrawResponse.list, withdrawResponse.total
                            )
                        )
                    }

                    else -> {

                    }
                }
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }
    }
}
