package com.velvifen

import com.velvifen.app.MyApplication

/**
 * The manifest's application, built after the stand-in server is up: the app's `Environment` reads the
 * server address once, so whichever test class runs first, the app talks to the test server.
 */
class TestApplication : MyApplication() {
    init { TestServer.server }
}
