/*
 * Returns a block whose body is a JSON object holding the type, code and status.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

private inline fun tradingNotificationSettingBlock(
    type: Int,
    code: Int,
    status: Int
): BodyRequest.() -> Unit = {
    json(
        "type" to type,
        "code" to code,
        "status" to status
    )
}
