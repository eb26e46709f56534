/*
 * Sets up Sentry crash reporting and passes messages and the signed-in user id to it. initSentry
 * sets up the client that the capture and scope calls then use. Every event is tagged with the
 * flavor environment, and DEBUG-level events are dropped before sending.
 */
package com.velvifen.manager

import android.content.Context
import com.velvifen.app.enviroment.FlavorUtils
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User

object SentryManager {

    fun initSentry(context: Context) {
        SentryAndroid.init(context.applicationContext) { options ->
            options.dsn = "https://SENTRY_DSN_KEY@sentry.example/5"
            options.environment = FlavorUtils.getEnvironment().environment
            // Traces are sampled at half the rate when the environment is PRO, and always
            // otherwise.
            options.tracesSampleRate = if(FlavorUtils.getEnvironment().environment=="PRO")0.5 else 1.0
            // 发送崩溃数据前需要做的一些事
            options.beforeSend = SentryOptions.BeforeSendCallback { event, hint ->
                if (SentryLevel.DEBUG == event.level) {
                    // 1. 不要上传debug级别的日志事件
                    null
                } else {
                    // 2. 其他级别的日志事件上传
                    event
                }
            }
        }

    }

    /**
     * Each named message pairs fixed text with a level, so callers need not repeat both.
     */
    enum class SentryMessage(val message: String, val level: SentryLevel) {

        DynamicDomainSwitch(message = "Dynamic_Domain_Switch", level = SentryLevel.INFO)

    }

    fun captureMessage(sentryMessage: SentryMessage){
        captureMessage(sentryMessage.message,sentryMessage.level)
    }

    fun captureMessage(message:String,level: SentryLevel = SentryLevel.INFO){
        Sentry.captureMessage(message,level)
    }

    fun configureUserId(userId:String?){
        Sentry.configureScope {
            // A null id removes the user from the scope rather than setting a User without an id.
            it.user = if (userId == null) null else User().apply {
                this.id = userId
            }
        }
    }

}
