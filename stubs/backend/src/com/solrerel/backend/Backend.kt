package com.solrerel.backend

/*
 * Stand-in for the app's REST backend (the server behind Constants.BASE_URL cannot be had).
 * One engine with a table of routes: METHOD + path pattern with {params} -> handler lambda.
 * Handlers work on the generic JSON data of a Db loaded from a seed file (stubs/backend/seed.json)
 * and answer in the shapes the app's Retrofit data classes read.
 */

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** A failed request: answered with [code] and {"success":false,"message":...}. */
class HttpError(val code: Int, override val message: String) : RuntimeException(message)

/** An uploaded multipart file. */
class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

/** A logged-in user: the users row the token was given for; [parent] when given by a parent login. */
class Session(val token: String, val user: JsonObject, val parent: Boolean = false) {
    val userType: String get() = user.str("userType") ?: ""
    val uniqueId: String get() = user.str("userUniqueId") ?: ""
}

/** A raw answer (file download) instead of JSON. */
class RawBody(val contentType: String, val bytes: ByteArray)

class Req(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val body: JsonElement?,
    val parts: Map<String, String>,
    val files: Map<String, Upload>,
    val session: Session?,
) {
    val obj: JsonObject get() = body as? JsonObject ?: JsonObject()

    /** A named value from the path, the query, the JSON body or a multipart field; blank counts as absent. */
    fun s(name: String): String? {
        val v = pathParams[name] ?: query[name] ?: obj.str(name) ?: parts[name]
        return v?.takeIf { it.isNotBlank() && it != "null" }
    }

    /** The first of several names that is present. */
    fun any(vararg names: String): String? = names.firstNotNullOfOrNull { s(it) }

    fun need(name: String): String = s(name) ?: throw HttpError(400, "$name is required")

    fun user(): Session = session ?: throw HttpError(401, "Unauthorized")
}

typealias Handler = (Req) -> Any?

class Route(val method: String, pattern: String, val public: Boolean, val handler: Handler) {
    private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    private val regex = Regex("^" + pattern.trim('/').split('/').joinToString("/") {
        if (it.startsWith("{")) "([^/]+)" else Regex.escape(it)
    } + "$")

    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val m = regex.matchEntire(path) ?: return null
        return names.zip(m.groupValues.drop(1)).toMap()
    }
}

class Backend(seedPath: String = "stubs/backend/seed.json") {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val db = Db(loadSeed(seedPath))
    val routes = mutableListOf<Route>()
    val sessions = ConcurrentHashMap<String, Session>()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    var baseUrl: String = ""
        private set
    /** A payment a test arranged for the next order (PaymentRoutes' arrangeNextOrderPaid; never set by a request or the seed). */
    internal var arrangedPayment: JsonObject? = null

    init {
        loginRoutes()
        paymentRoutes()
        studentRoutes()
        contentRoutes()
        examRoutes()
        dssRoutes()
        teacherRoutes()
        calendarRoutes()
    }

    fun route(method: String, pattern: String, handler: Handler) { routes += Route(method, pattern, false, handler) }

    /** A route that answers without a login token (login, sign-up, app settings). */
    fun open(method: String, pattern: String, handler: Handler) { routes += Route(method, pattern, true, handler) }

    /** Starts on 127.0.0.1:[port] (0 = any free port) and answers the base URL, ending with '/'. */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> serve(ex) }
        s.executor = Executors.newFixedThreadPool(8)
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        (server?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        server = null
    }

    fun newToken(user: JsonObject, parent: Boolean = false): String {
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        val token = bytes.joinToString("") { "%02x".format(it) }
        sessions[token] = Session(token, user, parent)
        return token
    }

    fun randomDigits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")

    fun randomId(prefix: String): String = prefix + (1..14).map { "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz0123456789"[random.nextInt(58)] }.joinToString("")

    /** The URL the app can download a stored file from. */
    fun fileUrl(name: String): String = baseUrl + "files/" + name

    private fun serve(ex: HttpExchange) {
        var code = 200
        var out: Any?
        try {
            val rawPath = ex.requestURI.rawPath.trimStart('/')
            val path = rawPath.split('/').joinToString("/") { URLDecoder.decode(it, "UTF-8") }
            val query = parseQuery(ex.requestURI.rawQuery)
            val method = ex.requestMethod.uppercase()
            val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val bytes = ex.requestBody.readBytes().let { // Google's API clients send their JSON gzipped
                if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(it.inputStream()).readBytes() else it }
            var body: JsonElement? = null
            val parts = HashMap<String, String>()
            val files = HashMap<String, Upload>()
            when {
                contentType.startsWith("multipart/form-data") -> Multipart.parse(contentType, bytes, parts, files)
                contentType.startsWith("application/x-www-form-urlencoded") -> parts.putAll(parseQuery(String(bytes)))
                bytes.isNotEmpty() -> body = try { JsonParser.parseString(String(bytes, Charsets.UTF_8)) } catch (e: Exception) { throw HttpError(400, "Malformed JSON body") }
            }
            val auth = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
            val session = auth?.let { sessions[it] }
            var found: Pair<Route, Map<String, String>>? = null
            for (r in routes) {
                val m = r.match(method, path) ?: continue
                found = r to m
                break
            }
            if (found == null) throw HttpError(404, "No route for $method /$path")
            val (route, params) = found
            if (!route.public && session == null) throw HttpError(401, if (auth == null) "Unauthorized: token missing" else "Unauthorized: invalid or expired token")
            val req = Req(method, path, params, query, body, parts, files, session)
            out = synchronized(db) { route.handler(req) }
        } catch (e: HttpError) {
            code = e.code
            out = obj("success" to false, "message" to e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            code = 500
            out = obj("success" to false, "message" to (e.message ?: e.toString()))
        }
        if (out is JsonElement) out = withFileUrls(out)
        val (type, bytes) = when (out) {
            is RawBody -> out.contentType to out.bytes
            is JsonElement -> "application/json; charset=utf-8" to gson.toJson(out).toByteArray()
            null -> "application/json; charset=utf-8" to "{}".toByteArray()
            else -> "application/json; charset=utf-8" to gson.toJson(out).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Seed file paths "@files/x" become URLs of this server. */
    private fun withFileUrls(e: JsonElement): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, withFileUrls(v)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(withFileUrls(it)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("@files/") -> JsonPrimitive(baseUrl + e.asString.substring(1))
        else -> e
    }

    private fun parseQuery(q: String?): Map<String, String> {
        if (q.isNullOrEmpty()) return emptyMap()
        return q.split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
            else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }

    private fun loadSeed(path: String): JsonObject {
        val f = File(path)
        val text = if (f.exists()) f.readText() else
            Backend::class.java.getResourceAsStream("/seed.json")?.bufferedReader()?.readText()
                ?: File("seed.json").takeIf { it.exists() }?.readText()
                ?: throw IllegalStateException("seed file not found: $path")
        return Dates.resolve(JsonParser.parseString(text)).asJsonObject
    }
}

/** Builds a JsonObject from pairs; values go through Gson (null stays JSON null). */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
    val o = JsonObject()
    for ((k, v) in pairs) o.add(k, toJson(v))
    return o
}

private val plainGson = Gson()

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(toJson(it)) } }
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), toJson(x)) } }
    else -> plainGson.toJsonTree(v)
}

fun arr(items: Iterable<Any?>): JsonArray = JsonArray().also { a -> items.forEach { a.add(toJson(it)) } }

/** The common {success,message,showDialog,flag,downloadCount} answer. */
fun done(message: String, flag: Boolean = true, downloadCount: Int = 0): JsonObject =
    obj("success" to true, "message" to message, "showDialog" to false, "flag" to flag, "downloadCount" to downloadCount)

fun JsonObject.str(name: String): String? {
    val e = get(name) ?: return null
    if (e.isJsonNull) return null
    if (e.isJsonPrimitive) {
        val p = e.asJsonPrimitive
        if (p.isNumber) {
            val d = p.asDouble
            return if (d == Math.floor(d) && !d.isInfinite()) d.toLong().toString() else p.asString
        }
        return p.asString
    }
    return e.toString()
}

fun JsonObject.long(name: String): Long? = str(name)?.toDoubleOrNull()?.toLong()

fun JsonObject.bool(name: String): Boolean = str(name)?.let { it == "true" || it == "1" } ?: false

fun JsonObject.objOf(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.arrOf(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(name, it) }

fun JsonArray.objects(): List<JsonObject> = mapNotNull { it as? JsonObject }
