package com.velvifen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.velvifen.app.getUncopyUrl
import com.velvifen.app.postCopyTraderUrl
import com.velvifen.app.postTraderAddFollowUrl
import com.velvifen.utils.WonderfulCodeUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class FollowViewModel : ViewModel() {

    /**
     * Replay 0 means a value emitted while nobody collects is lost. The single extra buffer slot
     * means emit never suspends, and a slow collector sees only the newest value.
     */
    val unCopyFlow = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)
    val copyTraderFlow = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)

    /** Emits 200 on [unCopyFlow] when the trader was uncopied, 0 otherwise. */
    fun getUncopy(traderCode: String) {
        viewModelScope.launch {
            val response =
                Post<String>(getUncopyUrl(traderCode)) { }.await()
            try {
                // A body that is not a JSON object throws here, is caught below, and emits
                // nothing.
                val resp = JSONObject(response)
                // optInt returns 0 for a missing or non-numeric "code", so such a response counts
                // as a failure.
                if (resp.optInt("code") == 200) {
                    unCopyFlow.emit(200)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        resp.optInt("code"),
                        resp.optString("msg")
                    )
                    unCopyFlow.emit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Emits 0 on [copyTraderFlow] when the copy request succeeded. */
    fun postCopyTrader(trader_code: String) {
        viewModelScope.launch {
            val response =
                Post<String>(postCopyTraderUrl(trader_code)) { json("trader_code" to trader_code) }
                    .await()
            try {
                val resp = JSONObject(response)
                if (resp.optInt("code") == 200) {
                    // Here 0 means success, unlike unCopyFlow, where 0 means failure.
                    copyTraderFlow.emit(0)
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        resp.optInt("code"),
                        resp.optString("msg")
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * No flow reports this result, so success is silent to callers.
     */
    fun postTraderAddFollow(status: Int) {
        viewModelScope.launch {
            val response =
                Post<String>(postTraderAddFollowUrl()) { json("status" to status) }
                    .await()
            try {
                val resp = JSONObject(response)
                if (resp.optInt("code") != 200) {
                    WonderfulCodeUtils.checkedErrorCode(
                        resp.optInt("code"),
                        resp.optString("msg")
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
