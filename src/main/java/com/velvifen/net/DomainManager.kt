/*
 * Keeps the app's API, socket and web endpoints on a reachable root domain. fetchAndReplaceDomains
 * first probes the current root with a plain TCP connect, then the root saved in MMKV, then a
 * backup list, and rewrites the shared Environment when another root answers. The backup list
 * comes from a remote JSON file and is cached in MMKV for an hour. Concurrent downloads share one
 * in-flight Deferred guarded by fetchLock. Probing and fetching run on Dispatchers.IO, while
 * Environment updates and the onSwitched callback run on Dispatchers.Main. A root that differs
 * from the last one seen by this instance triggers a throttled Sentry report and a WebSocket
 * reset.
 */
package com.velvifen.net

import android.util.Log
import com.tencent.mmkv.MMKV
import com.velvifen.app.App
import com.velvifen.app.Environment
import com.velvifen.app.enviroment.FlavorUtils
import com.velvifen.manager.SentryManager
import com.velvifen.socket.ws.SocketFlowManager
import io.sentry.android.core.SentryLogcatAdapter
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

class DomainManager {
    private val KEY_SAVED_DOMAIN_ROOT = "key_saved_domain_root"
    private val KEY_DOMAIN_LIST_CACHE = "key_domain_list_cache"
    private val KEY_DOMAIN_LIST_CACHE_TS = "key_domain_list_cache_ts"
    /**
     * 60 * 60 * 1000 = 3,600,000 ms; an older cached list is downloaded again before use.
     */
    private val DOMAIN_LIST_TTL_MS = 60 * 60 * 1000L
    /**
     * Held whenever inFlightFetch is read or written, so two callers can't both start a download.
     */
    private val fetchLock = Mutex()

    private val mmkv by lazy { MMKV.defaultMMKV() }
    private val jsonUrl = "https://backup-config.example/mis/public/backup-domains.json"
    private var lastRoot = "" // 记录上次的域名，用于检测是否真的变了

    // OkHttpClient 实例化
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .build()

    /**
     * Each path that returns normally calls onSwitched once, on the main thread: true when the
     * current, saved or a backup root connects, false otherwise.
     */
    suspend fun fetchAndReplaceDomains(env: Environment, onSwitched: (Boolean) -> Unit) = withContext(Dispatchers.IO) {
        val currentRootDomain = getRootDomain(env.baseUrl)
        if (isHostReachable(currentRootDomain))  {
            Log.d("NetInit", "当前环境域名正常，无需切换")
            withContext(Dispatchers.Main){
                onSwitched(true)
            }
            return@withContext
        }

        val savedRoot = mmkv.decodeString(KEY_SAVED_DOMAIN_ROOT) ?: ""
        // Skipping a saved root equal to the current one avoids probing again the host that just
        // failed.
        if (savedRoot.isNotEmpty() && savedRoot != currentRootDomain) {
            if (isHostReachable(savedRoot)) {
                Log.d("NetInit", "本地缓存根域可用: $savedRoot，直接切换")
                withContext(Dispatchers.Main) {
                    updateEnvironment(env, savedRoot)
                    onSwitched(true)
                }
                return@withContext
            }
            SentryLogcatAdapter.w("NetInit", "本地缓存根域不可用，继续尝试备用列表")
        }

        // The first pass uses the cached list when fresh. Only when none of those roots connects
        // is the list fetched with forceRefresh, which may still join a download already in
        // flight.
        val cachedDomains = getBackupDomainsCachedOrFetch(forceRefresh = false)
        var bestDomain = selectBestAvailableDomain(cachedDomains, env, currentRootDomain)
        if (bestDomain == null) {
            SentryLogcatAdapter.w("NetInit", "缓存列表无可用域名，尝试强制刷新 S3 列表...")
            val refreshedDomains = getBackupDomainsCachedOrFetch(forceRefresh = true)
            bestDomain = selectBestAvailableDomain(refreshedDomains, env, currentRootDomain)
        }


        withContext(Dispatchers.Main) {
            if (bestDomain != null) {
                SentryLogcatAdapter.e("NetInit","检测到可用新域名，开始切换: $bestDomain")
                // applyNewDomain returns false only when an exception escapes updateEnvironment.
                if(applyNewDomain(env, currentRootDomain, bestDomain)){
                    mmkv.encode(KEY_SAVED_DOMAIN_ROOT, bestDomain)
                    onSwitched(true)
                } else {
                    onSwitched(false)
                }
            } else {
                SentryLogcatAdapter.e("NetInit","所有备用域名均不可用")
                onSwitched(false)
            }
        }
    }

    private suspend fun selectBestAvailableDomain(
        domains: List<String>,
        ev:Environment,
        oldRoot:String
    ):String? = coroutineScope{
        if(domains.isEmpty()) return@coroutineScope null
        // Every candidate except the failing root is probed at once, and awaitAll waits for all of
        // them. The worst case is therefore about one connect timeout, not their sum.
        val deferreds = domains.filter { it !=oldRoot}.map { domain ->
            async {
                if(isHostReachable(domain)) domain else null
            }
        }
        // The winner is the first reachable entry in list order, not the fastest. For [a.com,
        // b.com] with both up, a.com is chosen even if b.com answered first.
        deferreds.awaitAll().firstOrNull {it !=  null }
    }





    /**
     * Only checks that a TCP connection to the port opens within timeoutMs; no TLS or HTTP
     * exchange follows. The host probed is the base URL's first label plus host, not the bare
     * root, on the base URL's port. An empty host counts as unreachable without trying.
     */
    private fun isHostReachable(host: String, port: Int = URL(FlavorUtils.getEnvironment().baseUrl).let { if (it.port > 0) it.port else it.defaultPort }, timeoutMs: Int = 5000): Boolean {
        // The default port is computed at each call from the current Environment's baseUrl, e.g.
        // 443 for an https URL with no explicit port.
        if (host.isEmpty()) return false
        val baseUrlHost = FlavorUtils.getEnvironment().baseUrl
        val target = buildProbeHost(baseUrlHost, host)
        val dest = try {
            if (target.startsWith("http")) URL(target).host else target
        } catch (e: Exception) {
            target
        }
        return try {
            // use closes the socket right after a successful connect; any exception, including a
            // timeout or DNS failure, maps to false.
            Socket().use { socket ->
                socket.connect(InetSocketAddress(dest, port), timeoutMs)
            }
            Log.d("NetInit", "TCP检测成功: $dest:$port")
            true
        } catch (e: Exception) {
            SentryLogcatAdapter.e("NetInit", "TCP检测失败: $dest:$port - ${e.message}")
            false
        }
    }

    /**
     * Runs the system ping binary for one echo request with timeoutSec passed to -W. waitFor
     * blocks the calling thread until ping exits, and exit code 0 means a reply arrived.
     */
    private fun systemPing(host: String, timeoutSec: Int = 2): Boolean {
        return try {
            val process = Runtime.getRuntime().exec("ping -c 1 -W $timeoutSec $host")
            val result = process.waitFor()
            Log.d("NetInit", "Ping检测域名: $host -> 结果码: $result")
            (result == 0)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("NetInit", "Ping检测异常: $host -> ${e.message}")
            false
        }
    }

    /**
     * The rewrite uses the root taken from env's current baseUrl. newBaseUrl, built from oldRoot,
     * feeds only the log line.
     */
    private fun applyNewDomain(env: Environment, oldRoot: String, newRoot: String): Boolean {

        return try {
            // 替换所有的 URL
            val newBaseUrl = env.baseUrl.replace(oldRoot, newRoot)

            updateEnvironment(env, newRoot)

            Log.d("NetInit", "baseUrl已更新为: ${newBaseUrl}")
            true
        } catch (e: Exception) {
            SentryLogcatAdapter.e("NetInit", "替换baseUrl失败", e)
            false
        }
    }

    /**
     * Epoch milliseconds of the last Sentry report; 0 means this instance has sent none.
     */
    @Volatile
    private var lastReportTime = 0L

    private fun updateEnvironment(env: Environment, newRoot: String) {
        val currentBaseUrl = env.baseUrl
        val currentRootDomain = getRootDomain(currentBaseUrl)

        // Repeated calls with a root already applied change nothing.
        if (currentRootDomain.isEmpty()) return

        if (currentRootDomain == newRoot) return

        // --- 通用域名更新 ---

        // BaseUrl (API)
        env.baseUrl = env.baseUrl.replace(currentRootDomain, newRoot)
        // WebSocket
        env.publicWsV2 = env.publicWsV2.replace(currentRootDomain, newRoot)
        env.privateWsV2 = env.privateWsV2.replace(currentRootDomain, newRoot)
        // Partner
        env.partnerUrl = env.partnerUrl.replace(currentRootDomain, newRoot)

        // H5
        env.h5Url = env.h5Url.replace(currentRootDomain, newRoot)

        // --- 特殊域名处理 ---
        val newSubDomain = "fvdem.$newRoot"
        // h5V2 is rebuilt rather than replaced, so its previous value is discarded.
        env.h5V2 = "https://$newSubDomain/"


        // Persisting the new root lets the next fetchAndReplaceDomains call try it before the
        // backup list.
        currentHost = newRoot
        mmkv.encode(KEY_SAVED_DOMAIN_ROOT,newRoot)

        // Sentry 记录
        SentryLogcatAdapter.e("NetInit", """
        域名切换成功：
        [通用] BaseUrl -> ${env.baseUrl}
        [通用] publicWsV2 -> ${env.publicWsV2}
        [通用] privateWsV2 -> ${env.privateWsV2}
        [通用] Partner -> ${env.partnerUrl}
        [特殊] V1H5 域名 -> ${env.h5Url}
        [特殊] V2H5 域名 -> ${env.h5V2}
    """.trimIndent())

        // 检测重连与上报
        if (newRoot != lastRoot) {
            // lastRoot starts empty, so the first switch in each instance always reports and
            // resets sockets. Switching back to an earlier root also counts as a change.
            lastRoot = newRoot
            this.safeReportDomainSwitchSuccess()

            // A new MainScope is created for each switch and never cancelled, so the socket reset
            // isn't tied to any caller's lifetime.
            MainScope().launch {
                SentryLogcatAdapter.e("NetInit", "检测到根域名变更: $currentRootDomain -> $newRoot，正在重置 WebSocket...")
                SocketFlowManager.onDomainSwitch(App.instance)
            }
        }
    }

    private fun safeReportDomainSwitchSuccess() {
        val now = System.currentTimeMillis()
        // Allows at most one report per 60,000 ms, so a call 30 s after the last one returns
        // early. The time is stored before sending, so a failed send also blocks reports for a
        // minute.
        if (now - lastReportTime < 60000) return
        lastReportTime = now

        try {
            SentryLogcatAdapter.e("NetInit", "检测到根域名变更:上报Sentry消息...")
            SentryManager.captureMessage(SentryManager.SentryMessage.DynamicDomainSwitch)
        } catch (e: Exception) {
            println(e.message)
        }
    }




    /**
     * Download started by the first caller that misses the cache; later callers await it instead
     * of sending another request.
     */
    @Volatile private var inFlightFetch: Deferred<List<String>>? = null

    /**
     * Last root applied by updateEnvironment; null until a switch happens in this instance.
     */
    @Volatile
    var currentHost: String? = null
        private set

    private fun fetchBackupDomains(): List<String> {
        return try {
            // The timestamp query makes each URL unique, so intermediate caches can't serve an old
            // copy.
            val cacheBuster = System.currentTimeMillis()
            val urlWithTime = "$jsonUrl?t=$cacheBuster"
            val request = Request.Builder().url(urlWithTime).build()
            // execute() blocks, so this must run off the main thread. A body that isn't a JSON
            // object with a domains array ends in the catch as an empty list.
            client.newCall(request).execute().use { response ->
                val bodyString = response.body?.string() ?: ""
                Log.d("NetInit", "S3返回的原始数据: $bodyString")
                // Entries are trimmed, lowercased with Locale.US, stripped of blanks and
                // deduplicated in first-seen order, e.g. [" A.com", "a.com", ""] gives [a.com].
                val jsonObject = JSONObject(bodyString)
                val array = jsonObject.getJSONArray("domains")
                (0 until array.length()).map { index ->
                    val domain = array.getString(index)
                    Log.d("NetInit", "解析到备用域名 [$index]: $domain")
                    domain
                }
                    .map { it.trim().lowercase(Locale.US) }
                    .filter { it.isNotBlank() }
                    .distinct()
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("NetInit", "获取 S3 备用域名失败" + e.message + "===" + e)
            emptyList()
        }
    }

    private suspend fun getBackupDomainsCachedOrFetch(forceRefresh: Boolean): List<String> = withContext(Dispatchers.IO) {
        val cached = readCachedDomainList()
        // Returns the cache only when the call isn't forced, the list is non-empty and it is
        // younger than the TTL.
        if (!forceRefresh && cached.isNotEmpty() && !isDomainListCacheExpired()) {
            Log.d("NetInit", "使用本地缓存域名列表 size=${cached.size}")
            return@withContext cached
        }

        val deferred = fetchLock.withLock {
            val existing = inFlightFetch
            if (existing != null) {
                existing
            } else {
                // Runs in MainScope rather than the caller's scope, so a cancelled caller doesn't
                // cancel a download others await. The cache is overwritten only by a non-empty
                // result.
                MainScope().async(Dispatchers.IO) {
                    val fetched = fetchBackupDomains()
                    if (fetched.isNotEmpty()) {
                        saveCachedDomainList(fetched)
                    } else {
                        SentryLogcatAdapter.w("NetInit", "S3 拉取结果为空，保留旧缓存")
                    }
                    fetched
                }.also { inFlightFetch = it }
            }
        }

        // A failed or cancelled await counts as an empty result.
        val result = runCatching { deferred.await() }.getOrElse { emptyList() }
        fetchLock.withLock {
            // The identity check clears only the fetch this caller awaited, never a newer one
            // started after it.
            if (inFlightFetch === deferred) {
                inFlightFetch = null
            }
        }

        // An empty result falls back to the old cache even if it has expired.
        if (result.isEmpty()) {
            val fallback = readCachedDomainList()
            if (fallback.isNotEmpty()) {
                SentryLogcatAdapter.w("NetInit", "拉取域名失败/为空，回退使用旧缓存 size=${fallback.size}")
                return@withContext fallback
            }
        }

        return@withContext result
    }

    private fun saveCachedDomainList(domains: List<String>) {
        runCatching {
            val array = JSONArray()
            domains.forEach { array.put(it) }
            mmkv.encode(KEY_DOMAIN_LIST_CACHE, array.toString())
            // isDomainListCacheExpired reads this timestamp to apply the one-hour TTL.
            mmkv.encode(KEY_DOMAIN_LIST_CACHE_TS, System.currentTimeMillis())
            Log.d("NetInit", "已缓存备用域名列表 size=${domains.size}")
        }.onFailure {
            SentryLogcatAdapter.e("NetInit", "缓存备用域名列表失败: ${it.message}", it)
        }
    }

    private fun readCachedDomainList(): List<String> {
        val cachedJson = mmkv.decodeString(KEY_DOMAIN_LIST_CACHE) ?: ""
        // Corrupt JSON yields an empty list. Entries get the same normalization as fetched ones,
        // so comparisons with the lowercased current root match.
        if (cachedJson.isBlank()) return emptyList()
        return runCatching {
            val array = JSONArray(cachedJson)
            (0 until array.length()).map { index -> array.getString(index) }
                .map { it.trim().lowercase(Locale.US) }
                .filter { it.isNotBlank() }
                .distinct()
        }.getOrElse { emptyList() }
    }

    private fun isDomainListCacheExpired(now: Long = System.currentTimeMillis()): Boolean {
        val ts = mmkv.decodeLong(KEY_DOMAIN_LIST_CACHE_TS, 0L)
        // A missing timestamp (0) always counts as expired. Saved at 1,000 and checked at
        // 3,601,001 gives 3,600,001 > 3,600,000, so the list is expired.
        return ts <= 0L || (now - ts) > DOMAIN_LIST_TTL_MS
    }

    fun getRootDomain(url: String): String {
        val raw = url.trim()
        if (raw.isEmpty()) return ""
        val normalized = if (raw.contains("://")) raw else "https://$raw"
        return runCatching {
            val host = URI(normalized).host?.lowercase(Locale.US)?.trim() ?: ""
            // This return exits getRootDomain itself, not just the runCatching block.
            if (host.isEmpty()) return ""
            val parts = host.split(".").filter { it.isNotBlank() }
            if (parts.size >= 2) {
                parts.takeLast(2).joinToString(".")
            } else {
                host
            }
        }.getOrDefault("")
    }

    fun buildProbeHost(baseUrlHost: String, domain: String): String {
        val prefix = baseUrlHost.substringBefore(".")
        return "$prefix.$domain"
    }
}
