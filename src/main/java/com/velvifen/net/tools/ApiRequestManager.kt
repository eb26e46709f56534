package com.velvifen.net.tools

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * API 请求节流和防重复调用管理器。
 *
 * 此类旨在确保对特定 API 的调用遵守时间间隔，并且如果一个 API 调用已在进行中，
 * 则新的相同调用将等待此现有调用完成并直接获取其结果，而不是尝试再次请求。
 *
 * @property requestIntervalMillis 两次发起请求之间的最小时间间隔（毫秒）。
 *                                如果设置为 0 或负数，则无时间间隔限制。默认为 1000ms (1 秒)。
 * @property scope 用于启动内部协程（例如 SharedFlow 收集）的协程作用域。
 *                 这应该是一个在管理器预期生命周期内一直存在的作用域。
 * @property considerParamsAsKey 一个布尔标志，指示是否根据 API 的名称和其参数来区分 API 请求。
 *                              默认为 `false`，此时 API 请求仅由其名称标识。如果设置为 `true`，
 *                              不同参数的相同 API 名称会被视为独立的请求，并会触发独立的网络调用（并受节流限制）。
 *                              相同参数的请求将被视为重复请求。
 */
class ApiRequestManager(
    private val requestIntervalMillis: Long = 1000,
    private val scope: CoroutineScope,
    private val considerParamsAsKey: Boolean = false
) {

    // 存储每个唯一 API 请求的最后请求时间：Map<RequestKey, 最后请求时间戳 (毫秒) >
    private val lastRequestTime = ConcurrentHashMap<String, Long>()

    // 存储正在进行中的 API 请求对应的 Job：Map<RequestKey, 正在进行的协程 Job >
    private val activeRequests = ConcurrentHashMap<String, Job>()

    // 存储每个唯一 API 请求的结果流：Map<RequestKey, MutableSharedFlow<Result<Any?>> >
    // 使用带 replay 的 MutableSharedFlow 将结果广播给所有收集者。
    private val apiResultFlows = ConcurrentHashMap<String, MutableSharedFlow<Result<Any?>>>()

    // 用于保护内部 Map 和 activeRequests 更新的互斥锁，确保线程安全。
    private val mutex = Mutex()

    /**
     * 尝试执行一个 API 请求，并遵守时间节流规则和重复调用逻辑。
     *
     * 如果在 `requestIntervalMillis` 时间内对同一 API 的请求已发起，或者另一个相同的请求
     * 已经正在进行中，则此新请求将被忽略（不会执行 `requestBlock`）。而是会返回一个 Flow，该 Flow
     * 会订阅并收集最终结果。
     *
     * @param T API 请求的结果类型。
     * @param apiName API 操作的名称，用于生成请求标识。
     * @param params 可选的请求参数。如果 `considerParamsAsKey` 为 `true`，则这些参数也会影响请求的唯一性。
     * @param requestBlock 实际执行 API 请求的、返回 `Result<T>` 的挂起函数。
     * @return 一个 `Flow<Result<T>>`，它会收集 API 请求的最终结果。
     */
    fun <T> executeRequest(
        apiName: String,
        params: Map<String, Any>? = null,
        requestBlock: suspend () -> Result<T>
    ): Flow<Result<T>> {
        return callbackFlow {
            val requestKey = getRequestKey(apiName, params)

            // 获取或创建一个共享流来收集结果。
            // 使用 getOrPut 来确保原子性地获取或创建流。
            val resultSharedFlow =
                apiResultFlows.getOrPut(requestKey) { MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }

            // 启动一个协程来将共享流中的结果发射到当前 Flow 中。
            val collectJob = scope.launch(start = CoroutineStart.LAZY) {
                // T is erased at runtime, so every Result emitted under this key passes this
                // filter, whatever type the caller asked for.
                resultSharedFlow.filterIsInstance<Result<T>>().collect { result ->
                    send(result)
                    // 如果结果是成功或失败，任务就结束了，关闭通道。
                    if (result.isSuccess || result.isFailure) {
                        // Every Result is either success or failure, so the channel closes after
                        // the first value. With replay = 1, a subscriber that starts no new
                        // request receives the previous result at once and closes.
                        close()
                    }
                }

            }

            // 确保在任何返回之前都持有互斥锁并正确释放。
            mutex.withLock {
                val currentTime = System.currentTimeMillis()

                // 检查是否允许请求开始
                val lastTime = lastRequestTime[requestKey] ?: 0L
                // A missing entry counts as 0, so the first call always passes. For example, with
                // an interval of 1000, a last start at 5000 and now 5600, the gap is 600 and the
                // call is blocked.
                if (currentTime - lastTime < requestIntervalMillis) {
                    println("API Request blocked for $apiName (key: $requestKey). Interval: ${currentTime - lastTime}ms")
                    // 不发起新请求，订阅者从共享流中获取已有或未来的结果。
                    return@withLock
                }

                // This check only matters when a request runs longer than the interval.
                val activeJob = activeRequests[requestKey]
                if (activeJob != null && activeJob.isActive) {
                    println("API Request for $apiName (key: $requestKey) is already active, new request will wait for its completion.")
                    // 和上面一样，不执行任何操作，并让现有的订阅者接收最终结果。
                    return@withLock
                }

                // --- 所有检查通过，可以执行请求逻辑 ---
                println("Initiating new API request for $apiName (key: $requestKey)")
                // The interval is measured from the start of the request, not from its completion.
                lastRequestTime[requestKey] = currentTime
                resultSharedFlow.resetReplayCache()

                // This is launched in scope rather than in the flow, so a subscriber cancelling
                // does not cancel the shared request.
                val newJob = scope.launch {
                    try {
                        val result = requestBlock()
                        resultSharedFlow.emit(result) // 将最终结果发射到共享流
                    } catch (e: Exception) {
                        resultSharedFlow.emit(Result.failure(e)) // 捕获并发射异常
                    } finally {
                        // 任务完成后，从 activeRequests 中移除自己
                        mutex.withLock {
                            // Only this job is removed, because cancelRequest may already have
                            // cleared the key and a newer job may have been registered under it.
                            if (activeRequests[requestKey] == this.coroutineContext.job) { // 确保只移除自己的 job
                                activeRequests.remove(requestKey)
                            }
                        }
                    }
                }
                // The new job's finally block needs the mutex, which is held until this line
                // finishes, so its removal can never run before this registration.
                activeRequests[requestKey] = newJob
            }
            collectJob.start()

            // 当订阅者取消订阅时，取消收集协程，避免内存泄漏。
            awaitClose { collectJob.cancel() }
        }
    }

    /**
     * 生成请求的唯一标识符（key）。
     * 如果 `considerParamsAsKey` 为 true，标识符将包含 apiName 和排序后的 params。
     * 否则，只使用 apiName。
     * @param apiName API 操作的名称。
     * @param params 可选的请求参数。
     * @return String 请求的唯一标识符。
     */
    private fun getRequestKey(apiName: String, params: Map<String, Any>?): String {
        // When params is null, or the flag is off, calls with different params share one key.
        // Otherwise a key looks like "user?params=a=1&b=2".
        return if (considerParamsAsKey && params != null) {
            // 对参数进行排序，以确保相同内容的参数 Map 生成相同的 key
            val sortedParams = params.toSortedMap()
            // 将参数 Map 转换为一个可读的字符串表示，例如 "key1=value1&key2=value2"
            // 注意：这里简单使用 toString()，对于复杂类型可能需要自定义序列化
            val paramString = sortedParams.entries.joinToString("&") { (key, value) -> "$key=$value" }
            "$apiName?params=$paramString"
        } else {
            apiName
        }
    }

    /**
     * 取消当前管理器下所有正在进行中的请求。
     * 会同时清空所有请求状态和结果流。
     */
    fun cancelAllRequests() {
        activeRequests.values.forEach { it.cancel() }
        activeRequests.clear()
        lastRequestTime.clear()
        apiResultFlows.clear() // 确保清空结果流
        println("All pending API requests cancelled.")
    }

    /**
     * 根据 API 名称和参数取消特定的请求。
     * 这会取消正在进行中的请求，并清除其最后请求时间和结果 Flow。
     * 注意：`params` 只有在 `considerParamsAsKey` 为 `true` 时才重要。
     * @param apiName 要取消的 API 操作名称。
     * @param params 可选的请求参数。
     */
    fun cancelRequest(apiName: String, params: Map<String, Any>? = null) {
        val requestKey = getRequestKey(apiName, params)
        activeRequests[requestKey]?.cancel()
        activeRequests.remove(requestKey)
        lastRequestTime.remove(requestKey)
        // Later callers get a new flow with no replayed result.
        apiResultFlows.remove(requestKey) // 同时清除其结果 Flow
        println("API request for $apiName (key: $requestKey) cancelled.")
    }

}
