/*
 * Collects the private socket flow, dropping messages without an event member, into the
 * private-message sink.
 */
package com.velvifen.socket.ws

suspend fun updatePrivateMsg() {
    UpdatePrivateMsgFilter(SocketFlowManager.privateSocketSharedFlow).collect(UpdatePrivateMsgSink)
}
