// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging). Plain stand-in: there is no push
// service here (it needs Google's servers and the app's Firebase project), so no token is ever issued and
// no topic is subscribed; each call ends in a failed task, as it does on a device without the service.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forException(IllegalStateException("no push service"))

    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forException(IllegalStateException("no push service: $topic"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
