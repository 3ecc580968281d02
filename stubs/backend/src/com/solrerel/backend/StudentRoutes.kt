package com.solrerel.backend

/*
 * Part of the backend stand-in: the class day. Announcements, hostel announcements, the daily
 * activity checklist, attendance (presenty), daily teaching with its assignments (homework) and
 * schedule marks, online classes and a student's subject teachers.
 */

import com.google.gson.JsonObject
import java.time.temporal.ChronoUnit

/** A daily-teaching row in the shape both the student and the teacher lists read. */
private fun Backend.teachingJson(d: JsonObject, studentId: String?): JsonObject {
    val o = d.deepCopy()
    val type = levelOf(d.str("type"))
    fun named(table: String, id: String?, field: String) = db.get(table, id)?.let { obj("id" to it.long("id"), field to it.str(field)) }
    fun lessonLike(table: String, id: String?, from: String) = db.get(table, id)?.let { obj("id" to it.long("id"), "lessonName" to it.str(from), "topicName" to it.str(from)) }
    when (type) {
        "A" -> {
            o.add("subTopicMasterLessonMasterDetails", named("lessonMaster", d.str("lessonId"), "lessonName"))
            o.add("topicMasterDetails", named("topicMaster", d.str("topicId"), "topicName"))
            o.addProperty("subTopicName", db.get("subTopicMaster", d.str("subTopicId"))?.str("subTopicName"))
            o.addProperty("details", db.get("subTopicMaster", d.str("subTopicId"))?.str("details"))
            o.addProperty("lessonName", db.get("lessonMaster", d.str("lessonId"))?.str("lessonName"))
            o.add("subTopicMasterSyllabusStructureMasterDetails", named("syllabusStructureMaster", d.str("syllabusStructureId"), "syllabusStructureName"))
        }
        "I" -> {
            o.add("instituteLessonMasterDetails", lessonLike("instituteLessonMaster", d.str("lessonId"), "instituteLessonName"))
            o.add("instituteTopicMasterDetails", lessonLike("instituteTopicMaster", d.str("topicId"), "instituteTopicName"))
            o.addProperty("instituteSubTopicName", db.get("instituteSubTopicMaster", d.str("subTopicId"))?.str("instituteSubTopicName"))
            o.addProperty("details", db.get("instituteSubTopicMaster", d.str("subTopicId"))?.str("details"))
        }
        else -> {
            o.add("sectionLessonMasterDetails", lessonLike("sectionLessonMaster", d.str("lessonId"), "sectionLessonName"))
            o.add("sectionTopicMasterDetails", lessonLike("sectionTopicMaster", d.str("topicId"), "sectionTopicName"))
            o.addProperty("sectionSubTopicName", db.get("sectionSubTopicMaster", d.str("subTopicId"))?.str("sectionSubTopicName"))
            o.addProperty("details", db.get("sectionSubTopicMaster", d.str("subTopicId"))?.str("details"))
        }
    }
    val subj = db.get("instituteSubjectMaster", d.str("instituteSubjectMasterId"))
    o.add("instituteSubjectMasterDetails", subj?.let { obj("id" to it.long("id"), "subjectName" to it.str("subjectName")) })
    o.add("subjectMasterDetails", db.get("subjectMaster", subj?.str("subjectMasterId"))?.let { obj("id" to it.long("id"), "subjectName" to it.str("subjectName")) })
    o.add("teacherMasterDetails", db.get("teacherMaster", d.str("teacherMasterId"))?.let { obj("id" to it.long("id"), "teacherName" to it.str("teacherName")) })
    o.add("instituteGradeMasterDetails", db.get("instituteGradeMaster", d.str("instituteGradeMasterId"))?.let { obj("gradeName" to it.str("gradeName")) })
    o.add("instituteDivisionMasterDetails", db.get("instituteDivisionMaster", d.str("instituteDivisionMasterId"))?.let { obj("divisionName" to it.str("divisionName")) })
    o.add("dailyScheduleDetails", arr(db.where("dailySchedule", "dailyTeachingId" to d.str("id")).map { obj("flag" to it.long("flag"), "comment" to it.str("comment")) }))
    o.add("dailyScheduleStudentsDetails", arr(db.where("dailyScheduleStudents", "dailyTeachingId" to d.str("id"), "studentMasterId" to studentId)
        .map { obj("flag" to it.long("flag"), "rating" to it.str("rating")) }))
    o.add("dailyTeachingDetails", arr(d.arrOf("dailyTeachingDetails")))
    o.addProperty("date", isoDay(d.str("date"))) // the calendars read "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    return o
}

private fun Backend.teachings(req: Req, studentId: String?): JsonObject {
    val from = req.s("date")
    val to = req.s("endDate") ?: from
    val rows = filtered("dailyTeaching", req, "instituteGradeMasterId" to "instituteGradeMasterId", "instituteDivisionMasterId" to "instituteDivisionMasterId",
        "teacherId" to "teacherMasterId", "subjectId" to "instituteSubjectMasterId")
        .filter { Dates.inRange(it.str("date"), from, to) }.sortedBy { it.str("date") }
    return obj("success" to true, "message" to "Daily teaching", "total" to rows.size, "result" to rows.map { teachingJson(it, studentId) })
}

private fun Backend.announcementJson(a: JsonObject): JsonObject =
    db.expand(a, 1).also { it.addProperty("createdAt", Dates.local(a.str("createdAt"))); it.addProperty("updatedAt", Dates.local(a.str("updatedAt")))
        it.addProperty("expiryDate", Dates.local(a.str("expiryDate"))) } // the app reads the expiry as it reads createdAt

/** Online class as the lists read it ("d/M/yyyy, h:mm:ss a" dates). */
private fun Backend.onlineClassJson(c: JsonObject): JsonObject = c.deepCopy().also { o ->
    o.addProperty("startDate", Dates.local(c.str("startDate")))
    o.addProperty("endDate", Dates.local(c.str("endDate")))
    o.add("onlineClassTopics", arr(c.arrOf("topics").objects().mapIndexed { i, t -> t.deepCopy().also { it.addProperty("id", i + 1); it.addProperty("onlineClassId", c.str("id")) } }))
    o.remove("topics")
}

fun Backend.studentRoutes() {
    // Announcements
    route("GET", "common/get-all-announcement") { req ->
        val user = req.user()
        val today = Dates.today()
        val rows = filtered("announcements", req, "instituteMasterId" to "instituteMasterId", "sectionMasterId" to "sectionMasterId").filter { a ->
            (Dates.date(a.str("expiryDate"))?.let { !it.isBefore(today) } ?: true) &&
                when (user.userType) {
                    "S" -> a.str(if (user.parent) "toParent" else "toStudent") == "1" && (a.str("instituteGradeMasterId") == null ||
                        db.get("studentMaster", user.user.str("studentMasterId"))?.let { st -> st.str("instituteGradeMasterId") == a.str("instituteGradeMasterId") &&
                            (a.str("instituteDivisionMasterId") == null || st.str("instituteDivisionMasterId") == a.str("instituteDivisionMasterId")) } == true)
                    else -> true
                }
        }.sortedByDescending { it.str("createdAt") }
        obj("success" to true, "message" to "Announcements", "total" to rows.size, "result" to rows.page(req.s("page"), req.s("limit")).map { announcementJson(it) })
    }
    route("GET", "common/get-hostel-incharges-announcements") { req ->
        val st = studentOf(req, "studentId")
        val rows = db.rows("hostelAnnouncements").filter { a ->
            (a.str("studentId") == null || a.str("studentId") == st.str("id")) && when (req.s("type")) {
                // the app sends its reader: "S" a student, "P" a parent
                "S" -> a.str("toStudent") == "1"
                "P" -> a.str("toParent") == "1"
                else -> Db.matches(a, "type" to req.s("type"))
            }
        }.sortedByDescending { it.str("createdAt") }
        obj("success" to true, "message" to "Hostel announcements", "result" to rows.page(req.s("page"), req.s("limit")).map { announcementJson(it) })
    }
    route("POST", "teacher/send-notification-to-students") { req ->
        val t = teacherOf(req)
        val m = db.must("teacherMapping", req.need("teacherMappingId"), "Class profile")
        if (m.str("teacherMasterId") != t.str("id")) throw HttpError(403, "This class profile belongs to another teacher")
        val toStudent = if (req.s("toStudent") == "1") "1" else "" // the app sends "1" or "" and reads "1"
        val toParent = if (req.s("toParent") == "1") "1" else ""
        if (toStudent == "" && toParent == "") throw HttpError(400, "Please select students or parents")
        db.insert("announcements", obj("title" to req.need("title"), "content" to req.need("message"), "expiryDate" to req.s("expiryDate"),
            "toStudent" to toStudent, "toParent" to toParent, "instituteMasterId" to m.long("instituteMasterId"), "sectionMasterId" to m.long("sectionMasterId"),
            "instituteGradeMasterId" to m.long("instituteGradeMasterId"), "instituteDivisionMasterId" to m.long("instituteDivisionMasterId"),
            "teacherMappingId" to m.long("id"), "teacherMasterId" to t.long("id")))
        val n = studentsOfClass(m.str("instituteGradeMasterId"), m.str("instituteDivisionMasterId")).size
        done("Notification sent to $n student(s)")
    }

    // Daily activity checklist
    route("GET", "student/get-student-activity") { req ->
        val st = studentOf(req, "studentMasterId")
        val from = req.s("date") ?: Dates.today().toString()
        val to = req.s("toDate") ?: from
        val acts = db.rows("studentActivity").filter { Db.matches(it, "sectionMasterId" to st.str("sectionMasterId")) }
        val maps = db.where("studentActivityMapping", "studentMasterId" to st.str("id")).filter { Dates.inRange(it.str("date"), from, to) }
        val days = (Dates.date(to)?.let { t -> Dates.date(from)?.let { ChronoUnit.DAYS.between(it, t) + 1 } } ?: 1L).coerceAtLeast(1)
        obj("success" to true,
            "activities" to acts.map { a -> a.deepCopy().also { it.add("studentActivityMappings", arr(maps.filter { m -> m.str("studentActivityId") == a.str("id") })) } },
            "activityPercent" to acts.map { a ->
                val doneDays = maps.count { it.str("studentActivityId") == a.str("id") && it.str("flag") == "1" }
                obj("id" to a.long("id"), "activity" to a.str("activity"), "percentage" to "%.2f".format(doneDays * 100.0 / days))
            })
    }
    route("POST", "student/add-edit-student-activity") { req ->
        val st = studentOf(req, "studentMasterId")
        val date = req.need("date")
        if (Dates.date(date)?.isAfter(Dates.today()) == true) throw HttpError(400, "Cannot fill the checklist for a future date")
        val items = req.obj.arrOf("activities").objects()
        if (items.isEmpty()) throw HttpError(400, "No activities given")
        for (i in items) {
            val a = db.must("studentActivity", i.str("studentActivityId"), "Activity")
            val m = db.where("studentActivityMapping", "studentMasterId" to st.str("id"), "studentActivityId" to a.str("id"), "date" to date).firstOrNull()
                ?: db.insert("studentActivityMapping", obj("studentMasterId" to st.long("id"), "studentActivityId" to a.long("id"), "date" to date, "hostelInchargeFlag" to "N"))
            db.update(m, "flag" to (i.str("flag")?.toLongOrNull() ?: 0))
        }
        done("Activities saved")
    }

    // Attendance
    route("GET", "student/get-daily-presenty-student") { req ->
        val st = studentOf(req, "studentMasterId")
        obj("success" to true, "result" to db.where("dailyPresenty", "studentMasterId" to st.str("id"))
            .filter { Dates.inRange(it.str("date"), req.s("fromDate"), req.s("toDate")) }.sortedBy { it.str("date") })
    }
    route("GET", "teacher/get-daily-presenty-students") { req ->
        val m = db.must("teacherMapping", req.need("teacherMappingId"), "Class profile")
        val date = req.s("date") ?: Dates.today().toString()
        val students = studentsOfClass(m.str("instituteGradeMasterId"), m.str("instituteDivisionMasterId"))
        obj("success" to true, "total" to students.size, "data" to students.map { st ->
            obj("id" to st.long("id"), "studentName" to st.str("studentName"), "regis_no" to st.str("regis_no"),
                "dailyPresentyStudentsDetails" to db.where("dailyPresenty", "studentMasterId" to st.str("id"), "date" to Dates.date(date)?.toString()).map { obj("flag" to it.long("flag")) })
        })
    }
    route("POST", "teacher/add-bulk-edit-daily-presenty-students") { req ->
        val t = teacherOf(req)
        val date = Dates.date(req.need("date")) ?: throw HttpError(400, "Invalid date")
        if (date.isAfter(Dates.today())) throw HttpError(400, "Cannot mark attendance for a future date")
        val items = req.obj.arrOf("presenty").objects()
        if (items.isEmpty()) throw HttpError(400, "No students given")
        for (p in items) {
            val st = db.must("studentMaster", p.str("studentMasterId"), "Student")
            val row = db.where("dailyPresenty", "studentMasterId" to st.str("id"), "date" to date.toString()).firstOrNull()
            val flag = p.str("flag")?.toLongOrNull() ?: 0
            if (row == null) db.insert("dailyPresenty", obj("date" to date.toString(), "studentMasterId" to st.long("id"), "flag" to flag, "createdBy" to t.str("teacherName"),
                "modifiedBy" to null, "instituteMasterId" to (req.s("instituteMasterId")?.toLong() ?: st.long("instituteMasterId")),
                "sectionMasterId" to (req.s("sectionMasterId")?.toLong() ?: st.long("sectionMasterId"))))
            else db.update(row, "flag" to flag, "modifiedBy" to t.str("teacherName"))
        }
        done("Attendance saved for ${items.size} student(s)")
    }

    // Daily teaching and assignments
    route("GET", "student/get-daily-teaching-for-student") { req -> teachings(req, studentOf(req, "studentMasterId").str("id")) }
    route("GET", "teacher/get-daily-teaching") { req -> teachings(req, null) }
    route("POST", "teacher/add-daily-teaching") { req ->
        val t = teacherOf(req, "teacherMasterId")
        val dates = req.obj.arrOf("date").map { it.asString }.ifEmpty { throw HttpError(400, "Please select a date") }
        val type = levelOf(req.s("type"))
        val subTopics = req.obj.arrOf("subTopicIds").map { it.asString }
        val topics = req.obj.arrOf("topicId").map { it.asString }
        val (_, topicTable, subTable) = levelTables[type]!!
        val pairs = if (subTopics.isNotEmpty()) subTopics.map { s ->
            val st = db.must(subTable, s, "Subtopic")
            (st.str(topicTable + "Id") ?: topics.firstOrNull()) to s
        } else topics.map { it to null }
        if (pairs.isEmpty()) throw HttpError(400, "Please select a topic")
        val grade = req.need("instituteGradeMasterId"); val division = req.need("instituteDivisionMasterId")
        val mapping = db.rows("teacherMapping").firstOrNull { Db.matches(it, "teacherMasterId" to t.str("id"), "instituteGradeMasterId" to grade, "instituteDivisionMasterId" to division) }
            ?: throw HttpError(403, "You do not teach this class")
        val subject = db.rows("teacherMapping").firstOrNull { Db.matches(it, "teacherMasterId" to t.str("id"), "instituteGradeMasterId" to grade, "instituteDivisionMasterId" to division,
            "instituteSubjectMasterId" to req.s("instituteSubjectMasterId")) }?.str("instituteSubjectMasterId") ?: mapping.str("instituteSubjectMasterId")
        val made = dates.flatMap { d ->
            val day = Dates.date(d) ?: throw HttpError(400, "Invalid date $d")
            pairs.map { (topic, sub) ->
                db.insert("dailyTeaching", obj("type" to type, "syllabusStructureId" to req.s("syllabusStructureId")?.toLong(), "lessonId" to req.s("lessonId")?.toLong(),
                    "topicId" to topic?.toLong(), "subTopicId" to sub?.toLong(), "noOfLectures" to req.s("noOfLectures"), "date" to day.toString(),
                    "fromDate" to day.toString(), "toDate" to day.toString(), "teacherMasterId" to t.long("id"), "sectionMasterId" to t.long("sectionMasterId"),
                    "instituteMasterId" to t.long("instituteMasterId"), "instituteGradeMasterId" to grade.toLong(), "instituteDivisionMasterId" to division.toLong(),
                    "instituteSubjectMasterId" to subject?.toLong(), "dailyTeachingDetails" to arr(emptyList())))
            }
        }
        obj("success" to true, "message" to "Daily teaching added", "result" to made.map { db.expand(it, 1) })
    }
    route("DELETE", "teacher/delete-daily-teaching") { req ->
        val d = db.must("dailyTeaching", req.need("id"), "Daily teaching")
        if (d.str("teacherMasterId") != req.user().user.str("teacherMasterId")) throw HttpError(403, "You can delete only your own entries")
        db.delete("dailyTeaching") { it === d }
        db.delete("dailySchedule") { it.str("dailyTeachingId") == d.str("id") }
        db.delete("dailyScheduleStudents") { it.str("dailyTeachingId") == d.str("id") }
        done("Daily teaching deleted")
    }
    route("POST", "teacher/add-daily-Assignment") { req ->
        val d = db.must("dailyTeaching", req.need("dailyTeachingId"), "Daily teaching")
        val t = teacherOf(req, "teacher_id")
        if (d.str("teacherMasterId") != t.str("id")) throw HttpError(403, "You can add assignments only to your own teaching")
        val ids = req.obj.arrOf("question_ids").map { it.asString }
        if (req.s("filePath") == null && req.s("writing") == null && ids.isEmpty()) throw HttpError(400, "Please add a file, text or questions")
        var examId: Long? = null
        if (ids.isNotEmpty()) {
            val qs = questionsFrom(ids, req.s("syllabus_structure_type") ?: d.str("type"), false, null)
            val e = db.insert("examMaster", obj("isDeleted" to 0, "exam_name" to (req.s("exam_name") ?: "Homework"), "description" to req.s("description"), "teacher_id" to t.long("id"),
                "section_id" to t.long("sectionMasterId"), "class_id" to d.long("instituteGradeMasterId"), "subject_id" to d.long("instituteSubjectMasterId"),
                "syllabus_structure_type" to d.str("type"), "syllabus_structure_id" to d.str("syllabusStructureId"), "total_questions" to qs.size(),
                "is_result_show_instantly" to "Y", "is_competitive" to "N", "is_dpp" to "N", "is_pdf_exam" to "N", "is_exam_assigned" to "Y", "is_homework" to "Y", "questions" to qs))
            db.insert("examAssign", obj("exam_id" to e.long("id"), "teacher_id" to t.long("id"), "class_id" to d.str("instituteGradeMasterId"), "subject_id" to d.str("instituteSubjectMasterId"),
                "divisions" to listOf(d.str("instituteDivisionMasterId")), "division_id" to d.str("instituteDivisionMasterId"), "start_date" to d.str("date"), "start_time" to "12:00 AM",
                "end_date" to Dates.date(d.str("date"))!!.plusDays(1).toString(), "end_time" to "11:59 PM", "total_questions" to qs.size().toString(), "positive_marks" to "1",
                "negative_marks" to "0", "total_exam_marks" to qs.size().toString(), "passing_marks" to "0", "exam_total_time" to (qs.size() * 2).toString(), "password" to "", "exam_mode" to 2))
            examId = e.long("id")
        }
        val details = d.arrOf("dailyTeachingDetails")
        val nextId = (db.rows("dailyTeaching").flatMap { it.arrOf("dailyTeachingDetails").objects() }.mapNotNull { it.long("id") }.maxOrNull() ?: 0) + 1
        // stored as sent (the app sends "" for no file or no text and reads them as non-null strings)
        details.add(obj("id" to nextId, "fileName" to req.obj.str("fileName"), "filePath" to req.obj.str("filePath"), "writing" to req.obj.str("writing"), "exam_id" to examId?.toString()))
        db.update(d)
        done("Assignment added")
    }
    route("DELETE", "teacher/delete-daily-Assignment") { req ->
        val id = req.need("id")
        val d = db.rows("dailyTeaching").firstOrNull { r -> r.arrOf("dailyTeachingDetails").objects().any { it.str("id") == id } } ?: throw HttpError(404, "Assignment not found")
        if (d.str("teacherMasterId") != req.user().user.str("teacherMasterId")) throw HttpError(403, "You can delete only your own assignments")
        val details = d.arrOf("dailyTeachingDetails")
        details.objects().filter { it.str("id") == id }.forEach { details.remove(it) }
        db.update(d)
        done("Assignment deleted")
    }
    route("POST", "common/add-schedule") { req ->
        val d = db.must("dailyTeaching", req.need("dailyTeachingId"), "Daily teaching")
        val teacher = req.s("isTeacher").let { it == "1" || it == "Y" || it == "true" }
        val flag = req.s("flag")?.toLongOrNull() ?: 1
        if (teacher) {
            val row = db.where("dailySchedule", "dailyTeachingId" to d.str("id")).firstOrNull()
                ?: db.insert("dailySchedule", obj("dailyTeachingId" to d.long("id"), "teacherMasterId" to (req.s("teacherMasterId")?.toLong() ?: d.long("teacherMasterId"))))
            db.update(row, "flag" to flag, "comment" to req.s("comment"), "isSectionModify" to req.s("isSectionModify"))
        } else {
            val st = studentOf(req, "studentMasterId")
            val rating = req.s("rating")
            if (rating != null && (rating.toDoubleOrNull() ?: -1.0) !in 0.0..5.0) throw HttpError(400, "Rating must be between 0 and 5")
            val row = db.where("dailyScheduleStudents", "dailyTeachingId" to d.str("id"), "studentMasterId" to st.str("id")).firstOrNull()
                ?: db.insert("dailyScheduleStudents", obj("dailyTeachingId" to d.long("id"), "studentMasterId" to st.long("id")))
            db.update(row, "flag" to flag, "rating" to rating, "comment" to req.s("comment"))
        }
        done("Schedule updated")
    }

    // Subject teachers of a student
    route("GET", "student/get-student-subject-wise-teacher-v3") { req ->
        val st = studentOf(req, "studentMasterId")
        val rows = db.rows("teacherMapping").filter { Db.matches(it, "instituteGradeMasterId" to st.str("instituteGradeMasterId"),
            "instituteDivisionMasterId" to st.str("instituteDivisionMasterId"), "instituteSubjectMasterId" to req.s("instituteSubjectMasterId")) }
            .ifEmpty { if (st.str("instituteGradeMasterId") == "0") emptyList() else db.rows("teacherMapping").filter { Db.matches(it, "instituteSubjectMasterId" to req.s("instituteSubjectMasterId")) } }
            .distinctBy { it.str("teacherMasterId") }
        obj("success" to true, "message" to "Teachers", "result" to rows.map { m -> m.deepCopy().also { o ->
            val t = db.get("teacherMaster", m.str("teacherMasterId"))?.deepCopy()
            t?.add("userDetails", userOfTeacher(m.str("teacherMasterId"))?.deepCopy()?.also { it.remove("password"); it.remove("parentPassword"); it.remove("otp") })
            o.add("teacherMasterDetails", t)
            o.add("instituteGradeMasterDetails", db.get("instituteGradeMaster", m.str("instituteGradeMasterId")))
        } })
    }

    // Online classes
    fun classes(req: Req, expired: Boolean): JsonObject {
        val now = java.time.LocalDateTime.now()
        val rows = filtered("onlineClasses", req, "teacherId" to "teacherId", "subjectId" to "subjectId", "classId" to "classId", "divisionId" to "divisionId",
            "instituteId" to "instituteId", "sectionId" to "sectionId", "id" to "id")
            .filter { c -> (Dates.dateTime(c.str("endDate"))?.isBefore(now) == true) == expired }
            .sortedBy { it.str("startDate") }.let { if (expired) it.reversed() else it }
        val limit = req.s("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: rows.size.coerceAtLeast(1)
        val page = req.s("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return obj("success" to true, "message" to "Online classes", "data" to rows.page(page.toString(), limit.toString()).map { onlineClassJson(it) },
            "metadata" to obj("total" to rows.size.toString(), "page" to page.toString(), "limit" to limit.toString(), "totalPages" to ((rows.size + limit - 1) / limit).toString()))
    }
    route("GET", "teacher/get-online-classes") { classes(it, false) }
    route("GET", "teacher/get-expired-online-classes") { classes(it, true) }
    fun overlaps(classId: String?, divisionId: String?, start: java.time.LocalDateTime, end: java.time.LocalDateTime, skip: String?) =
        db.rows("onlineClasses").any { c -> c.str("id") != skip && !c.bool("isDeleted") && c.str("classId") == classId && c.str("divisionId") == divisionId &&
            (Dates.dateTime(c.str("startDate"))?.isBefore(end) == true) && (Dates.dateTime(c.str("endDate"))?.isAfter(start) == true) }
    fun saveClass(req: Req, existing: JsonObject?): JsonObject {
        val t = teacherOf(req, "teacherId")
        val start = Dates.dateTime(req.need("startDate")) ?: throw HttpError(400, "Invalid start date")
        val end = Dates.dateTime(req.need("endDate")) ?: throw HttpError(400, "Invalid end date")
        if (!end.isAfter(start)) throw HttpError(400, "End time must be after start time")
        val url = req.need("meet_url")
        if (!url.startsWith("http")) throw HttpError(400, "Please enter a valid meeting link")
        if (overlaps(req.s("classId"), req.s("divisionId"), start, end, existing?.str("id"))) throw HttpError(409, "Another online class is scheduled for this class at that time")
        val fmt = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val row = existing ?: JsonObject()
        for (k in listOf("title", "description", "subjectName", "subjectId", "classId", "divisionId", "sectionId", "instituteId", "meet_url")) row.addProperty(k, req.s(k))
        row.addProperty("teacherId", t.str("id"))
        row.addProperty("startDate", start.format(fmt)); row.addProperty("endDate", end.format(fmt))
        row.add("topics", req.obj.arrOf("topics").deepCopy())
        if (existing == null) db.insert("onlineClasses", row) else db.update(row)
        return done(if (existing == null) "Online class scheduled" else "Online class updated")
    }
    route("POST", "teacher/add-online-class") { saveClass(it, null) }
    route("PUT", "teacher/edit-online-class") { req ->
        val c = db.must("onlineClasses", req.need("online_class_id"), "Online class")
        if (c.str("teacherId") != req.user().user.str("teacherMasterId")) throw HttpError(403, "You can edit only your own classes")
        saveClass(req, c)
    }
    route("DELETE", "teacher/delete-online-class") { req ->
        val c = db.must("onlineClasses", req.need("online_class_id"), "Online class")
        if (c.str("teacherId") != req.user().user.str("teacherMasterId")) throw HttpError(403, "You can delete only your own classes")
        db.delete("onlineClasses") { it === c }
        done("Online class deleted")
    }
    route("POST", "teacher/class-overlap-check") { req ->
        val start = Dates.dateTime(req.need("startDate")) ?: throw HttpError(400, "Invalid start date")
        val end = Dates.dateTime(req.need("endDate")) ?: throw HttpError(400, "Invalid end date")
        if (!end.isAfter(start)) throw HttpError(400, "End time must be after start time")
        if (overlaps(req.s("classId"), req.s("divisionId"), start, end, null)) throw HttpError(409, "Another online class is scheduled for this class at that time")
        done("No overlapping class", flag = false)
    }
}
