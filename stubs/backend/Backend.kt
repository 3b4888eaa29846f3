// Stand-in for the app's backend (its six hosts: base, scanner, catalog, auth-service,
// branded-goods and shop-api), which can't be had here. A small HTTP server on loopback that
// answers the app's Retrofit calls (../shared/API.md) from the state it holds and the requests it
// gets. The app reaches it through the setting `quavidex.backend` (see CoreNetworkModule).
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    val body: String,
    val pathParams: Map<String, String> = emptyMap(),
) {
    fun header(name: String): String? = headers[name.lowercase()]
    fun form(): Map<String, String> = parseParams(body)
    fun json(): JsonElement = JsonParser.parseString(body.ifBlank { "null" })
    fun withPath(params: Map<String, String>) = Request(method, path, query, headers, body, params)
}

class Reply(val code: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

fun ok(body: Any?) = Reply(200, body)

/** The `{"code": …, "result": …}` envelope of the base host. */
fun envelope(result: Any?, code: Int = 200) = Reply(200, mapOf("code" to code, "result" to result))

fun parseParams(text: String): Map<String, String> = text.split('&').filter { it.contains('=') }
    .associate { pair ->
        val (k, v) = pair.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

class Backend(val state: BackendState = BackendState()) {
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Request) -> Reply)

    private val routes = mutableListOf<Route>()
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null

    /** Registers a handler; `{name}` in the path matches one segment and lands in pathParams. */
    fun route(method: String, path: String, handler: (Request) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("/?" + path.trim('/').split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) } + "/?")
        routes += Route(method, pattern, names, handler)
    }

    init {
        AuthRoutes(this)
        WithdrawRoutes(this)
        ProfileRoutes(this)
        ReceiptRoutes(this)
        RegistrationRoutes(this)
        TaskRoutes(this)
        NewsRoutes(this)
        ProjectRoutes(this)
        TransactionRoutes(this)
        FileRoutes(this)
    }

    /** Starts on 127.0.0.1 (port 0: any free one) and returns the base URL for the setting. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        state.files.baseUrl = "http://127.0.0.1:${http.address.port}"
        return state.files.baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val request = Request(exchange.requestMethod, uri.rawPath, parseParams(uri.rawQuery ?: ""), headers, body)
        val reply = dispatch(request)
        val bytes = when (val b = reply.body) {
            null -> ByteArray(0)
            is String -> b.toByteArray()
            is ByteArray -> b
            else -> gson.toJson(b).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    fun dispatch(request: Request): Reply {
        val path = URLDecoder.decode(request.path, "UTF-8")
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.pattern.matchEntire(path) ?: continue
            val params = route.names.zip(match.groupValues.drop(1)).toMap()
            return synchronized(state) { route.handler(request.withPath(params)) }
        }
        return Reply(404, mapOf("code" to 404, "result" to null))
    }
}
