package com.velvifen

import stubserver.ExchangeServer

/** One stand-in exchange server for the test JVM; the app's Environment reads its address from `velvifen.server`. */
object TestServer {
    val server: ExchangeServer = ExchangeServer.start().also { System.setProperty("velvifen.server", it.url()) }
}
