package com.solrerel.backend

/*
 * Part of the backend stand-in: the in-memory data (tables of JSON rows loaded from the seed),
 * date helpers and a multipart reader.
 */

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

class Db(val root: JsonObject) {

    fun table(name: String): JsonArray = root.arrOf(name)

    fun has(name: String): Boolean = root.get(name)?.isJsonArray == true

    fun rows(name: String): List<JsonObject> = table(name).objects()

    fun get(name: String, id: Any?): JsonObject? {
        val key = id?.toString()?.takeIf { it.isNotBlank() } ?: return null
        return rows(name).firstOrNull { it.str("id") == key }
    }

    fun must(name: String, id: Any?, what: String = name): JsonObject =
        get(name, id) ?: throw HttpError(404, "$what not found")

    /** Rows whose fields equal the given values; a null or blank value does not filter. */
    fun where(name: String, vararg conds: Pair<String, String?>): List<JsonObject> =
        rows(name).filter { r -> matches(r, *conds) }

    fun nextId(name: String): Long = (rows(name).mapNotNull { it.long("id") }.maxOrNull() ?: 0L) + 1

    fun insert(name: String, row: JsonObject): JsonObject {
        if (row.get("id") == null || row.get("id").isJsonNull) row.addProperty("id", nextId(name))
        val now = Dates.nowIso()
        if (!row.has("createdAt")) row.addProperty("createdAt", now)
        row.addProperty("updatedAt", now)
        if (!row.has("isActive")) row.addProperty("isActive", true)
        if (!row.has("isDeleted")) row.addProperty("isDeleted", false)
        table(name).add(row)
        return row
    }

    fun update(row: JsonObject, vararg values: Pair<String, Any?>): JsonObject {
        for ((k, v) in values) row.add(k, toJson(v))
        row.addProperty("updatedAt", Dates.nowIso())
        return row
    }

    fun delete(name: String, pred: (JsonObject) -> Boolean): Int {
        val t = table(name)
        val gone = t.objects().filter(pred)
        gone.forEach { t.remove(it) }
        return gone.size
    }

    /** The settings object of the seed. */
    fun setting(name: String): String? = root.objOf("settings")?.str(name)

    /**
     * A copy of [row] where each foreign key `xId` whose table `x` exists gains `xDetails`
     * (the referenced row, itself expanded to [depth] - 1 levels).
     */
    fun expand(row: JsonObject, depth: Int = 2): JsonObject {
        val out = row.deepCopy()
        if (depth <= 0) return out
        for (k in row.keySet().toList()) {
            if (!k.endsWith("Id") || k == "id") continue
            val t = k.removeSuffix("Id")
            if (!has(t)) continue
            val ref = get(t, row.str(k)) ?: continue
            if (!out.has(t + "Details")) out.add(t + "Details", expand(ref, depth - 1))
        }
        return out
    }

    fun expandAll(rows: List<JsonObject>, depth: Int = 2): JsonArray = arr(rows.map { expand(it, depth) })

    companion object {
        fun matches(r: JsonObject, vararg conds: Pair<String, String?>): Boolean =
            conds.all { (k, v) -> v.isNullOrBlank() || v == "null" || r.str(k) == v }
    }
}

/** Page [page] (1-based; 0 or blank = first) of [limit] rows (blank = all). */
fun <T> List<T>.page(page: String?, limit: String?): List<T> {
    val l = limit?.toIntOrNull()?.takeIf { it > 0 } ?: return this
    val p = (page?.toIntOrNull() ?: 1).coerceAtLeast(1)
    return drop((p - 1) * l).take(l)
}

object Dates {
    val zone: ZoneId = ZoneId.systemDefault()
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val ymd: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    fun today(): LocalDate = LocalDate.now(zone)

    fun nowIso(): String = LocalDateTime.now(ZoneOffset.UTC).format(iso)

    fun isoAt(d: LocalDate, t: LocalTime = LocalTime.of(10, 0)): String =
        d.atTime(t).atZone(zone).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().format(iso)

    /** "d/M/yyyy, h:mm:ss a" as the app reads some server dates (e.g. announcements, online classes). */
    fun local(isoOrDate: String?): String? {
        val dt = dateTime(isoOrDate) ?: return null
        return dt.format(DateTimeFormatter.ofPattern("d/M/yyyy, hh:mm:ss a", Locale.ENGLISH))
    }

    private val dateFormats = listOf("yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "d/M/yyyy", "yyyy/MM/dd", "dd MMM yyyy")
        .map { DateTimeFormatter.ofPattern(it, Locale.ENGLISH) }

    /** The date part of many forms: yyyy-MM-dd, ISO timestamps, dd-MM-yyyy, dd/MM/yyyy, "d/M/yyyy, h:mm:ss a". */
    fun date(s: String?): LocalDate? {
        if (s.isNullOrBlank()) return null
        val t = s.trim()
        dateTime(t)?.let { return it.toLocalDate() }
        val head = t.substringBefore(',').substringBefore(' ').substringBefore('T')
        for (f in dateFormats) try { return LocalDate.parse(head, f) } catch (e: Exception) { }
        return null
    }

    fun dateTime(s: String?): LocalDateTime? {
        if (s.isNullOrBlank()) return null
        val t = s.trim()
        try { return Instant.parse(t).atZone(zone).toLocalDateTime() } catch (e: Exception) { }
        try { return java.time.OffsetDateTime.parse(t).atZoneSameInstant(zone).toLocalDateTime() } catch (e: Exception) { }
        for (p in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd hh:mm a", "d/M/yyyy, h:mm:ss a", "yyyy-MM-dd'T'HH:mm:ss")) {
            try { return LocalDateTime.parse(t.uppercase(Locale.ENGLISH), DateTimeFormatter.ofPattern(p, Locale.ENGLISH)) } catch (e: Exception) { } // "pm" as the app's picker writes it
        }
        try { return LocalDate.parse(t).atStartOfDay() } catch (e: Exception) { }
        return null
    }

    /** A time of day: "10:00", "10:00:00", "10:00 AM", "10:00 am". */
    fun time(s: String?): LocalTime? {
        if (s.isNullOrBlank()) return null
        val t = s.trim().uppercase(Locale.ENGLISH)
        for (p in listOf("HH:mm:ss", "HH:mm", "hh:mm a", "h:mm a", "hh:mm:ss a")) {
            try { return LocalTime.parse(t, DateTimeFormatter.ofPattern(p, Locale.ENGLISH)) } catch (e: Exception) { }
        }
        return null
    }

    fun inRange(d: String?, from: String?, to: String?): Boolean {
        val x = date(d) ?: return from.isNullOrBlank() && to.isNullOrBlank()
        date(from)?.let { if (x.isBefore(it)) return false }
        date(to)?.let { if (x.isAfter(it)) return false }
        return true
    }

    private val rel = Regex("^@(today|ts)([+-]\\d+)?(.*)$")

    /** Replaces seed strings "@today[+-N][rest]" (yyyy-MM-dd) and "@ts[+-N]" (ISO timestamp) with dates relative to now. */
    fun resolve(e: JsonElement): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolve(v)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolve(it)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> {
            val m = rel.matchEntire(e.asString)
            if (m == null) e else {
                val d = today().plusDays(m.groupValues[2].ifEmpty { "0" }.toLong())
                val rest = m.groupValues[3]
                if (m.groupValues[1] == "ts") JsonPrimitive(isoAt(d, time(rest.trim()) ?: LocalTime.of(9, 0)))
                else JsonPrimitive(d.format(ymd) + rest)
            }
        }
        else -> e
    }
}

object Multipart {
    fun parse(contentType: String, body: ByteArray, fields: MutableMap<String, String>, files: MutableMap<String, Upload>) {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').substringBefore(';')
        if (boundary.isEmpty()) return
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            if (part.isBlank() || part.startsWith("--")) continue
            val sep = part.indexOf("\r\n\r\n")
            if (sep < 0) continue
            val head = part.substring(0, sep)
            var data = part.substring(sep + 4)
            if (data.endsWith("\r\n")) data = data.dropLast(2)
            val disp = head.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: continue
            val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
            val type = head.lines().firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(':')?.trim() ?: "application/octet-stream"
            val bytes = data.toByteArray(Charsets.ISO_8859_1)
            if (fileName != null) files[name] = Upload(fileName, type, bytes)
            else fields[name] = String(bytes, Charsets.UTF_8)
        }
    }
}
