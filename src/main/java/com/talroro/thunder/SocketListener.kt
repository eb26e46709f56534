/*
 * Turns OkHttp WebSocket callbacks into a stream of WebSocketEvent values that callers read
 * through collectEvent. Binary frames are checked for leading magic bytes and inflated as Zstd or
 * Gzip. Inflated frames are checked as JSON with a Gson JsonReader and then emitted as received
 * messages. Text frames, and binary frames with no known magic, share one path that answers pings
 * itself and forwards everything else. The socket given to initWebSocket is used only to send
 * those pong replies, which lastPongMsgTs throttles. Open, close and failure callbacks become
 * their own events, and the open event is delayed.
 */
package com.talroro.thunder

import android.util.Log
import com.github.luben.zstd.ZstdInputStream
import com.google.gson.stream.JsonReader
import com.talroro.thunder.thunder_state.WebSocketEvent
import io.sentry.android.core.SentryLogcatAdapter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.StringReader
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject

class SocketListener : WebSocketListener(), EventCollector {

    companion object {
        private const val DEFAULT_BUFFER = 100
    }

    /**
     * Subscribers share one flow. With no replay, events emitted while nothing collects are not
     * kept. Once 100 buffered events wait on a slow collector, the oldest is dropped, so every
     * tryEmit below returns without suspending.
     */
    private val _eventFlow = MutableSharedFlow<WebSocketEvent>(
        extraBufferCapacity = DEFAULT_BUFFER,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private enum class CompressionFormat {
        ZSTD, GZIP, NONE
    }

    /**
     * Null until initWebSocket runs; a ping that arrives earlier sends nothing but still updates
     * lastPongMsgTs.
     */
    private var socket: WebSocket? = null
    /**
     * Wall-clock millis of the last pong; starting at zero lets the first ping pass the throttle.
     */
    private var lastPongMsgTs = 0L
    /**
     * Holds the delayed open emission so that a later onOpen can cancel it before it fires.
     */
    private var openJob: Job? = null

    fun initWebSocket(socket: WebSocket) {
        this.socket = socket
    }

    override fun collectEvent(): Flow<WebSocketEvent> {
        return _eventFlow
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Log.i("llj", "${"SocketListener"}, onOpen()，response---->$response")
        // Cancelling first means two opens within one second emit only the second socket's open
        // event.
        openJob?.cancel()
        openJob = GlobalScope.launch {
            // Collectors see OnConnectionOpen only after this one-second pause, so messages
            // received meanwhile can be emitted before it.
            delay(1000)
            _eventFlow.tryEmit(WebSocketEvent.OnConnectionOpen(webSocket))
        }
    }

    /**
     * Copies the payload once and picks a decoder from its first bytes; a frame starting 0x1F 0x8B
     * goes to gzip, and one starting with '{' goes to the text path.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // 直接获取字节数组，避免不必要的转换
        val byteArray = bytes.toByteArray()

        // 根据魔术数字判断是 Zstd 还是 Gzip 压缩
        val compressionFormat = detectCompressionFormat(byteArray)
        when (compressionFormat) {
            CompressionFormat.ZSTD -> {
                processCompressedMessage(byteArray, "zstd") { data -> decompressZstd(data) }
            }
            CompressionFormat.GZIP -> {
                processCompressedMessage(byteArray, "gzip") { data -> decompressGzip(data) }
            }
            CompressionFormat.NONE -> {
                processUncompressedMessage(bytes)
            }
        }
    }

    /**
     * 解压并处理压缩消息，解压失败时回退为直接解析
     */
    private fun processCompressedMessage(
        compressedData: ByteArray,
        formatName: String,
        decompressFunc: (ByteArray) -> ByteArray
    ) {
        try {
            val decompressedData = decompressFunc(compressedData)
            // Inflated payloads skip the ping check in processUncompressedMessage, so an inflated
            // ping is forwarded like any other message.
            val jsonString = String(decompressedData, Charset.forName("UTF-8"))

            // JSON 验证与事件发送
            if (isValidJsonWithGson(jsonString)) {
                _eventFlow.tryEmit(WebSocketEvent.OnMessageReceived(jsonString))
            } else {
                // Inflated data that is not JSON is logged and discarded; the fallback runs only
                // when decompression throws.
                SentryLogcatAdapter.e("llj", "${"SocketListener"}, $formatName 解压后的数据不是有效的 JSON，丢弃数据。前200字符: ${jsonString.take(200)}")
            }
        } catch (e: Exception) {
            // The raw compressed bytes, not any partial output, are handed to the fallback.
            SentryLogcatAdapter.e("llj", "${"SocketListener"}, $formatName 解压失败: ${e.message}", e)
            // fallback 解析
            processUncompressedMessageFallback(compressedData, formatName)
        }
    }

    /**
     * 处理未压缩的消息
     */
    private fun processUncompressedMessage(bytes: ByteString) {
        // Uncompressed binary frames are decoded as UTF-8 and join the text-frame path, so binary
        // pings also get pongs.
        val text = bytes.string(Charset.forName("UTF-8"))
        processUncompressedMessage(text)
    }

    /**
     * 处理未压缩的字符串消息
     */
    private fun processUncompressedMessage(message: String) {
        // Text is forwarded without JSON validation; blank input is dropped, and only a message
        // starting exactly with {"ping": is treated as a ping, so leading whitespace or another
        // first key makes it a normal message.
        try {
            if (message.isBlank()) {
                SentryLogcatAdapter.w("llj", "SocketListener, 收到空消息，忽略")
                return
            }

            when {
                // 处理 ping 消息
                message.startsWith("{\"ping\":") -> {
                    // 限制 pong 的发送频率
                    if (System.currentTimeMillis() - lastPongMsgTs > 300) {
                        // Pongs are sent only more than 300 ms apart. With a pong at t=1000, pings
                        // at 1200 and 1300 get no reply, and a ping at 1301 does. Throttled pings
                        // are dropped, not forwarded.
                        val pongJsonObject = JSONObject()
                        // The pong carries the local send time, not any value taken from the ping.
                        pongJsonObject.put("pong", System.currentTimeMillis())
                        socket?.send(pongJsonObject.toString())
                        lastPongMsgTs = System.currentTimeMillis()
                    }
                }
                // 其他消息直接转发给上层处理
                else -> {
                    _eventFlow.tryEmit(WebSocketEvent.OnMessageReceived(message))
                }
            }
        } catch (e: Exception) {
            // Failures while building or sending the pong are logged, and that message is lost.
            SentryLogcatAdapter.e("llj", "SocketListener, 解析未压缩数据失败: ${e.message}", e)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        processUncompressedMessage(text)
    }

    /**
     * Runs only after decompression threw. The raw bytes are reread as UTF-8; if they parse as
     * JSON, only a ping-prefixed message is emitted, and any other JSON is logged and dropped.
     */
    private fun processUncompressedMessageFallback(data: ByteArray, originalFormat: String) {
        try {
            val text = String(data, Charset.forName("UTF-8"))
            if (isValidJsonWithGson(text)) {
                SentryLogcatAdapter.w("llj", "SocketListener, $originalFormat 解压失败，但直接解析为字符串成功（可能是误判），长度: ${text.length}")
                if (text.startsWith("{\"ping\":")) {
                    _eventFlow.tryEmit(WebSocketEvent.OnMessageReceived(text))
                }
            } else {
                SentryLogcatAdapter.e("llj", "SocketListener, $originalFormat 解压失败，且直接解析的字符串也不是有效 JSON，丢弃数据")
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("llj", "SocketListener, $originalFormat 解压失败后 fallback 解析也失败: ${e.message}", e)
        }
    }

    /**
     * 根据魔术字节检测压缩格式
     *
     * Zstd: 魔术数字为 0x28, 0xB5, 0x2F, 0xFD (有效帧头)
     * Gzip: 魔术数字为 0x1F, 0x8B
     *
     * @param data 要检查的字节数组
     * @return 压缩格式类型
     */
    private fun detectCompressionFormat(data: ByteArray): CompressionFormat {
        // Empty frames count as uncompressed and are later ignored as blank text.
        if (data.isEmpty()) return CompressionFormat.NONE

        // 检查 Gzip 魔术字节: 0x1F 0x8B
        if (data.size >= 2 && (data[0].toInt() and 0xFF) == 0x1F && (data[1].toInt() and 0xFF) == 0x8B) {
            // Kotlin bytes are signed, so each is masked with 0xFF before comparing; unmasked,
            // 0x8B reads as -117.
            return CompressionFormat.GZIP
        }

        // 检查 Zstd 有效帧魔术字节: 0x28 0xB5 0x2F 0xFD
        if (data.size >= 4 && (data[0].toInt() and 0xFF) == 0x28 && (data[1].toInt() and 0xFF) == 0xB5 && (data[2].toInt() and 0xFF) == 0x2F && (data[3].toInt() and 0xFF) == 0xFD) {
            // All four bytes must match, so a 3-byte frame 0x28 0xB5 0x2F is NONE and goes to the
            // text path.
            return CompressionFormat.ZSTD
        }

        return CompressionFormat.NONE
    }

    /**
     * 解压 Gzip 数据
     */
    private fun decompressGzip(compressedData: ByteArray): ByteArray {
        // Reads the whole stream into memory in 8 KB chunks until read returns -1; a bad header or
        // truncated stream throws to processCompressedMessage.
        return ByteArrayInputStream(compressedData).use { byteStream ->
            GZIPInputStream(byteStream).use { gzipStream ->
                ByteArrayOutputStream().use { outputStream ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    while (gzipStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.toByteArray()
                }
            }
        }
    }

    /**
     * 解压 Zstd 数据，需要 zstd-jni 依赖
     *
     * @param compressedData 压缩后的数据
     * @return 解压后的数据
     */
    private fun decompressZstd(compressedData: ByteArray): ByteArray {
        // Uses the same chunked read loop as decompressGzip.
        return try {
            ByteArrayInputStream(compressedData).use { byteStream ->
                // 带帧头的 Zstd 数据直接使用 ZstdInputStream 流式解压
                ZstdInputStream(byteStream).use { zstdStream ->
                    ByteArrayOutputStream().use { outputStream ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int
                        while (zstdStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        outputStream.toByteArray()
                    }
                }
            }
        } catch (e: NoClassDefFoundError) {
            // NoClassDefFoundError is an Error, not an Exception, so it is wrapped in a
            // RuntimeException here; the caller's catch then reaches the fallback.
            val errorMsg = "SocketListener, Zstd 库未找到，请确保已添加 zstd-jni 依赖: ${e.message}"
            SentryLogcatAdapter.e("llj", errorMsg, e)
            throw RuntimeException("Zstd 解压库未加载，请检查依赖配置", e)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("llj", "SocketListener, Zstd 解压过程出错: ${e.message}", e)
            // Other failures are logged here and rethrown, so the caller logs them a second time.
            throw e
        }
    }

    /**
     * 使用 Gson 进行轻量级 JSON 解析校验
     *
     * @param jsonString 要验证的字符串
     * @return true 表示是有效的 JSON 格式
     */
    private fun isValidJsonWithGson(jsonString: String): Boolean {
        // Blank input, or input not starting with { or [ after trimming, fails without logging, so
        // bare scalars such as 42 count as invalid.
        if (jsonString.isBlank()) return false

        // 快速预检查：如果不以 { 或 [ 开头，直接返回 false
        val trimmed = jsonString.trim()
        if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) {
            return false
        }

        return try {
            // 使用 Gson 的 JsonReader 进行流式解析
            val reader = JsonReader(StringReader(trimmed))
            // Strict mode rejects lenient forms such as unquoted names or single-quoted strings.
            reader.isLenient = false

            // 遍历整个 JSON 结构来验证有效性
            reader.peek()
            while (reader.hasNext()) {
                // skipValue consumes the whole top-level value, so any syntax error inside it
                // throws and yields false.
                reader.skipValue()
            }

            reader.close()
            true
        } catch (e: Exception) {
            if (trimmed.isNotEmpty()) {
                // Parse failures are logged with the first 100 characters.
                SentryLogcatAdapter.w("llj", "${"SocketListener"}, JSON 验证失败: ${e.message}, 前100字符: ${trimmed.take(100)}")
            }
            false
        }
    }

    private fun isValidJson(jsonString: String): Boolean {
        if (jsonString.isBlank()) return false
        val trimmed = jsonString.trim()
        return try {
            if (trimmed.startsWith("{")) JSONObject(trimmed)
            else if (trimmed.startsWith("[")) JSONArray(trimmed)
            else return false
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Log.i("llj", "${"SocketListener"}, onClosed()，code---->$code---reason----->>>$reason")
        // The close event carries neither the code nor the reason.
        _eventFlow.tryEmit(WebSocketEvent.OnConnectionClosed)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.i("llj", "${"SocketListener"}, onFailure()，t---->$t---response----->>>$response")
        // Only the throwable's message is passed on, and it may be null.
        _eventFlow.tryEmit(WebSocketEvent.OnConnectionError(t.message))
    }
}
