/*
 * Declares the private socket channel as an annotated interface with no bodies: lifecycle calls,
 * one receive method, and send methods for login and account state requests. Every send method
 * takes one request object and returns nothing, and results come back only through receiveData as
 * raw JsonObject values.
 */
package com.velvifen.socket.ws.sokcet.model.request.service

import com.google.gson.JsonObject
import com.talroro.thunder.thunder_internal.WebSocket
import com.talroro.thunder.ws.ChangeWsAddressOnFail
import com.talroro.thunder.ws.DisConnect
import com.talroro.thunder.ws.ForceReConnect
import com.talroro.thunder.ws.OpenConnection
import com.talroro.thunder.ws.Receive
import com.talroro.thunder.ws.Send
import com.velvifen.socket.ws.sokcet.model.request.login.LoginRequest
import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateRequest
import com.velvifen.socket.ws.sokcet.model.request.pri.closeall.CloseAllStateRequest
import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateRequest
import com.velvifen.socket.ws.sokcet.model.request.pri.oderstate.OrderStateRequest
import com.velvifen.socket.ws.sokcet.model.request.pri.planstate.PlanStateRequest
import com.velvifen.socket.ws.sokcet.model.request.pri.positionstate.PositionStateRequest
import kotlinx.coroutines.flow.SharedFlow

/**
 * describe 订单推送，登陆请求，逐仓杠杆率等
 */
interface PrivateSocketService {
    @OpenConnection
    fun openConnection()

    @DisConnect
    fun disConnect()

    @ForceReConnect
    fun forceReConnect()

    /**
     * Unlike the other lifecycle calls, this one takes a WebSocket.Factory from the caller.
     */
    @ChangeWsAddressOnFail
    fun changeWsAddressOnFail(factory: WebSocket.Factory): Unit

    @Send
    fun sendLogin(request: LoginRequest)

    /**
     * Returns a SharedFlow, so several collectors can read the same incoming messages; each
     * arrives as an untyped JsonObject that the caller must inspect.
     */
    @Receive
    fun receiveData():SharedFlow<JsonObject>


    @Send
    fun sendAssetsState(request:AssetsStateRequest)

    @Send
    fun sendCloseAllState(request: CloseAllStateRequest)

    @Send
    fun sendMarginRadioState(request: MarginRationStateRequest)

    @Send
    fun sendOrderState(request: OrderStateRequest)

    @Send
    fun sendPlanState(request: PlanStateRequest)

    @Send
    fun sendPositionState(request: PositionStateRequest)

    /** Sends any request object as it is serialized; the callers pass each request type here. */
    @Send
    fun send(request: Any)
}
