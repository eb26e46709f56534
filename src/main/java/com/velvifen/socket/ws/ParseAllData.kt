/*
 * Reacts to a config-change flow type: after a short pause, it asks the main activity, if one is
 * set, to run the loader that matches that type.
 */
package com.velvifen.socket.ws

import com.velvifen.base.ActivityManage
import com.velvifen.base.getBaseSymbolsList
import com.velvifen.base.getCoins
import com.velvifen.base.getSpotSymbolsList
import com.velvifen.base.getUContractList

import kotlinx.coroutines.delay

internal suspend fun parseAllData(flowtype: String) {
    // The 100 ms pause comes before every branch. A flow type outside the four listed matches no
    // branch and does nothing.
    delay(100)
    when (flowtype) {
        "change.spot.config" -> {
            ActivityManage.getInstance().mainActivity?.also {
                it.getSpotSymbolsList()
            }
        }

        "change.base.config" -> {
            ActivityManage.getInstance().mainActivity?.also {
                it.getBaseSymbolsList()
            }
        }

        "change.coin.config" -> {
            ActivityManage.getInstance().mainActivity?.also {
                it.getCoins()
            }
        }

        "change.swap.config" -> {
            ActivityManage.getInstance().mainActivity?.also {
                it.getUContractList()
            }
        }
    }


}
