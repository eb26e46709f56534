// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging). Plain stand-in: there is no push
// service here (it needs Google's servers and the app's Firebase project), so nothing is ever delivered; it
// issues one token for the install (a random id kept for the process) and takes topic subscriptions.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val installToken = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(installToken)

    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
