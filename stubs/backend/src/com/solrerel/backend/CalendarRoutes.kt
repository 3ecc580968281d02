package com.solrerel.backend

/*
 * Part of the backend stand-in: Google Calendar's events.insert (calendar/v3), where the app creates the Google Meet of
 * an online class or a video doubt session. The app's Calendar client reaches it when the system property
 * app.calendarRootUrl is this server's URL. The event is stored as sent (table calendarEvents); asked for a
 * "hangoutsMeet" conference (conferenceDataVersion=1), it gets a new Meet link, answered as Google answers it
 * (hangoutLink and the conference's video entry point). The caller's Google token is not checked (no Google account
 * service here; the app's sign-in stand-in makes its tokens locally).
 */

import com.google.gson.JsonObject

fun Backend.calendarRoutes() {
    open("POST", "calendar/v3/calendars/{calendarId}/events") { req ->
        val e = req.obj
        val start = Dates.dateTime(e.objOf("start")?.str("dateTime")) ?: throw HttpError(400, "Missing start time")
        val end = Dates.dateTime(e.objOf("end")?.str("dateTime")) ?: throw HttpError(400, "Missing end time")
        if (!end.isAfter(start)) throw HttpError(400, "The specified time range is empty")
        val event = e.deepCopy()
        val id = randomId("").lowercase()
        event.addProperty("kind", "calendar#event")
        event.addProperty("id", id)
        event.addProperty("status", "confirmed")
        event.addProperty("calendarId", req.s("calendarId"))
        event.addProperty("htmlLink", "${baseUrl}calendar/event?eid=$id")
        val create = e.objOf("conferenceData")?.objOf("createRequest")
        if (req.s("conferenceDataVersion") == "1" && create?.objOf("conferenceSolutionKey")?.str("type") == "hangoutsMeet") {
            val letters = "abcdefghijklmnopqrstuvwxyz"
            val code = listOf(3, 4, 3).joinToString("-") { n -> (1..n).map { letters[randomDigits(2).toInt() % 26] }.joinToString("") }
            val uri = "https://meet.google.com/$code"
            event.addProperty("hangoutLink", uri)
            event.add("conferenceData", obj("createRequest" to create.deepCopy().also { it.add("status", obj("statusCode" to "success")) },
                "entryPoints" to listOf(obj("entryPointType" to "video", "uri" to uri, "label" to uri.removePrefix("https://"))),
                "conferenceSolution" to obj("key" to obj("type" to "hangoutsMeet"), "name" to "Google Meet"), "conferenceId" to code))
        }
        db.insert("calendarEvents", event.deepCopy())
        event
    }
}
