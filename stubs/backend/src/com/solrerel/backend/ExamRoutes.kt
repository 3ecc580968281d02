package com.solrerel.backend

/*
 * Part of the backend stand-in: exams. An examMaster holds its questions (copied from a question
 * bank, with the stored answers); an examAssign schedules it for a class and divisions. Students
 * start, download and submit exams; a submission is scored against the stored answers with the
 * assignment's marks. Results, reviews and leaderboards are computed from the submissions.
 * Teachers create, assign and follow exams, evaluate PDF exams and take the section's teacher exams.
 */

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDateTime

private const val DEFAULT_DOWNLOADS = 1

/** The moment an assignment starts or ends (date + "hh:mm a" time). */
fun at(date: String?, time: String?): LocalDateTime? = Dates.date(date)?.atTime(Dates.time(time) ?: java.time.LocalTime.MIDNIGHT)

fun isoDay(d: String?): String? = Dates.date(d)?.let { "${it}T00:00:00.000Z" }

private fun yn(v: String?): String = if (v == "Y" || v == "true" || v == "1") "Y" else "N"

fun Backend.examOf(id: String?): JsonObject = db.must("examMaster", id, "Exam")

fun Backend.assignsOf(examId: String?): List<JsonObject> = db.where("examAssign", "exam_id" to examId)

/** The assignment of an exam that applies to a class division (or the first one). */
fun Backend.assignFor(examId: String?, gradeId: String? = null, divisionId: String? = null): JsonObject? {
    val all = assignsOf(examId)
    return all.firstOrNull { a -> Db.matches(a, "class_id" to gradeId) && (divisionId == null || a.arrOf("divisions").any { it.asString == divisionId }) } ?: all.firstOrNull()
}

fun Backend.submissionOf(examId: String?, studentId: String?, teacher: Boolean = false): JsonObject? =
    db.rows("examSubmissions").lastOrNull { it.str("exam_id") == examId && it.str(if (teacher) "teacher_id" else "student_id") == studentId }

fun Backend.resultPublished(exam: JsonObject): Boolean {
    if (exam.str("is_result_show_instantly") == "Y") return true
    val d = Dates.dateTime(exam.str("result_publish_date")) ?: return false
    return !d.isAfter(LocalDateTime.now())
}

private fun Backend.subjectName(exam: JsonObject): String? =
    db.get("instituteSubjectMaster", exam.str("subject_id"))?.str("subjectName") ?: db.get("subjectMaster", exam.str("subject_id"))?.str("subjectName")

/** ExamMaster as the student lists read it. */
private fun Backend.examMasterJson(exam: JsonObject, studentId: String?): JsonObject {
    val subject = obj("subjectName" to subjectName(exam))
    val e = exam.deepCopy()
    e.remove("questions")
    e.add("instituteSubjectMaster", subject)
    e.add("subjectMaster", subject)
    e.add("InstituteSubjectMaster", db.get("instituteSubjectMaster", exam.str("subject_id")))
    e.add("ExamMasterQuestions", arr(exam.arrOf("questions").objects().map { obj("id" to it.long("id"), "subjectMaster" to subject, "instituteSubjectMaster" to subject) }))
    e.add("ExamUploadQuestion", JsonArray())
    e.add("ExamDownload", arr(db.where("examDownloads", "exam_id" to exam.str("id"), "student_id" to studentId)))
    return e
}

/** One assignment as a student's exam list item. */
private fun Backend.examItem(a: JsonObject, studentId: String?): JsonObject {
    val exam = examOf(a.str("exam_id"))
    val t = db.get("teacherMaster", a.str("teacher_id") ?: exam.str("teacher_id"))
    val o = a.deepCopy()
    o.addProperty("start_date", isoDay(a.str("start_date")))
    o.addProperty("end_date", isoDay(a.str("end_date")))
    o.add("ExamMaster", examMasterJson(exam, studentId))
    o.add("TeacherMaster", t?.let { obj("id" to it.str("id"), "teacherName" to it.str("teacherName")) } ?: obj("id" to null, "teacherName" to "Self"))
    o.addProperty("downloadCountMaster", a.long("downloadCountMaster") ?: DEFAULT_DOWNLOADS.toLong())
    o.add("randomPassword", toJson(a.str("randomPassword") ?: a.str("password")))
    if (!o.has("exam_mode")) o.addProperty("exam_mode", 0)
    return o
}

/** Assignments of a class division (DPPs only for their own student). */
private fun Backend.assignsForStudent(gradeId: String?, divisionId: String?, studentId: String?): List<JsonObject> =
    db.rows("examAssign").filter { a ->
        a.str("class_id") == gradeId && (a.arrOf("divisions").size() == 0 || a.arrOf("divisions").any { it.asString == divisionId }) &&
            db.get("examMaster", a.str("exam_id"))?.let { e -> e.str("is_dpp") != "Y" || e.str("student_id") == studentId || e.str("student_id") == null } == true
    }

private fun Backend.split(items: List<JsonObject>): JsonObject = obj(
    "exams" to items.filter { it.objOf("ExamMaster")?.str("is_dpp") != "Y" },
    "dpp" to items.filter { it.objOf("ExamMaster")?.str("is_dpp") == "Y" })

private fun norm(ans: String?): Set<String> = (ans ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()

/** Scores answers [{q_id, ans_id, time_taken, no_of_attempt}] against the exam's stored answers. */
fun Backend.score(exam: JsonObject, assign: JsonObject?, answers: List<JsonObject>): JsonObject {
    val questions = exam.arrOf("questions").objects()
    val pos = assign?.str("positive_marks")?.toDoubleOrNull() ?: exam.str("positive_marks")?.toDoubleOrNull() ?: 1.0
    val neg = assign?.str("negative_marks")?.toDoubleOrNull() ?: exam.str("negative_marks")?.toDoubleOrNull() ?: 0.0
    val passing = assign?.str("passing_marks")?.toDoubleOrNull() ?: exam.str("passing_marks")?.toDoubleOrNull() ?: 0.0
    var correct = 0; var wrong = 0
    val marked = JsonArray()
    for (q in questions) {
        val a = answers.firstOrNull { it.str("q_id") == q.str("id") || it.str("q_id") == q.str("q_id") }
        val given = norm(a?.str("ans_id"))
        val ok = given.isNotEmpty() && given == norm(q.str("ans"))
        if (given.isNotEmpty()) { if (ok) correct++ else wrong++ }
        marked.add(obj("q_id" to q.str("id"), "ans_id" to given.joinToString(","), "correct" to ok, "attempted" to given.isNotEmpty(),
            "time_taken" to (a?.str("time_taken") ?: "0"), "no_of_attempt" to (a?.str("no_of_attempt") ?: "0")))
    }
    val total = questions.size
    val marks = correct * pos - wrong * neg
    val max = total * pos
    val pct = if (max > 0) marks * 100.0 / max else 0.0
    fun n(d: Double) = if (d == Math.floor(d)) d.toLong().toString() else "%.2f".format(d)
    return obj("answers" to marked, "totalQuestions" to total.toString(), "totalCorrect" to correct.toString(), "totalWrong" to wrong.toString(),
        "totalNotAttempted" to (total - correct - wrong).toString(), "totalMarks" to n(marks), "totalExamMarks" to n(max),
        "passingMarks" to n(passing), "percentage" to "%.2f".format(pct), "passOrFail" to if (marks >= passing) "Pass" else "Fail")
}

private val resultKeys = listOf("totalQuestions", "totalCorrect", "totalWrong", "totalNotAttempted", "totalMarks", "totalExamMarks", "passingMarks", "percentage", "passOrFail")

private fun resultData(sub: JsonObject) = JsonObject().also { o -> resultKeys.forEach { o.add(it, sub.get(it)) } }

/** Saves a submission of [who] (student_id or teacher_id); one per exam. */
private fun Backend.submit(exam: JsonObject, whoKey: String, whoId: String, req: Req, answers: List<JsonObject>, offline: Boolean): JsonObject {
    if (submissionOf(exam.str("id"), whoId, whoKey == "teacher_id") != null) throw HttpError(409, "This exam is already submitted")
    val assign = assignFor(exam.str("id"), req.s("grade_id"), req.s("division_id"))
    if (whoKey == "student_id" && !offline && assign != null) {
        val end = at(assign.str("end_date"), assign.str("end_time"))
        if (end != null && LocalDateTime.now().isAfter(end.plusMinutes(10))) throw HttpError(400, "The exam has already ended")
    }
    val s = if (exam.str("is_pdf_exam") == "Y") obj("pending" to true, "answers" to arr(answers)) else score(exam, assign, answers)
    s.addProperty("exam_id", exam.long("id"))
    s.addProperty(whoKey, whoId.toLong())
    for (k in listOf("institute_id", "grade_id", "division_id", "section_id")) req.s(k)?.let { s.addProperty(k, it) }
    s.addProperty("offline", offline)
    s.addProperty("subject_id", exam.str("subject_id"))
    return db.insert("examSubmissions", s)
}

private fun Backend.review(exam: JsonObject, sub: JsonObject, teacher: Boolean): JsonArray {
    val all = db.where("examSubmissions", "exam_id" to exam.str("id"))
    return arr(exam.arrOf("questions").objects().map { q ->
        val mine = sub.arrOf("answers").objects().firstOrNull { it.str("q_id") == q.str("id") }
        val attempts = all.mapNotNull { s -> s.arrOf("answers").objects().firstOrNull { it.str("q_id") == q.str("id") } }
        val right = attempts.count { it.bool("correct") }
        val o = obj("id" to q.str("id"), "question" to q.str("question"), "option_a" to q.str("option_a"), "option_b" to q.str("option_b"),
            "option_c" to q.str("option_c"), "option_d" to q.str("option_d"), "correct_answer" to q.str("ans"),
            "time_taken" to (mine?.str("time_taken") ?: "0"), "ideal_time" to (assignFor(exam.str("id"))?.str("ideal_time_per_question") ?: "60"),
            "solution" to q.str("sol"), "correct_answer_percentage" to if (attempts.isEmpty()) "0" else "%.2f".format(right * 100.0 / attempts.size),
            "no_of_attempt" to (mine?.str("no_of_attempt") ?: "0"), "correctAttempts" to right.toString())
        o.addProperty(if (teacher) "teacher_answer" else "student_answer", mine?.str("ans_id") ?: "")
        o
    })
}

private fun Backend.leaderboard(examId: String?, teacher: Boolean): List<JsonObject> {
    val subs = db.where("examSubmissions", "exam_id" to examId).filter { it.has(if (teacher) "teacher_id" else "student_id") && !it.bool("pending") }
        .sortedByDescending { it.str("totalMarks")?.toDoubleOrNull() ?: it.str("pdf_exam_marks")?.toDoubleOrNull() ?: 0.0 }
    var rank = 0; var last: String? = null
    return subs.mapIndexed { i, s ->
        val m = s.str("totalMarks") ?: s.str("pdf_exam_marks")
        if (m != last) { rank = i + 1; last = m }
        val who = if (teacher) db.get("teacherMaster", s.str("teacher_id")) else db.get("studentMaster", s.str("student_id"))
        obj((if (teacher) "teacherName" else "studentName") to who?.str(if (teacher) "teacherName" else "studentName"), "profilePicture" to (who?.str("profilePicture") ?: ""),
            "totalMarks" to m, "percentage" to s.str("percentage"), "rank" to rank.toString())
    }
}

/** Copies bank questions (by id, from the bank of the syllabus type) into an exam. */
fun Backend.questionsFrom(ids: List<String>, type: String?, competitive: Boolean, competitiveType: String?): JsonArray {
    val table = if (competitive) (if (levelOf(competitiveType) == "I") "instituteCompetitiveQuestionBank" else "competitiveQuestionBank")
        else when (levelOf(type)) { "I" -> "instituteQuestionBank"; "B" -> "sectionQuestionBank"; else -> "questionBank" }
    if (ids.isEmpty()) throw HttpError(400, "Please select questions")
    return arr(ids.mapIndexed { i, id ->
        val q = db.get(table, id) ?: throw HttpError(404, "Question $id not found")
        obj("id" to i + 1, "q_id" to q.long("id"), "bank" to table, "q_type" to q.str("q_type"), "q_level" to q.str("q_level"), "question" to q.str("question"),
            "option_a" to q.str("option_a"), "option_b" to q.str("option_b"), "option_c" to q.str("option_c"), "option_d" to q.str("option_d"),
            "ans" to q.str("ans"), "sol" to q.str("sol"))
    })
}

private fun Backend.newAssign(req: Req, examId: Long, teacherId: String?, divisions: List<String>): JsonObject {
    val start = at(req.need("start_date"), req.need("start_time")) ?: throw HttpError(400, "Invalid start date or time")
    val end = at(req.need("end_date"), req.need("end_time")) ?: throw HttpError(400, "Invalid end date or time")
    if (!end.isAfter(start)) throw HttpError(400, "End time must be after start time")
    val row = JsonObject()
    for (k in listOf("start_time", "end_time", "exam_total_time", "pattern_id", "test_type_id", "total_questions", "positive_marks", "negative_marks",
            "total_exam_marks", "ideal_time_per_question", "passing_marks", "class_id", "subject_id", "password", "section_id", "password_type", "re_exam_password"))
        req.s(k)?.let { row.addProperty(k, it) }
    row.addProperty("start_date", start.toLocalDate().toString())
    row.addProperty("end_date", end.toLocalDate().toString())
    row.addProperty("exam_id", examId)
    row.addProperty("teacher_id", teacherId)
    row.add("divisions", arr(divisions))
    row.addProperty("division_id", divisions.firstOrNull())
    if (row.str("password_type") == "R" || row.str("password") == null) row.addProperty("password", randomDigits(4))
    return db.insert("examAssign", row)
}

fun Backend.examRoutes() {
    listRoute("admin/get-exam-master", "examType")
    route("GET", "common/exam-patterns") { obj("success" to true, "data" to db.rows("examPattern")) }
    route("GET", "common/exam-patterns/{id}") { req -> obj("success" to true, "data" to db.must("examPattern", req.need("id"), "Exam pattern")) }

    // Student exam lists
    val upcoming: Handler = { req ->
        val sid = req.need("studentId")
        val now = LocalDateTime.now()
        split(assignsForStudent(req.s("gradeId"), req.s("divisionId"), sid).filter { a ->
            Dates.inRange(a.str("start_date"), req.s("startDate"), req.s("endDate")) && submissionOf(a.str("exam_id"), sid) == null &&
                at(a.str("end_date"), a.str("end_time"))?.isBefore(now) != true
        }.sortedBy { at(it.str("start_date"), it.str("start_time")) }.map { examItem(it, sid) })
    }
    val notAttempted: Handler = { req ->
        val sid = req.need("studentId")
        val now = LocalDateTime.now()
        obj("success" to true, "result" to assignsForStudent(req.s("gradeId"), req.s("divisionId"), sid).filter { a ->
            Dates.inRange(a.str("start_date"), req.s("startDate"), req.s("endDate")) && submissionOf(a.str("exam_id"), sid) == null &&
                at(a.str("end_date"), a.str("end_time"))?.isBefore(now) == true
        }.map { a ->
            val e = examOf(a.str("exam_id"))
            a.deepCopy().also { o ->
                o.addProperty("start_date", isoDay(a.str("start_date"))); o.addProperty("end_date", isoDay(a.str("end_date")))
                o.add("ExamMaster", e.deepCopy().also { it.remove("questions"); it.add("InstituteSubjectMaster", db.get("instituteSubjectMaster", e.str("subject_id"))) })
                o.add("TeacherMaster", db.get("teacherMaster", a.str("teacher_id")))
                o.add("SectionMaster", db.get("sectionMaster", a.str("section_id") ?: e.str("section_id")))
                o.add("ExamPattern", db.get("examPattern", a.str("pattern_id")))
            }
        })
    }
    val solved: Handler = { req ->
        val sid = req.need("studentId")
        val onlyPublished = req.query.containsKey("result_published")
        split(db.where("examSubmissions", "student_id" to sid).mapNotNull { s ->
            val e = db.get("examMaster", s.str("exam_id")) ?: return@mapNotNull null
            if (onlyPublished && !resultPublished(e)) return@mapNotNull null
            val a = assignFor(e.str("id"), req.s("gradeId"), req.s("divisionId")) ?: return@mapNotNull null
            if (!Dates.inRange(a.str("start_date"), req.s("startDate"), req.s("endDate"))) return@mapNotNull null
            examItem(a, sid).also { it.add("result", resultData(s)); it.addProperty("resultPublished", resultPublished(e)) }
        })
    }
    for (p in listOf("teacher/exams-v4/{gradeId}/{divisionId}/{studentId}/{startDate}/{endDate}", "teacher/exams/{gradeId}/{divisionId}/{studentId}",
            "teacher/exams-v2/{gradeId}/{divisionId}/{studentId}", "teacher/exams-v3/{gradeId}/{divisionId}/{studentId}")) route("GET", p, upcoming)
    for (p in listOf("teacher/get-not-attempted-exams-v2/{gradeId}/{divisionId}/{studentId}/{startDate}/{endDate}",
            "teacher/get-not-attempted-exams/{gradeId}/{divisionId}/{studentId}")) route("GET", p, notAttempted)
    for (p in listOf("teacher/solved-exams-v2/{studentId}/{instituteId}/{gradeId}/{divisionId}/{startDate}/{endDate}",
            "teacher/solved-exams/{studentId}/{instituteId}/{gradeId}/{divisionId}")) route("GET", p, solved)
    route("GET", "student/student-exams-count-v2") { req ->
        val sid = req.need("studentId")
        val now = LocalDateTime.now()
        val inRange = assignsForStudent(req.s("classId"), req.s("divisionId"), sid).filter { Dates.inRange(it.str("start_date"), req.s("startDate"), req.s("endDate")) }
        val done = inRange.count { submissionOf(it.str("exam_id"), sid) != null }
        val missed = inRange.count { submissionOf(it.str("exam_id"), sid) == null && at(it.str("end_date"), it.str("end_time"))?.isBefore(now) == true }
        val user = userOfStudent(sid)
        val st = db.get("studentMaster", sid)
        val sub = currentSubscription(user?.str("id"))
        val p = plan(sub?.str("subscriptionPlanId") ?: user?.str("subscription_type"))
        obj("upcomingCount" to (inRange.size - done - missed).toString(), "attemptedCount" to done.toString(), "notAttemptedCount" to missed.toString(),
            "showStudyMaterial" to (st?.str("showStudyMaterial") ?: "Y"), "subscriptionName" to p?.str("subscriptionName"),
            "menu" to p?.arrOf("menuIds")?.map { obj("id" to it.asString, "menuId" to it.asString) })
    }
    route("GET", "teacher/student-exam-list") { req ->
        val sid = req.s("studentId")
        val day = Dates.date(req.s("date")) ?: Dates.today()
        val list = assignsForStudent(req.s("classId"), req.s("divisionId"), sid).filter { a ->
            val s = Dates.date(a.str("start_date")); val e = Dates.date(a.str("end_date"))
            s != null && e != null && !day.isBefore(s) && !day.isAfter(e)
        }.map { a ->
            val e = examOf(a.str("exam_id"))
            a.deepCopy().also { o ->
                o.add("ExamAssignDivisions", arr(a.arrOf("divisions").map { obj("exam_id" to e.long("id"), "exam_assign_id" to a.long("id"), "division_id" to it.asLong) }))
                o.add("ExamMaster", e.deepCopy().also { it.remove("questions"); it.add("subjectMaster", obj("subjectName" to subjectName(e))); it.add("instituteSubjectMaster", db.get("instituteSubjectMaster", e.str("subject_id"))) })
                o.add("TeacherMaster", obj("teacherName" to db.get("teacherMaster", a.str("teacher_id"))?.str("teacherName")))
                o.addProperty("attempted", sid != null && submissionOf(e.str("id"), sid) != null)
            }
        }
        obj("success" to true, "total" to list.size, "data" to list)
    }

    // Taking an exam
    for (p in listOf("student/exams-questions/{examId}", "student/exams-questions-baseline/{examId}")) route("GET", p) { req ->
        val e = examOf(req.need("examId"))
        obj("questions" to e.arrOf("questions").objects().map { q -> q.deepCopy().also { it.remove("ans"); it.remove("sol"); it.remove("bank") } })
    }
    fun start(req: Req, offline: Boolean): JsonObject {
        val sid = req.need("student_id")
        val e = examOf(req.need("exam_id"))
        val a = assignFor(e.str("id"), req.s("grade_id"), req.s("division_id")) ?: throw HttpError(404, "Exam is not assigned to your class")
        if (submissionOf(e.str("id"), sid) != null) return done("You have already submitted this exam", flag = false).also { it.addProperty("showDialog", true) }
        val now = LocalDateTime.now()
        val startAt = at(a.str("start_date"), a.str("start_time")); val endAt = at(a.str("end_date"), a.str("end_time"))
        if (startAt != null && now.isBefore(startAt) && !offline) throw HttpError(400, "The exam has not started yet")
        if (endAt != null && now.isAfter(endAt)) throw HttpError(400, "The exam has already ended")
        val previous = db.where("examStarts", "student_id" to sid, "exam_id" to e.str("id"))
        val approved = db.where("examRequests", "student_id" to sid, "exam_id" to e.str("id"), "status" to "A").firstOrNull()
        if (previous.isNotEmpty() && approved == null)
            return done("You have already started this exam once. Ask your teacher for a re-entry.", flag = false).also { it.addProperty("showDialog", true) }
        approved?.let { db.update(it, "status" to "U") }
        db.insert("examStarts", obj("student_id" to sid.toLong(), "exam_id" to e.long("id"), "start_date" to (req.s("start_date") ?: Dates.today().toString()),
            "start_time" to req.s("start_time"), "institute_id" to req.s("institute_id"), "section_id" to req.s("section_id"), "grade_id" to req.s("grade_id"),
            "division_id" to req.s("division_id"), "is_login" to "Y", "offline" to offline))
        return done(if (offline) "Exam ready to take offline" else "Exam started")
    }
    route("POST", "student/exam-start") { start(it, false) }
    route("POST", "student/request-exam-offline") { start(it, true) }
    route("POST", "student/student-exam-submissions") { req ->
        val e = examOf(req.need("exam_id"))
        val s = submit(e, "student_id", req.need("student_id"), req, req.obj.arrOf("questions_and_answers").objects(), false)
        done(if (s.bool("pending")) "Exam submitted. Your teacher will evaluate it." else "Exam submitted successfully. You scored ${s.str("totalMarks")}/${s.str("totalExamMarks")}")
    }
    route("POST", "student/student-exam-submissions-offline") { req ->
        val sid = req.need("student_id")
        val exams = req.obj.arrOf("exams").objects()
        if (exams.isEmpty()) throw HttpError(400, "No exam results to sync")
        var n = 0
        for (x in exams) {
            val e = db.get("examMaster", x.str("exam_id")) ?: continue
            if (submissionOf(e.str("id"), sid) != null) continue
            submit(e, "student_id", sid, req, x.arrOf("questions_and_answers").objects(), true); n++
        }
        done("$n exam result(s) synced")
    }
    route("POST", "student/exams-download-v2") { req ->
        val sid = req.need("student_id")
        val e = examOf(req.need("exam_id"))
        val a = assignFor(e.str("id"), req.s("grade_id")) ?: throw HttpError(404, "Exam is not assigned to your class")
        val allowed = a.long("downloadCountMaster") ?: DEFAULT_DOWNLOADS.toLong()
        val d = db.where("examDownloads", "exam_id" to e.str("id"), "student_id" to sid).firstOrNull()
        when {
            d == null -> {
                val n = db.insert("examDownloads", obj("student_id" to sid, "exam_id" to e.str("id"), "teacher_id" to (req.s("teacher_id") ?: a.str("teacher_id")),
                    "section_id" to req.s("section_id"), "institue_id" to req.s("institue_id"), "gradeId" to req.s("grade_id"), "grade_id" to req.s("grade_id"),
                    "downloadCount" to 1, "downloadRequestStatus" to "N", "downloadRequestCount" to 0))
                obj("success" to true, "message" to "Exam downloaded", "status" to "N", "newDownload" to n, "existingDownload" to null)
            }
            (d.long("downloadCount") ?: 0) < allowed + (if (d.str("downloadRequestStatus") == "A") d.long("downloadRequestCount") ?: 0 else 0) -> {
                db.update(d, "downloadCount" to (d.long("downloadCount") ?: 0) + 1)
                obj("success" to true, "message" to "Exam downloaded again", "status" to "A", "newDownload" to null, "existingDownload" to d)
            }
            // the app reads N (first download, newDownload), A (allowed again), E (limit reached) and R (request rejected)
            else -> obj("success" to true, "message" to "Download limit reached. Request your teacher to download again.",
                "status" to if (d.str("downloadRequestStatus") == "R") "R" else "E",
                "existingDownload" to d, "newDownload" to null)
        }
    }
    route("POST", "student/student-exam-re-download-request") { req ->
        val d = db.must("examDownloads", req.need("exam_download_id"), "Exam download")
        if (d.str("downloadRequestStatus") == "P") throw HttpError(409, "Download request already pending")
        db.update(d, "downloadRequestStatus" to "P", "downloadRequestCount" to (d.long("downloadRequestCount") ?: 0) + 1)
        done("Download request sent to your teacher")
    }
    route("GET", "student/get-student-exam-download-count") { req ->
        val d = db.where("examDownloads", "exam_id" to req.s("exam_id"), "student_id" to req.s("student_id")).firstOrNull()
        obj("success" to true, "data" to d)
    }
    route("POST", "student/student-exam-request") { req ->
        val sid = req.need("student_id")
        val e = examOf(req.need("exam_id"))
        if (db.where("examRequests", "student_id" to sid, "exam_id" to e.str("id"), "status" to "P").isNotEmpty()) throw HttpError(409, "Request already sent")
        db.insert("examRequests", obj("student_id" to sid.toLong(), "exam_id" to e.long("id"), "grade_id" to req.s("grade_id"), "division_id" to req.s("division_id"),
            "institute_id" to req.s("institute_id"), "section_id" to req.s("section_id"), "status" to "P"))
        done("Re-entry request sent to your teacher")
    }

    // Results
    for (p in listOf("student/exams-result-v2", "student/baseline-exams-result")) route("GET", p) { req ->
        val e = examOf(req.need("exam_id"))
        val s = submissionOf(e.str("id"), req.need("student_id")) ?: throw HttpError(404, "You have not submitted this exam")
        if (!resultPublished(e)) throw HttpError(403, "Result will be published on ${e.str("result_publish_date")}")
        obj("success" to true, "data" to resultData(s))
    }
    for (p in listOf("student/exams-review-v2", "student/baseline-exams-review")) route("GET", p) { req ->
        val e = examOf(req.need("exam_id"))
        val s = submissionOf(e.str("id"), req.need("student_id")) ?: throw HttpError(404, "You have not submitted this exam")
        if (!resultPublished(e)) throw HttpError(403, "Result is not published yet")
        obj("success" to true, "result" to review(e, s, false))
    }
    for (p in listOf("student/exams-leaderboard-v2", "student/baseline-exams-result-leaderboard")) route("GET", p) { req ->
        val e = examOf(req.need("exam_id"))
        if (!resultPublished(e)) throw HttpError(403, "Result is not published yet")
        obj("success" to true, "leaderboard" to leaderboard(e.str("id"), false))
    }
    route("GET", "student/student-pdf-exam-result") { req ->
        val e = examOf(req.need("exam_id"))
        val s = submissionOf(e.str("id"), req.need("student_id")) ?: throw HttpError(404, "You have not submitted this exam")
        val marks = s.str("pdf_exam_marks") ?: throw HttpError(404, "Your answer sheet is not evaluated yet")
        val max = e.str("total_marks") ?: assignFor(e.str("id"))?.str("total_exam_marks") ?: "0"
        val passing = assignFor(e.str("id"))?.str("passing_marks")?.toDoubleOrNull() ?: 0.0
        val pct = if ((max.toDoubleOrNull() ?: 0.0) > 0) marks.toDouble() * 100 / max.toDouble() else 0.0
        obj("success" to true, "totalQuestions" to e.str("total_questions"), "totalMarks" to marks, "totalExamMarks" to max,
            "percentage" to "%.2f".format(pct), "passOrFail" to if (marks.toDouble() >= passing) "Pass" else "Fail")
    }
    route("GET", "student/baseline-exams-result-lessonwise") { req ->
        val e = examOf(req.need("exam_id"))
        val s = submissionOf(e.str("id"), req.need("student_id")) ?: throw HttpError(404, "You have not submitted this exam")
        val byLesson = e.arrOf("questions").objects().groupBy { q -> q.str("bank")?.let { db.get(it, q.str("q_id"))?.str("lessonMasterId") } }
        obj("success" to true, "lessonPercentages" to byLesson.map { (lesson, qs) ->
            val right = qs.count { q -> s.arrOf("answers").objects().any { it.str("q_id") == q.str("id") && it.bool("correct") } }
            obj("lessonName" to (db.get("lessonMaster", lesson)?.str("lessonName") ?: "Other"), "percentage" to "%.2f".format(right * 100.0 / qs.size))
        })
    }
    route("GET", "student/student-pdf-exam-leaderboard") { req -> obj("success" to true, "leaderboard" to leaderboard(req.need("exam_id"), false)) }
    route("GET", "section/student-wise-report") { req ->
        val st = db.must("studentMaster", req.need("student_id"), "Student")
        val type = req.s("test_type_id")
        val results = db.where("examSubmissions", "student_id" to st.str("id")).mapNotNull { s ->
            val e = db.get("examMaster", s.str("exam_id")) ?: return@mapNotNull null
            val a = assignFor(e.str("id"), st.str("instituteGradeMasterId"))
            if (type != null && a?.str("test_type_id") != type) return@mapNotNull null
            if (!resultPublished(e) || s.bool("pending")) return@mapNotNull null
            obj("exam_name" to e.str("exam_name"), "subjectName" to subjectName(e), "totalMarks" to (s.str("totalMarks") ?: s.str("pdf_exam_marks")),
                "totalExamMarks" to s.str("totalExamMarks"), "passingMarks" to s.str("passingMarks"), "percentage" to s.str("percentage"), "passOrFail" to s.str("passOrFail"))
        }
        obj("success" to true, "studentDetails" to db.expand(st, 1), "results" to results)
    }

    // DPP made by a student for himself
    for (p in listOf("student/student-create-dpp-v2", "student/student-create-dpp")) route("POST", p) { req ->
        val sid = req.need("student_id")
        val st = db.must("studentMaster", sid, "Student")
        val ids = req.obj.arrOf("question_ids").map { it.asString }
        val competitive = yn(req.s("is_competitive")) == "Y"
        val qs = questionsFrom(ids, req.s("syllabus_structure_type"), competitive, req.s("competitive_exam_type"))
        val e = db.insert("examMaster", obj("isDeleted" to 0, "exam_name" to req.need("exam_name"), "description" to req.s("description"), "teacher_id" to req.s("teacher_id"),
            "student_id" to sid, "section_id" to st.str("sectionMasterId"), "syllabus_structure_type" to req.s("syllabus_structure_type"),
            "syllabus_structure_id" to req.s("syllabus_structure_id"), "class_id" to st.str("instituteGradeMasterId"), "subject_id" to req.s("subject_id"),
            "lesson_id" to req.s("lesson_id"), "topic_id" to req.s("topic_id"), "subtopic_id" to req.s("subtopic_id"), "total_questions" to qs.size(),
            "is_result_show_instantly" to "Y", "is_competitive" to if (competitive) "Y" else "N", "is_dpp" to "Y", "is_pdf_exam" to "N",
            "is_exam_assigned" to "Y", "questions" to qs))
        val divs = req.obj.arrOf("divisions").map { it.asString }.ifEmpty { listOfNotNull(st.str("instituteDivisionMasterId")) }
        newAssign(req, e.long("id")!!, req.s("teacher_id"), divs).also { it.addProperty("class_id", st.str("instituteGradeMasterId")); it.addProperty("total_questions", qs.size().toString()) }
        done("Practice paper created")
    }

    // Teacher: exams
    route("POST", "teacher/exams") { req ->
        val t = teacherOf(req, "teacher_id")
        val ids = req.obj.arrOf("question_ids").map { it.asString }
        val qs = questionsFrom(ids, req.s("syllabus_structure_type"), false, null)
        val instant = yn(req.s("is_result_show_instantly"))
        // The app sends "0000-00-00 " (no date yet); the date of an exam not shown instantly is set later (exams-result-publishdate).
        val publishDate = req.s("result_publish_date")?.takeIf { Dates.date(it) != null }
        db.insert("examMaster", obj("isDeleted" to 0, "exam_name" to req.need("exam_name"), "description" to req.s("description"), "teacher_id" to t.long("id"),
            "section_id" to t.long("sectionMasterId"), "syllabus_structure_type" to req.s("syllabus_structure_type"), "syllabus_structure_id" to req.s("syllabus_structure_id"),
            "class_id" to req.need("class_id"), "subject_id" to req.need("subject_id"), "lesson_id" to req.s("lesson_id"), "topic_id" to req.s("topic_id"),
            "subtopic_id" to req.s("subtopic_id"), "total_questions" to qs.size(), "is_result_show_instantly" to instant, "result_publish_date" to publishDate,
            "is_competitive" to "N", "is_dpp" to "N", "is_pdf_exam" to "N", "is_exam_assigned" to "N", "is_exam_started" to "N", "questions" to qs))
        done("Exam created with ${qs.size()} questions")
    }
    for (p in listOf("teacher/exam-masters-all", "teacher/exam-masters")) route("GET", p) { req ->
        val t = teacherOf(req, "teacher_id")
        obj("success" to true, "data" to db.where("examMaster", "teacher_id" to t.str("id")).filter { it.str("is_dpp") != "Y" }.sortedByDescending { it.str("createdAt") }.map { e ->
            e.deepCopy().also { o -> o.remove("questions"); o.add("InstituteSubjectMaster", db.get("instituteSubjectMaster", e.str("subject_id")))
                o.add("InstituteGradeMaster", db.get("instituteGradeMaster", e.str("class_id"))) }
        })
    }
    for (p in listOf("teacher/exams-assign-v2", "teacher/exams-assign")) route("POST", p) { req ->
        val t = teacherOf(req, "teacher_id")
        val e = examOf(req.need("exam_id"))
        if (e.str("teacher_id") != t.str("id")) throw HttpError(403, "You can assign only your own exams")
        val divisions = req.obj.arrOf("divisions").map { it.asString }
        if (divisions.isEmpty()) throw HttpError(400, "Please select a division")
        val a = newAssign(req, e.long("id")!!, t.str("id"), divisions)
        if (a.str("total_questions") == null) a.addProperty("total_questions", e.str("total_questions"))
        db.update(e, "is_exam_assigned" to "Y")
        done("Exam assigned to ${divisions.size} division(s)")
    }
    route("GET", "teacher/assigned-exams") { req ->
        obj("success" to true, "data" to db.rows("examAssign").filter { a ->
            Db.matches(a, "teacher_id" to req.s("teacher_id"), "class_id" to req.s("grade_id"), "subject_id" to req.s("subject_id")) &&
                (req.s("division_id") == null || a.arrOf("divisions").any { it.asString == req.s("division_id") }) &&
                Dates.inRange(a.str("start_date"), req.s("start_date"), req.s("end_date"))
        }.map { a -> a.deepCopy().also { it.add("ExamMaster", examOf(a.str("exam_id")).deepCopy().also { e -> e.remove("questions")
            e.addProperty("result_publish_date", publishDateIso(e.str("result_publish_date"))) }) } })
    }
    route("GET", "teacher/students-result") { req ->
        val e = examOf(req.need("exam_id"))
        val students = assignsOf(e.str("id")).flatMap { a -> a.arrOf("divisions").flatMap { d -> studentsOfClass(a.str("class_id"), d.asString) } }.distinctBy { it.str("id") }
        obj("success" to true, "data" to students.mapIndexed { i, st ->
            val s = submissionOf(e.str("id"), st.str("id"))
            obj("sl_no" to (i + 1).toString(), "student_name" to st.str("studentName"), "marks" to (s?.str("totalMarks") ?: s?.str("pdf_exam_marks") ?: "-"),
                "status" to when { s == null -> "Not attempted"; s.bool("pending") && s.str("pdf_exam_marks") == null -> "Submitted"; else -> s.str("passOrFail") ?: "Evaluated" })
        })
    }
    route("GET", "teacher/exams/today/{teacherId}") { req ->
        val t = teacherOf(req, "teacherId")
        val today = Dates.today()
        obj("success" to true, "exams" to db.where("examAssign", "teacher_id" to t.str("id")).filter { a ->
            val s = Dates.date(a.str("start_date")); val e = Dates.date(a.str("end_date")); s != null && e != null && !today.isBefore(s) && !today.isAfter(e)
        }.map { a -> a.deepCopy().also { o ->
            val e = examOf(a.str("exam_id"))
            o.add("TeacherMaster", t); o.add("ExamMaster", e.deepCopy().also { it.remove("questions") })
            o.add("InstituteGradeMaster", db.get("instituteGradeMaster", a.str("class_id"))); o.add("InstituteDivisionMaster", db.get("instituteDivisionMaster", a.str("division_id")))
            o.add("InstituteSubjectMaster", db.get("instituteSubjectMaster", a.str("subject_id") ?: e.str("subject_id")))
        } })
    }
    route("GET", "teacher/countStudentsByExamId/{examId}") { req ->
        val id = req.need("examId")
        fun rows(offline: Boolean) = db.where("examStarts", "exam_id" to id).filter { it.bool("offline") == offline }.map { s -> s.deepCopy().also { o ->
            o.add("StudentMaster", db.get("studentMaster", s.str("student_id"))); o.add("InstituteGradeMaster", db.get("instituteGradeMaster", s.str("grade_id")))
            o.add("InstituteDivisionMaster", db.get("instituteDivisionMaster", s.str("division_id")))
            o.addProperty("submitted", submissionOf(id, s.str("student_id")) != null)
        } }
        val online = rows(false); val offline = rows(true)
        obj("success" to true, "total_students_exam_performing" to online.size.toString(), "students" to online,
            "students_downloaded" to offline, "total_download" to db.where("examDownloads", "exam_id" to id).size.toString())
    }
    route("GET", "teacher/teacher-exam-list") { req ->
        val day = Dates.date(req.s("date")) ?: Dates.today()
        val list = db.rows("examAssign").filter { a ->
            Db.matches(a, "teacher_id" to req.s("teacherId"), "class_id" to req.s("classId")) &&
                (req.s("divisionId") == null || a.arrOf("divisions").any { it.asString == req.s("divisionId") }) &&
                Dates.date(a.str("start_date"))?.let { !day.isBefore(it) } == true && Dates.date(a.str("end_date"))?.let { !day.isAfter(it) } == true
        }.map { a -> a.deepCopy().also { o ->
            val e = examOf(a.str("exam_id"))
            o.add("ExamAssignDivisions", arr(a.arrOf("divisions").map { obj("exam_id" to e.long("id"), "exam_assign_id" to a.long("id"), "division_id" to it.asLong) }))
            o.add("ExamMaster", obj("id" to e.str("id"), "exam_name" to e.str("exam_name"), "is_result_show_instantly" to e.str("is_result_show_instantly"), "result_publish_date" to e.str("result_publish_date")))
        } }
        obj("success" to true, "total" to list.size, "data" to list)
    }
    route("GET", "teacher/exams-not-instance/{teacherId}") { req ->
        val t = teacherOf(req, "teacherId")
        obj("success" to true, "message" to "Exams", "exams" to db.where("examMaster", "teacher_id" to t.str("id"), "is_result_show_instantly" to "N").map { e ->
            e.deepCopy().also { it.remove("questions"); it.add("examAssigns", arr(assignsOf(e.str("id")))); it.addProperty("result_publish_date", publishDateIso(e.str("result_publish_date"))) }
        })
    }
    route("PUT", "teacher/exams-result-publishdate/{examId}") { req ->
        val e = examOf(req.need("examId"))
        val date = req.need("result_publish_date")
        Dates.dateTime(date) ?: Dates.date(date) ?: throw HttpError(400, "Invalid date")
        if (req.session?.user?.str("teacherMasterId") != e.str("teacher_id")) throw HttpError(403, "You can change only your own exams")
        db.update(e, "result_publish_date" to date)
        done("Result publish date updated")
    }
    // The teacher's own results: the section's teacher exams this teacher has submitted (the app opens each with
    // teacher/exams-result-v2, which reads a teacher exam).
    route("GET", "teacher/teacher-result-list") { req ->
        val t = teacherOf(req, "teacher_id")
        obj("success" to true, "message" to "Results", "filteredResultList" to db.rows("teacherExam").filter { x ->
            submissionOf(teacherExamId(x), t.str("id"), true) != null
        }.map { x ->
            obj("exam_id" to x.long("id"), "exam_name" to x.str("subjectName"), "start_date" to isoDay(x.str("from_date")), "end_date" to isoDay(x.str("to_date")),
                "duration" to x.long("exam_total_time"), "subject" to x.str("subjectName"))
        })
    }

    // Teacher: PDF exams
    for (p in listOf("teacher/pdf-exam-list-v2", "teacher/pdf-exam-list")) route("GET", p) { req ->
        obj("success" to true, "pdfExams" to db.where("examMaster", "is_pdf_exam" to "Y", "subject_id" to req.s("subject_id"), "class_id" to req.s("class_id")).mapNotNull { e ->
            val assigns = assignsOf(e.str("id")).filter { a -> (req.s("division_id") == null || a.arrOf("divisions").any { it.asString == req.s("division_id") }) &&
                Dates.inRange(a.str("start_date"), req.s("startDate"), req.s("endDate")) }
            if (assigns.isEmpty()) null else e.deepCopy().also { o -> o.remove("questions"); o.add("ExamAssign", arr(assigns.map { a -> a.deepCopy().also {
                it.add("ExamAssignDivisions", arr(a.arrOf("divisions").map { d -> obj("exam_id" to e.long("id"), "exam_assign_id" to a.long("id"), "division_id" to d.asLong) }))
                // The app reads the dates as ISO timestamps and shows the start and end moments from the *_24hrs fields.
                it.addProperty("start_date", isoDay(a.str("start_date"))); it.addProperty("end_date", isoDay(a.str("end_date")))
                it.addProperty("startdate_24hrs", at(a.str("start_date"), a.str("start_time"))?.let { t -> Dates.isoAt(t.toLocalDate(), t.toLocalTime()) })
                it.addProperty("enddate_24hrs", at(a.str("end_date"), a.str("end_time"))?.let { t -> Dates.isoAt(t.toLocalDate(), t.toLocalTime()) })
            } })) }
        })
    }
    route("GET", "teacher/evaluate-pdf-exam-list") { req ->
        val e = examOf(req.need("exam_id"))
        obj("success" to true, "result" to db.where("examSubmissions", "exam_id" to e.str("id"), "grade_id" to req.s("grade_id"), "division_id" to req.s("division_id"))
            .filter { it.has("student_id") }.map { s -> s.deepCopy().also { o ->
                o.add("ExamMaster", e.deepCopy().also { it.remove("questions") }); o.add("StudentMaster", db.get("studentMaster", s.str("student_id")))
            } })
    }
    route("POST", "teacher/evaluate-pdf-exam-by-teacher") { req ->
        val items = (req.body as? JsonArray)?.mapNotNull { it as? JsonObject } ?: throw HttpError(400, "A list of marks is expected")
        for (i in items) {
            val s = db.must("examSubmissions", i.str("submission_id"), "Submission")
            val m = i.str("marks")?.toDoubleOrNull() ?: throw HttpError(400, "Invalid marks for submission ${i.str("submission_id")}")
            val e = examOf(s.str("exam_id"))
            val a = assignFor(e.str("id"), s.str("grade_id"), s.str("division_id"))
            val max = a?.str("total_exam_marks")?.toDoubleOrNull() ?: Double.MAX_VALUE
            if (m < 0 || m > max) throw HttpError(400, "Marks must be between 0 and ${a?.str("total_exam_marks")}")
            val pass = a?.str("passing_marks")?.toDoubleOrNull() ?: 0.0
            db.update(s, "pdf_exam_marks" to i.str("marks"), "totalMarks" to i.str("marks"), "totalExamMarks" to a?.str("total_exam_marks"),
                "passingMarks" to a?.str("passing_marks"), "percentage" to if (max != Double.MAX_VALUE && max > 0) "%.2f".format(m * 100 / max) else "0",
                "passOrFail" to if (m >= pass) "Pass" else "Fail", "pending" to false)
        }
        done("Marks saved for ${items.size} student(s)")
    }

    // Teacher exams set by the section
    route("GET", "section/teacherexam") { req ->
        obj("success" to true, "message" to "Teacher exams", "data" to db.rows("teacherExam").filter {
            Db.matches(it, "class_id" to req.s("class"), "subject_id" to req.s("subject"), "sectionId" to req.s("section_id"))
        }.map { x -> x.deepCopy().also { it.remove("questions"); it.addProperty("total_questions", x.arrOf("questions").size().toString())
            it.addProperty("attempted", req.session?.user?.str("teacherMasterId")?.let { t -> submissionOf(teacherExamId(x), t, true) } != null) } })
    }
    route("GET", "teacher/questions-teacher-exam/{examId}") { req ->
        val x = db.must("teacherExam", req.need("examId"), "Exam")
        obj("success" to true, "message" to "Questions", "questions" to x.arrOf("questions").objects().map { q -> q.deepCopy().also { it.remove("ans"); it.remove("sol") } })
    }
    route("POST", "teacher/exam-start") { req ->
        val t = teacherOf(req, "teacher_id")
        val x = db.must("teacherExam", req.need("exam_id"), "Exam")
        val today = Dates.today()
        Dates.date(x.str("from_date"))?.let { if (today.isBefore(it)) throw HttpError(400, "The exam has not started yet") }
        Dates.date(x.str("to_date"))?.let { if (today.isAfter(it)) throw HttpError(400, "The exam has already ended") }
        if (submissionOf(teacherExamId(x), t.str("id"), true) != null) return@route done("You have already submitted this exam", flag = false).also { it.addProperty("showDialog", true) }
        db.insert("examStarts", obj("teacher_id" to t.long("id"), "exam_id" to teacherExamId(x), "start_date" to req.s("start_date"), "start_time" to req.s("start_time")))
        done("Exam started")
    }
    route("POST", "teacher/teacher-exam-submissions") { req ->
        val t = teacherOf(req, "teacher_id")
        val x = db.must("teacherExam", req.need("exam_id"), "Exam")
        val s = submit(teacherExamAsExam(x), "teacher_id", t.str("id")!!, req, req.obj.arrOf("questions_and_answers").objects(), false)
        done("Exam submitted successfully. You scored ${s.str("totalMarks")}/${s.str("totalExamMarks")}")
    }
    route("GET", "teacher/exams-result-v2") { req ->
        val t = req.user().user.str("teacherMasterId")
        val x = db.must("teacherExam", req.need("exam_id"), "Exam")
        val s = submissionOf(teacherExamId(x), t, true) ?: throw HttpError(404, "You have not submitted this exam")
        obj("success" to true, "data" to resultData(s))
    }
    route("GET", "teacher/teacher-result-leaderboard-v2") { req ->
        val x = db.must("teacherExam", req.need("exam_id"), "Exam")
        obj("success" to true, "message" to "Leaderboard", "data" to leaderboard(teacherExamId(x), true))
    }
    route("GET", "teacher/teacher-result-review-v2") { req ->
        val x = db.must("teacherExam", req.need("exam_id"), "Exam")
        val t = req.s("teacher_id") ?: req.user().user.str("teacherMasterId")
        val s = submissionOf(teacherExamId(x), t, true) ?: throw HttpError(404, "You have not submitted this exam")
        obj("success" to true, "result" to review(teacherExamAsExam(x), s, true))
    }

    // Baseline exams
    for ((p, board) in listOf("teacher/exams-baseline-cbsc/{gradeId}/{subjectId}" to "2", "teacher/exams-baseline-state/{gradeId}/{subjectId}" to "1")) route("GET", p) { req ->
        obj("exams" to db.rows("examAssign").filter { a ->
            val e = db.get("examMaster", a.str("exam_id"))
            // The app sends its institute grade (instituteGradeMaster id); baseline exams are set per grade master
            val grade = db.get("instituteGradeMaster", req.s("gradeId"))?.str("gradeMasterId") ?: req.s("gradeId")
            e?.str("is_baseline") == "Y" && e.str("boardMasterId") == board && Db.matches(e, "gradeMasterId" to grade, "subjectMasterId" to req.s("subjectId"))
        }.map { a -> a.deepCopy().also { o -> o.add("ExamMaster", db.expand(examOf(a.str("exam_id")), 1).also { it.remove("questions") })
            o.add("SectionMaster", db.get("sectionMaster", a.str("section_id"))); o.add("ExamPattern", db.get("examPattern", a.str("pattern_id"))) } })
    }
}

/** Teacher exams share the submissions table with exam ids offset to keep them apart. */
fun teacherExamId(x: JsonObject): String = "9" + x.str("id")!!.padStart(5, '0')

fun teacherExamAsExam(x: JsonObject): JsonObject = x.deepCopy().also {
    it.addProperty("id", teacherExamId(x).toLong())
    it.addProperty("positive_marks", x.str("positive_marks_per_question"))
    it.addProperty("negative_marks", x.str("negative_marks_per_question"))
    it.addProperty("is_pdf_exam", "N")
}

/** A result publish date as the teacher's exam screens read it: an ISO timestamp (stored as a date or "yyyy-MM-dd HH:mm:ss"). */
fun publishDateIso(d: String?): String? = Dates.dateTime(d)?.let { Dates.isoAt(it.toLocalDate(), it.toLocalTime()) }
