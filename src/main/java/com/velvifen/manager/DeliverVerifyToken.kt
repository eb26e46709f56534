/*
 * Passes the verify token from a VifityTokenBean to the success callback.
 */
package com.velvifen.manager

import com.velvifen.entity.uc.VifityTokenBean

/*交付验证令牌*/
private fun deliverVerifyToken(onSuccess: (resMap: Any) -> Unit, data: VifityTokenBean) {
    onSuccess.invoke(data.verifyToken)
}
