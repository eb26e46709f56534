// Stand-in for the Zendesk Messaging SDK (zendesk.android, not served). Plain stand-in: there is no support
// service here, so loginUser always reports failure and showMessaging opens nothing.
package zendesk.android

import android.content.Context
import android.util.Log

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<T> {
    fun onFailure(error: T)
}

class ZendeskUser

class Messaging internal constructor() {
    fun showMessaging(context: Context) {
        Log.w("Zendesk", "messaging is not available in this build")
    }
}

class Zendesk private constructor() {
    val messaging = Messaging()

    fun loginUser(jwt: String, successCallback: SuccessCallback<ZendeskUser>, failureCallback: FailureCallback<Throwable>) {
        failureCallback.onFailure(IllegalStateException("Zendesk is not available in this build"))
    }

    companion object {
        val instance: Zendesk by lazy { Zendesk() }
    }
}
