package com.solrerel.backend

/*
 * Part of the backend stand-in: doubt-solving sessions (DSS). A student raises a doubt to a subject
 * teacher; text chat (tc_status) and video chat (vc_status) go "" -> "P" (requested) -> "S"
 * (started) or "R" (rejected); status "E" ends the session. Students who are not registered through
 * an institute must pay (see PaymentRoutes) before asking for a chat.
 */

import com.google.gson.JsonObject

private fun Backend.dssJson(d: JsonObject): JsonObject {
    val o = db.expand(d, 1)
    val lv = levelOf(d.str("syllabus_structure_type"))
    val (ss, l, t, s) = when (lv) {
        "I" -> listOf("instituteSyllabusStructureMaster", "instituteLessonMaster", "instituteTopicMaster", "instituteSubTopicMaster")
        "B" -> listOf("sectionSyllabusStructureMaster", "sectionLessonMaster", "sectionTopicMaster", "sectionSubTopicMaster")
        else -> listOf("syllabusStructureMaster", "lessonMaster", "topicMaster", "subTopicMaster")
    }
    fun named(table: String, id: String?, vararg names: Pair<String, String>) = db.get(table, id)?.deepCopy()?.also { r -> names.forEach { (to, from) -> r.add(to, r.get(from)) } }
    o.add("syllabusStructureMasterDetails", named(ss, d.str("syllabus_structure_id"), "syllabusStructureName" to (if (lv == "A") "syllabusStructureName" else if (lv == "I") "instituteSyllabusStructureName" else "sectionSyllabusStructureName")))
    o.add("lessonMasterDetails", named(l, d.str("lesson_id"), "lessonName" to (if (lv == "A") "lessonName" else if (lv == "I") "instituteLessonName" else "sectionLessonName")))
    o.add("topicMasterDetails", named(t, d.str("topic_id"), "topicName" to (if (lv == "A") "topicName" else if (lv == "I") "instituteTopicName" else "sectionTopicName")))
    o.add("subTopicMasterDetails", named(s, d.str("subtopic_id"), "subTopicName" to (if (lv == "A") "subTopicName" else if (lv == "I") "instituteSubTopicName" else "sectionSubTopicName")))
    val subj = db.get("instituteSubjectMaster", d.str("instituteSubjectMasterId"))
    o.add("instituteSubjectMaster", subj)
    o.add("subjectMaster", obj("subjectName" to (subj?.str("subjectName") ?: db.get("subjectMaster", d.str("subject_id"))?.str("subjectName"))))
    // The app reads the start time as an ISO instant and takes any present value as scheduled: unscheduled is null, not "".
    o.add("dssStartTime", toJson(Dates.dateTime(d.str("dssStartTime"))?.let { Dates.isoAt(it.toLocalDate(), it.toLocalTime()) }))
    return o
}

private fun Backend.dssOf(req: Req, vararg names: String): JsonObject = db.must("dssMaster", req.any(*names), "Doubt session")

/** Only the session's student or teacher may act on it. */
private fun Backend.party(req: Req, d: JsonObject): String {
    val u = req.user()
    return when {
        u.userType == "T" && u.user.str("teacherMasterId") == d.str("teacherMasterId") -> "T"
        u.userType == "S" && u.user.str("studentMasterId") == d.str("studentMasterId") -> "S"
        else -> throw HttpError(403, "This doubt session belongs to other users")
    }
}

private fun Backend.mustPay(d: JsonObject): Boolean =
    userOfStudent(d.str("studentMasterId"))?.str("subscription_type") != "4" && !d.bool("paymentStatus")

private val chatStates = setOf("", "P", "S", "R", "E")

fun Backend.dssRoutes() {
    route("GET", "common/get-dss") { req ->
        val open = req.s("flag") != "0"
        val rows = filtered("dssMaster", req, "studentMasterId" to "studentMasterId", "teacherMasterId" to "teacherMasterId")
            .filter { (it.str("status") != "E") == open && Dates.inRange(it.str("createdAt"), req.s("startDate"), req.s("endDate")) }
            .sortedByDescending { it.str("createdAt") }
        obj("success" to true, "message" to "Doubt sessions", "total" to rows.size, "result" to rows.page(req.s("page"), req.s("limit")).map { dssJson(it) })
    }
    route("POST", "common/add-dss") { req ->
        val st = studentOf(req, "studentMasterId")
        val t = db.must("teacherMaster", req.need("teacherMasterId"), "Teacher")
        val subject = req.need("instituteSubjectMasterId")
        if (db.rows("teacherMapping").none { it.str("teacherMasterId") == t.str("id") && it.str("instituteSubjectMasterId") == subject })
            throw HttpError(400, "This teacher does not teach the selected subject")
        val conn = req.s("conn_type")
        db.insert("dssMaster", obj("title" to req.need("title"), "conn_type" to conn, "syllabus_structure_id" to req.s("syllabus_structure_id")?.toLong(),
            "lesson_id" to req.s("lesson_id")?.toLong(), "topic_id" to req.s("topic_id")?.toLong(), "subtopic_id" to req.s("subtopic_id")?.toLong(),
            "syllabus_structure_type" to levelOf(req.s("syllabus_structure_type")), "studentMasterId" to st.long("id"), "teacherMasterId" to t.long("id"),
            "instituteSubjectMasterId" to subject.toLong(), "subject_id" to subject, "status" to "A", "dss_status" to "P", "tc_status" to "", "vc_status" to "",
            "meet_url" to "", "dssStartTime" to "", "reportby_teacher" to "N", "reportby_student" to "N", "paymentStatus" to false))
        done("Doubt sent to ${t.str("teacherName")}")
    }
    route("PATCH", "common/update-dss-status") { req ->
        val d = dssOf(req, "dssMasterId")
        party(req, d)
        val status = req.need("status")
        if (status !in setOf("A", "E", "P", "R")) throw HttpError(400, "Invalid status")
        if (d.str("status") == "E") throw HttpError(409, "This doubt session is already closed")
        db.update(d, "status" to status, "rating" to req.s("rating"))
        done(if (status == "E") "Doubt session closed" else "Doubt session updated")
    }
    route("PATCH", "common/update-dss-conn-type") { req ->
        val d = dssOf(req, "dssMasterId")
        party(req, d)
        if (d.str("status") == "E") throw HttpError(409, "This doubt session is closed")
        if (mustPay(d)) throw HttpError(402, "Please pay for this doubt session first")
        val conn = req.need("conn_type")
        if (conn.startsWith("V", ignoreCase = true)) db.update(d, "conn_type" to conn, "vc_status" to "P") else db.update(d, "conn_type" to conn, "tc_status" to "P")
        done("Chat request sent to the teacher")
    }
    route("PATCH", "common/update-dss-text-chat-status") { req ->
        val d = dssOf(req, "id")
        val who = party(req, d)
        val status = req.s("status") ?: ""
        if (status !in chatStates) throw HttpError(400, "Invalid status")
        if (who == "S" && status !in setOf("", "P", "E")) throw HttpError(403, "Only the teacher can accept or reject a chat")
        if (status == "P" && mustPay(d)) throw HttpError(402, "Please pay for this doubt session first")
        db.update(d, "tc_status" to status, "tCRejectReason" to req.s("tCRejectReason"), "dss_status" to if (status == "S") "A" else d.str("dss_status"))
        done("Text chat status updated")
    }
    for (p in listOf("common/update-dss-video-chat-status-v3-playstore", "common/update-dss-video-chat-status-v2")) route("PATCH", p) { req ->
        val d = dssOf(req, "id")
        val who = party(req, d)
        val status = req.s("status") ?: ""
        if (status !in chatStates) throw HttpError(400, "Invalid status")
        if (who == "S" && status !in setOf("", "P", "E")) throw HttpError(403, "Only the teacher can accept or reject a video chat")
        if (status == "P" && mustPay(d)) throw HttpError(402, "Please pay for this doubt session first")
        db.update(d, "vc_status" to status, "vCRejectReason" to req.s("vCRejectReason"), "meet_url" to (req.s("meet_url") ?: d.str("meet_url")),
            "dssStartTime" to (req.s("start_time") ?: d.str("dssStartTime")), "dssEndTime" to req.s("end_time"),
            "dss_status" to if (status == "S") "A" else d.str("dss_status"))
        done("Video chat status updated")
    }
    route("PATCH", "common/update-dss-meet-url") { req ->
        val d = dssOf(req, "dssMasterId")
        party(req, d)
        val url = req.need("meet_url")
        if (!url.startsWith("http")) throw HttpError(400, "Please enter a valid meeting link")
        db.update(d, "meet_url" to url)
        done("Meeting link updated")
    }
    route("PATCH", "common/update-dss-teacher") { req ->
        val d = dssOf(req, "dssMasterId")
        if (party(req, d) != "S") throw HttpError(403, "Only the student can change the teacher")
        val t = db.must("teacherMaster", req.need("teacherMasterId"), "Teacher")
        if (t.str("id") == d.str("teacherMasterId")) throw HttpError(400, "This teacher already has the doubt")
        db.update(d, "teacherMasterId" to t.long("id"), "tc_status" to "", "vc_status" to "", "dss_status" to "P", "meet_url" to "")
        done("Doubt sent to ${t.str("teacherName")}")
    }
    route("POST", "common/teacher-dss-schedule") { req ->
        val d = dssOf(req, "dssMasterId")
        if (party(req, d) != "T") throw HttpError(403, "Only the teacher can schedule the session")
        val time = req.need("dssStartTime")
        Dates.dateTime(time) ?: throw HttpError(400, "Invalid time")
        db.update(d, "dssStartTime" to time, "dss_status" to "A")
        done("Doubt session scheduled")
    }
    route("POST", "common/add-dss-teacher-rejection") { req ->
        val d = dssOf(req, "dssMasterId")
        if (party(req, d) != "T") throw HttpError(403, "Only the teacher can reject")
        val reason = req.need("rejectReason")
        val type = req.s("dssType") ?: "T"
        db.insert("dssTeacherRejection", obj("rejectReason" to reason, "dssType" to type, "studentMasterId" to d.long("studentMasterId"),
            "teacherMasterId" to d.long("teacherMasterId"), "dssMasterId" to d.long("id")))
        if (type.startsWith("V", true)) db.update(d, "vc_status" to "R", "vCRejectReason" to reason) else db.update(d, "tc_status" to "R", "tCRejectReason" to reason)
        done("Request rejected")
    }
    route("GET", "common/get-dss-teacher-rejection") { req ->
        val rows = filtered("dssTeacherRejection", req, "teacherMasterId" to "teacherMasterId", "studentMasterId" to "studentMasterId", "dssMasterId" to "dssMasterId")
        obj("success" to true, "message" to "Rejections", "data" to rows.sortedByDescending { it.str("createdAt") }.map { db.expand(it, 1) })
    }
    route("POST", "common/add-dss-complain-by-teacher-student") { req ->
        val d = dssOf(req, "dssMasterId")
        val who = party(req, d)
        val text = req.need("complain")
        db.insert("dssComplain", obj("complained" to text, "complainedBy" to who, "status" to 0, "studentMasterId" to d.long("studentMasterId"),
            "teacherMasterId" to d.long("teacherMasterId"), "dssMasterId" to d.long("id")))
        db.update(d, if (who == "T") "reportby_teacher" to "Y" else "reportby_student" to "Y")
        done("Report submitted")
    }
    route("GET", "common/get-dss-complain-list-app") { req ->
        val rows = filtered("dssComplain", req, "studentMasterId" to "studentMasterId", "teacherMasterId" to "teacherMasterId")
            .filter { Dates.inRange(it.str("createdAt"), req.s("fromDate"), req.s("toDate")) }
        obj("success" to true, "message" to "Reports", "result" to rows.map { db.expand(it, 1) })
    }
    route("GET", "common/get-dss-chats") { req ->
        val d = dssOf(req, "dssMasterId")
        party(req, d)
        val all = db.where("dssChat", "dssMasterId" to d.str("id")).sortedByDescending { it.str("createdAt") + "#" + it.str("id")!!.padStart(8, '0') }
        val limit = req.s("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: all.size.coerceAtLeast(1)
        val page = req.s("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        obj("success" to true, "message" to "Chats", "data" to all.page(page.toString(), limit.toString()).map { c ->
            c.deepCopy().also { o ->
                val fromStudent = c.str("sender") == "S"
                o.add("dssMasterDetails", d)
                o.add("studentSenderDetails", if (fromStudent) db.get("studentMaster", c.str("senderId")) else null)
                o.add("studentReceiverDetails", if (!fromStudent) db.get("studentMaster", c.str("receiverId")) else null)
                o.add("teacherSenderDetails", if (!fromStudent) db.get("teacherMaster", c.str("senderId")) else null)
                o.add("teacherReceiverDetails", if (fromStudent) db.get("teacherMaster", c.str("receiverId")) else null)
            }
        }, "metadata" to obj("total" to all.size, "page" to page, "limit" to limit, "totalPages" to (all.size + limit - 1) / limit))
    }
    route("POST", "common/add-dss-chat") { req ->
        val d = dssOf(req, "dssMasterId")
        val who = party(req, d)
        if (d.str("status") == "E") throw HttpError(409, "This doubt session is closed")
        if (d.str("tc_status") != "S") throw HttpError(400, "The text chat has not been started by the teacher")
        val msg = req.need("msg")
        val me = if (who == "S") d.long("studentMasterId") else d.long("teacherMasterId")
        val other = if (who == "S") d.long("teacherMasterId") else d.long("studentMasterId")
        db.insert("dssChat", obj("msg" to msg, "sender" to who, "senderId" to me, "receiverId" to other, "dssMasterId" to d.long("id")))
        done("Message sent")
    }
}
