// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging): one push message,
// its data pairs and its notification part.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {
    class Notification(val title: String?, val body: String?)

    override fun toString() = "RemoteMessage(data=$data, notification=${notification?.title})"
}
