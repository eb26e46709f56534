package com.velvifen.socket.ws.sokcet.model.request.pri.assetstate

/**
 * 触发账户变动
 */
class AssetsResponse {

}
