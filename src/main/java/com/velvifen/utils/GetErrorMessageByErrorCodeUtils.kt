/*
 * Resolves an error code to a string resource named "key_<code>" (code 1001 looks up key_1001)
 * through the current main activity. The caller's msg is returned when there is no main activity
 * or no such resource.
 */
package com.velvifen.utils

import com.velvifen.base.ActivityManage
import io.sentry.android.core.SentryLogcatAdapter

/**
 * @Description: 根据错误码获取资源文件对应的错误信息
 */
class GetErrorMessageByErrorCodeUtils {
    companion object{
        /**
         * @param errorCode 错误码
         * @param msg 错误信息
         * @return 错误信息
         */
        fun getErrorMessage(errorCode: Int,msg: String):String{
            //根据错误码找到资源文件
            val resName = "key_${errorCode}"
            var errorMsg = msg
            ActivityManage.getInstance().mainActivity?.let { activity ->
                val id = activity.resources.getIdentifier(
                    resName,
                    "string",
                    activity.packageName
                )
                // getIdentifier returns 0 when no matching string resource exists.
                if(id != 0){
                    errorMsg = activity.resources.getString(id)
                    SentryLogcatAdapter.e("TAG", "getErrorMessage: $errorMsg")
                }
            }
            return errorMsg
        }
    }
}
