/*
 * Stand-in for the shop's backend, which can't be had here: okhttp's MockWebServer on 127.0.0.1
 * answering every gateway's paths from data files (stubs/backend/data/<path>.json, on the class
 * path as backend/<path>.json), recording each request, and letting a test put its own answer for
 * a path. A path without a data file or an answer of its own gets 404. consumer/order/confirm
 * answers with the stores and goods that were sent, their sum computed, the rest from its data
 * file. Constants' base-url setting points the app at it (see README).
 */
package backend

import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object ShopBackend {

    private var server: MockWebServer? = null
    private val answers = ConcurrentHashMap<String, String>()
    private val turns = ConcurrentHashMap<String, java.util.Queue<String>>()
    private val held = ReentrantReadWriteLock()

    /** Every request received, in order. */
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()

    /** Starts the server (once) and returns its base url, e.g. http://127.0.0.1:PORT */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: MockWebServer().also {
            it.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // a held answer waits (at most 10 s, should a screen wait on it while it is built)
                    if (held.readLock().tryLock(10, TimeUnit.SECONDS)) held.readLock().unlock()
                    requests.add(request)
                    return answer(request)
                }
            }
            it.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        return running.url("/").toString().trimEnd('/')
    }

    /** A test's own answer (a JSON body) for [path], e.g. "/consumer/version/detail". */
    @JvmStatic
    fun answer(path: String, json: String) {
        answers[path] = json
    }

    /** Answers for [path] in turn, one a request; the last one stays. */
    @JvmStatic
    fun answerInTurn(path: String, vararg json: String) {
        turns[path] = java.util.concurrent.ConcurrentLinkedQueue(json.toList())
    }

    /** Holds every answer back while [block] runs, as a network slower than the screen that asks. */
    @JvmStatic
    fun <T> holding(block: () -> T): T = held.write(block)

    /** Drops the tests' own answers and the recorded requests. */
    @JvmStatic
    fun reset() {
        answers.clear()
        turns.clear()
        requests.clear()
    }

    /** The last request received for [path], or null. */
    @JvmStatic
    fun lastRequest(path: String): RecordedRequest? = requests.lastOrNull { pathOf(it) == path }

    private fun pathOf(request: RecordedRequest): String =
        request.requestUrl?.encodedPath ?: request.path.orEmpty().substringBefore('?')

    private fun file(path: String): String? = ShopBackend::class.java.getResourceAsStream("/backend$path.json")
        ?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = pathOf(request)
        val body = turns[path]?.let { if (it.size > 1) it.poll() else it.peek() } ?: answers[path]
            ?: (if (path == CONFIRM) confirm(request.body.clone().readUtf8()) else file(path))
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)
    }

    private const val CONFIRM = "/consumer/order/confirm"

    /** The order confirmation of the sent order: its stores and goods, and their sum. */
    private fun confirm(sent: String): String {
        val answer = JsonParser.parseString(file(CONFIRM)).asJsonObject
        val stores = JsonParser.parseString(sent).asJsonObject.getAsJsonArray("orderList")
        var sum = 0.0
        stores.map { it.asJsonObject }.forEach { store ->
            val goods = store.getAsJsonArray("goodsInfoList").map { it.asJsonObject }
            goods.forEach { sum += it.get("sellPrice").asDouble * it.get("sellCount").asInt }
            // the store's name as its goods carry it, where the sent store has none
            if (!store.has("storeName")) goods.firstOrNull()?.get("storeName")?.let { store.add("storeName", it) }
        }
        val data = answer.getAsJsonObject("data")
        data.add("orderList", stores)
        listOf("mergeTotalAmount", "mergePayment").forEach { data.addProperty(it, sum) }
        return answer.toString()
    }
}
