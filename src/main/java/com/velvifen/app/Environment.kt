package com.velvifen.app

/**
 * The servers the app talks to. Every host comes from one setting, the system property
 * `velvifen.server` (e.g. `http://127.0.0.1:8080`); without it the example hosts apply.
 * DomainManager rewrites the hosts when it switches to a backup domain.
 */
enum class Environment(
    var baseUrl: String,
    var publicWsV2: String,
    var privateWsV2: String,
    var h5Url: String,
    var h5V2: String,
    var partnerUrl: String,
    val creditCardHost: String
) {
    PRO(
        server("", "https://api.exchange.example"),
        server("/v2/public", "wss://ws.exchange.example/v2/public", ws = true),
        server("/v2/private", "wss://ws.exchange.example/v2/private", ws = true),
        server("/h5/", "https://h5.exchange.example/"),
        server("/h5v2/", "https://fvdem.exchange.example/"),
        server("/partner/", "https://partner.exchange.example/"),
        server("/", "https://exchange.example/")
    );

    val environment: String get() = name
}

/** The `velvifen.server` setting plus [path] (http(s) turned into ws(s) for a websocket), else [default]. */
internal fun server(path: String, default: String, ws: Boolean = false): String {
    val host = System.getProperty("velvifen.server")?.trimEnd('/') ?: return default
    return (if (ws) host.replaceFirst("http", "ws") else host) + path
}
