/*
 * Declares a callback that receives a SocketListener instance.
 */
package com.talroro.thunder

interface SocketListenerProvider {

    fun provide(socketListener: SocketListener)
}
