// Stand-in for the identity-verification SDK's logger (com.ixrevan.sns.internal.log, not served), on android.util.Log.
package com.ixrevan.sns.internal.log

import android.util.Log

object SNSLog {
    val logger = Logger()

    class Logger internal constructor() {
        fun w(tag: String, msg: String) {
            Log.w(tag, msg)
        }

        fun e(tag: String, msg: String, t: Throwable) {
            Log.e(tag, msg, t)
        }
    }
}
