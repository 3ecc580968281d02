package com.solrerel.backend

/*
 * Part of the backend stand-in: study content. Syllabus structures at three levels (admin "A",
 * institute "I", section "B"/"S"), their lessons, topics and subtopics, question banks, content-book
 * videos, PDF books, reference books, tags, admin and teacher videos and notes, competitive-exam
 * content, the AI teaching plan and the content search.
 */

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Active rows of [table] whose fields equal the request's values: pairs of (request name, row field). */
fun Backend.filtered(table: String, req: Req, vararg map: Pair<String, String>): List<JsonObject> =
    db.rows(table).filter { r -> !r.bool("isDeleted") && map.all { (q, f) -> req.s(q).let { v -> v == null || r.str(f) == v } } }

/** Copies of rows, expanded, with extra names for some of their details objects (alias -> details key). */
fun Backend.shaped(rows: List<JsonObject>, depth: Int = 2, vararg alias: Pair<String, String>): JsonArray = arr(rows.map { r ->
    db.expand(r, depth).also { e -> alias.forEach { (a, k) -> e.get(k)?.let { e.add(a, it) } } }
})

fun listAnswer(key: String, rows: JsonArray, total: Int = rows.size(), message: String = "List fetched"): JsonObject =
    obj("success" to true, "message" to message, "total" to total, key to rows)

/** A GET route answering {success,message,total,[key]} of a table filtered by request values. */
fun Backend.listRoute(path: String, table: String, vararg map: Pair<String, String>, key: String = "result", paged: Boolean = false,
                      alias: Array<Pair<String, String>> = emptyArray(), newestFirst: Boolean = false) {
    route("GET", path) { req ->
        var rows = filtered(table, req, *map)
        if (newestFirst) rows = rows.sortedByDescending { it.str("createdAt") }
        val total = rows.size
        if (paged) rows = rows.page(req.s("page") ?: req.s("pageNo"), req.s("limit"))
        listAnswer(key, shaped(rows, 2, *alias), total)
    }
}

/** A row with its child rows (child[fk] == row.id) under [key], each expanded one level. */
fun Backend.withChildren(row: JsonObject, key: String, table: String, fk: String): JsonObject =
    row.also { it.add(key, db.expandAll(db.where(table, fk to row.str("id")), 1)) }

/** The class a request is about: instituteGradeMasterId/gradeId/classId, else the logged-in student's. */
private fun Backend.gradeOf(req: Req): JsonObject? =
    db.get("instituteGradeMaster", req.any("instituteGradeMasterId", "gradeId", "classId"))
        ?: db.get("studentMaster", req.session?.user?.str("studentMasterId"))?.let { db.get("instituteGradeMaster", it.str("instituteGradeMasterId")) }

private fun subjectOk(r: JsonObject, subject: String?, vararg fields: String) = subject == null || fields.any { r.str(it) == subject }

/** The three syllabus-structure lists of a class, optionally for one subject. */
private fun Backend.structures(grade: JsonObject?, subject: String?, adminOnly: Boolean, withSubjects: Boolean): Triple<JsonArray, JsonArray, JsonArray> {
    val section = db.get("sectionMaster", grade?.str("sectionMasterId"))
    val admin = db.rows("syllabusStructureMaster").filter { s ->
        grade == null || (s.str("gradeMasterId") == grade.str("gradeMasterId") && s.str("boardMasterId") == section?.str("boardMasterId")
            && s.str("streamOrMediumMasterId") == section?.str("streamOrMediumMasterId"))
    }.map { s ->
        val det = db.where("syllabusStructureDetails", "syllabusStructureMasterId" to s.str("id")).filter { subjectOk(it, subject, "subjectMasterId") }
        s.deepCopy().also { it.add("syllabusStructureDetails", if (withSubjects) db.expandAll(det, 1) else arr(det)) } to det.isNotEmpty()
    }.filter { it.second }.map { it.first }
    if (adminOnly) return Triple(arr(admin), JsonArray(), JsonArray())
    val ins = db.where("instituteSyllabusStructureMaster", "instituteGradeMasterId" to grade?.str("id")).mapNotNull { s ->
        val det = db.where("instituteSyllabusStructureMasterSubjectMapping", "instituteSyllabusStructureMasterId" to s.str("id")).filter { subjectOk(it, subject, "instituteSubjectMasterId") }
        if (det.isEmpty()) null else db.expand(s, 1).also { it.add("instituteSyllabusStructureMasterSubjectMappingDetails", db.expandAll(det, 2)) }
    }
    val sec = db.where("sectionSyllabusStructureMaster", "instituteGradeMasterId" to grade?.str("id"), "sectionMasterId" to grade?.str("sectionMasterId")).mapNotNull { s ->
        val det = db.where("sectionSyllabusStructureMasterSubjectMapping", "sectionSyllabusStructureMasterId" to s.str("id")).filter { subjectOk(it, subject, "instituteSubjectMasterId") }
        if (det.isEmpty()) null else db.expand(s, 1).also { it.add("sectionSyllabusStructureMasterSubjectMappingDetails", db.expandAll(det, 2)) }
    }
    return Triple(arr(admin), arr(ins), arr(sec))
}

private fun Backend.appRegistered(req: Req): Boolean {
    req.s("appRegistered")?.let { return it == "true" || it == "1" }
    val st = db.get("studentMaster", req.session?.user?.str("studentMasterId")) ?: return false
    return userOfStudent(st.str("id"))?.str("subscription_type") != "4"
}

val levelTables = mapOf(
    "A" to listOf("lessonMaster", "topicMaster", "subTopicMaster"),
    "I" to listOf("instituteLessonMaster", "instituteTopicMaster", "instituteSubTopicMaster"),
    "B" to listOf("sectionLessonMaster", "sectionTopicMaster", "sectionSubTopicMaster"),
)
private val nameFields = mapOf("A" to listOf("lessonName", "topicName", "subTopicName"),
    "I" to listOf("instituteLessonName", "instituteTopicName", "instituteSubTopicName"),
    "B" to listOf("sectionLessonName", "sectionTopicName", "sectionSubTopicName"))
private val structField = mapOf("A" to "syllabusStructureMasterId", "I" to "instituteSyllabusStructureMasterId", "B" to "sectionSyllabusStructureMasterId")

fun levelOf(t: String?): String = when (t?.uppercase()) { "I", "INSTITUTE" -> "I"; "B", "S", "SECTION" -> "B"; else -> "A" }

/** Search the text fields of a row for [key]. */
private fun hit(r: JsonObject, key: String, vararg fields: String) = fields.any { r.str(it)?.contains(key, ignoreCase = true) == true }

fun Backend.contentRoutes() {
    // Syllabus structures and subjects
    route("GET", "student/syllabus-structure-for-student") { req ->
        val (a, i, s) = structures(gradeOf(req), req.s("subjectId"), appRegistered(req), false)
        obj("success" to true, "adminSyllabusStructure" to a, "instituteSyllabusStructure" to i, "sectionSyllabusStructure" to s)
    }
    route("GET", "student/student-specific-subjects-v2") { req ->
        val st = studentOf(req, "studentId")
        val (a, i, s) = structures(db.get("instituteGradeMaster", st.str("instituteGradeMasterId")), null, appRegistered(req), true)
        obj("success" to true, "adminSyllabusStructure" to a, "instituteSullabusStructure" to i, "sectionSyllabusStructure" to s)
    }
    route("GET", "app/app-student-syllabus-structure") { req ->
        val st = studentOf(req, "studentId")
        val (a, _, _) = structures(db.get("instituteGradeMaster", st.str("instituteGradeMasterId")), null, true, true)
        obj("success" to true, "adminSyllabusStructure" to a)
    }
    for (p in listOf("teacher/syllabus-structure-for-teacher", "teacher/syllabus-structure-for-teacher-v2", "section/get-section-syllabus-structure-master")) route("GET", p) { req ->
        val subject = req.s("instituteSubjectMasterId")
        val adminSubject = db.get("instituteSubjectMaster", subject)?.str("subjectMasterId")
        val grade = gradeOf(req)
        val (a, _, _) = structures(grade, adminSubject, true, true)
        val (_, i, s) = structures(grade, subject, false, true)
        obj("success" to true, "adminSyllabusStructure" to a, "instituteSyllabusStructure" to i, "sectionSyllabusStructure" to s)
    }
    route("GET", "admin/syllabus-structure-wise-subjects") { req ->
        val s = db.must("syllabusStructureMaster", req.need("id"), "Syllabus structure")
        listAnswer("result", arr(db.where("syllabusStructureDetails", "syllabusStructureMasterId" to s.str("id")).map { d ->
            obj("id" to s.long("id"), "syllabusStructureName" to s.str("syllabusStructureName"), "subjectMasterDetails" to db.get("subjectMaster", d.str("subjectMasterId")))
        }))
    }
    route("GET", "institute/institute-syllabus-structure-wise-subject") { req ->
        listAnswer("result", arr(db.where("instituteSyllabusStructureMasterSubjectMapping", "instituteSyllabusStructureMasterId" to req.need("id"))
            .mapNotNull { db.get("instituteSubjectMaster", it.str("instituteSubjectMasterId")) }))
    }
    route("GET", "common/get-all-syllabus-structure-grade-medium-board-wise") { req ->
        val grade = gradeOf(req)
        val (a, i, b) = structures(grade, null, false, false)
        obj("success" to true, "message" to "Syllabus structures", "result" to
            a.map { obj("type" to "A", "id" to it.asJsonObject.long("id"), "syllabusStructureName" to it.asJsonObject.str("syllabusStructureName")) } +
            i.map { obj("type" to "I", "id" to it.asJsonObject.long("id"), "syllabusStructureName" to it.asJsonObject.str("instituteSyllabusStructureName")) } +
            b.map { obj("type" to "B", "id" to it.asJsonObject.long("id"), "syllabusStructureName" to it.asJsonObject.str("sectionSyllabusStructureName")) })
    }
    route("GET", "section/get-section-syllabus-structure-Wise-section-subjects") { req ->
        val s = db.must("sectionSyllabusStructureMaster", req.need("id"), "Syllabus structure")
        listAnswer("result", arr(db.where("sectionSyllabusStructureMasterSubjectMapping", "sectionSyllabusStructureMasterId" to s.str("id")).map { m ->
            obj("id" to s.long("id"), "sectionSyllabusStructureName" to s.str("sectionSyllabusStructureName"), "instituteSubjectMasterDetails" to db.get("instituteSubjectMaster", m.str("instituteSubjectMasterId")))
        }))
    }
    listRoute("institute/get-institute-subjects", "instituteSubjectMaster", "instituteMasterId" to "instituteMasterId")
    listRoute("institute/get-institute-grade", "instituteGradeMaster", "instituteMasterId" to "instituteMasterId")

    // Lessons, topics, subtopics
    listRoute("admin/get-lesson-master-list", "lessonMaster", "syllabusStructureId" to "syllabusStructureMasterId", "subjectMasterId" to "subjectMasterId")
    listRoute("admin/get-topic-master-list", "topicMaster", "syllabusStructureId" to "syllabusStructureMasterId", "lessonId" to "lessonMasterId",
        "subjectMasterId" to "subjectMasterId", alias = arrayOf("topicMasterSyllabusStructureMasterDetails" to "syllabusStructureMasterDetails"))
    listRoute("admin/get-sub-topic-master-list", "subTopicMaster", "syllabusStructureId" to "syllabusStructureMasterId", "lessonId" to "lessonMasterId",
        "topicId" to "topicMasterId", "subjectMasterId" to "subjectMasterId",
        alias = arrayOf("subTopicMasterSyllabusStructureMasterDetails" to "syllabusStructureMasterDetails", "subTopicMasterLessonMasterDetails" to "lessonMasterDetails"))
    listRoute("institute/get-institute-lesson-master", "instituteLessonMaster", "instituteMasterId" to "instituteMasterId",
        "instituteSyllabusStructureMasterId" to "instituteSyllabusStructureMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId")
    listRoute("institute/get-institute-topic-master", "instituteTopicMaster", "instituteMasterId" to "instituteMasterId",
        "instituteSyllabusStructureMasterId" to "instituteSyllabusStructureMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId",
        "instituteLessonMasterId" to "instituteLessonMasterId")
    listRoute("institute/get-institute-sub-topic-master", "instituteSubTopicMaster", "instituteMasterId" to "instituteMasterId",
        "instituteSyllabusStructureMasterId" to "instituteSyllabusStructureMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId",
        "instituteLessonMasterId" to "instituteLessonMasterId", "instituteTopicMasterId" to "instituteTopicMasterId", "instituteSubTopicId" to "id")
    listRoute("section/get-section-lesson-master", "sectionLessonMaster", "instituteMasterId" to "instituteMasterId", "sectionMasterId" to "sectionMasterId",
        "sectionSyllabusStructureMasterId" to "sectionSyllabusStructureMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId")
    listRoute("section/get-section-topic-master", "sectionTopicMaster", "instituteMasterId" to "instituteMasterId", "sectionMasterId" to "sectionMasterId",
        "sectionSyllabusStructureMasterId" to "sectionSyllabusStructureMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId",
        "sectionLessonMasterId" to "sectionLessonMasterId")
    listRoute("section/get-section-sub-topic-master", "sectionSubTopicMaster", "instituteMasterId" to "instituteMasterId", "sectionMasterId" to "sectionMasterId",
        "sectionSyllabusStructureMasterId" to "sectionSyllabusStructureMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId",
        "sectionLessonMasterId" to "sectionLessonMasterId", "sectionTopicMasterId" to "sectionTopicMasterId", "sectionSubTopicId" to "id")

    for (p in listOf("teacher/lesson-for-teacher", "teacher/lesson-for-teacher-v2")) route("GET", p) { req ->
        when (levelOf(req.s("type"))) {
            "A" -> obj("success" to true, "adminLesson" to filtered("lessonMaster", req, "syllabusStructureMasterId" to "syllabusStructureMasterId", "subjectMasterId" to "subjectMasterId"))
            "I" -> obj("success" to true, "instituteLessons" to filtered("instituteLessonMaster", req, "instituteMasterId" to "instituteMasterId",
                "instituteSubjectMasterId" to "instituteSubjectMasterId", "instituteSyllabusStructureMasterId" to "instituteSyllabusStructureMasterId"))
            else -> obj("success" to true, "sectionLessons" to filtered("sectionLessonMaster", req, "sectionMasterId" to "sectionMasterId",
                "instituteSubjectMasterId" to "instituteSubjectMasterId", "sectionSyllabusStructureMasterId" to "sectionSyllabusStructureMasterId"))
        }
    }
    route("GET", "teacher/topic-for-teacher") { req ->
        when (levelOf(req.s("type"))) {
            "A" -> obj("success" to true, "adminTopic" to filtered("topicMaster", req, "syllabusStructureMasterId" to "syllabusStructureMasterId", "lessonMasterId" to "lessonMasterId", "subjectMasterId" to "subjectMasterId"))
            "I" -> obj("success" to true, "instituteTopics" to filtered("instituteTopicMaster", req, "instituteLessonMasterId" to "instituteLessonMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId"))
            else -> obj("success" to true, "sectionTopics" to filtered("sectionTopicMaster", req, "sectionLessonMasterId" to "sectionLessonMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId"))
        }
    }

    route("GET", "common/syllabus-structure-wise-lesson-topic-sub-topic") { req ->
        val competitive = req.s("isCompetitive").let { it == "Y" || it == "true" || it == "1" }
        val result = if (competitive) {
            val ins = levelOf(req.s("competitiveType")) == "I"
            val p = if (ins) "instituteCompetitive" else "competitive"
            val nameKey = if (ins) "instituteCompetitiveExamNameMasterId" else "competitiveExamNameMasterId"
            val bookKey = if (ins) "instituteCompetitiveExamBookMasterId" else "competitiveExamBookMasterId"
            val subjKey = if (ins) "instituteSubjectMasterId" else "subjectMasterId"
            db.rows("${p}LessonMaster").filter { Db.matches(it, nameKey to req.s("competitiveNameId"), bookKey to req.s("competitiveBookId"), subjKey to req.s("subjectId")) }.map { l ->
                obj("lesson" to obj("id" to l.long("id"), "lessonName" to l.str("competitiveLessonName")),
                    "topics" to db.where("${p}TopicMaster", "${p}LessonMasterId" to l.str("id")).map { t ->
                        obj("id" to t.long("id"), "topicName" to t.str("competitiveTopicName"),
                            "subTopics" to db.where("${p}SubTopicMaster", "${p}TopicMasterId" to t.str("id")).map { s -> obj("id" to s.long("id"), "subTopicName" to s.str("competitiveSubTopicName")) })
                    })
            }
        } else {
            val lv = levelOf(req.s("syllabusStructureType"))
            val (lt, tt, st) = levelTables[lv]!!
            val (ln, tn, sn) = nameFields[lv]!!
            val subjField = if (lv == "A") "subjectMasterId" else "instituteSubjectMasterId"
            val lessonKey = lt + "Id"
            val topicKey = tt + "Id"
            db.rows(lt).filter { Db.matches(it, structField[lv]!! to req.s("syllabusStructureId"), subjField to req.s("subjectId")) }.map { l ->
                obj("lesson" to obj("id" to l.long("id"), "lessonName" to l.str(ln)),
                    "topics" to db.where(tt, lessonKey to l.str("id")).map { t ->
                        obj("id" to t.long("id"), "topicName" to t.str(tn),
                            "subTopics" to db.where(st, topicKey to t.str("id")).map { s -> obj("id" to s.long("id"), "subTopicName" to s.str(sn)) })
                    })
            }
        }
        obj("success" to true, "result" to result)
    }

    // Question banks
    fun qb(path: String, table: String, vararg map: Pair<String, String>) = route("GET", path) { req ->
        obj("success" to true, "data" to shaped(filtered(table, req, "q_type" to "q_type", "q_level" to "q_level", "q_id" to "q_id", *map)))
    }
    qb("admin/get-question-bank", "questionBank", "syllabusStructureMasterId" to "syllabusStructureMasterId", "lessonMasterId" to "lessonMasterId",
        "topicMasterId" to "topicMasterId", "subTopicMasterId" to "subTopicMasterId", "subjectMasterId" to "subjectMasterId")
    qb("institute/get-institute-question-bank", "instituteQuestionBank", "instituteMasterId" to "instituteMasterId",
        "instituteSyllabusStructureMasterId" to "instituteSyllabusStructureMasterId", "instituteLessonMasterId" to "instituteLessonMasterId",
        "instituteTopicMasterId" to "instituteTopicMasterId", "instituteSubTopicMasterId" to "instituteSubTopicMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId")
    qb("section/get-section-question-bank", "sectionQuestionBank", "instituteMasterId" to "instituteMasterId", "sectionMasterId" to "sectionMasterId",
        "sectionSyllabusStructureMasterId" to "sectionSyllabusStructureMasterId", "sectionLessonMasterId" to "sectionLessonMasterId",
        "sectionTopicMasterId" to "sectionTopicMasterId", "sectionSubTopicMasterId" to "sectionSubTopicMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId")
    qb("admin/get-competitive-question-bank", "competitiveQuestionBank", "competitiveExamNameMasterId" to "competitiveExamNameMasterId",
        "competitiveExamBookMasterId" to "competitiveExamBookMasterId", "subjectMasterId" to "subjectMasterId", "competitiveLessonMasterId" to "competitiveLessonMasterId",
        "competitiveTopicMasterId" to "competitiveTopicMasterId", "competitiveSubTopicMasterId" to "competitiveSubTopicMasterId")
    qb("institute/get-institute-competitive-question-bank", "instituteCompetitiveQuestionBank", "instituteMasterId" to "instituteMasterId",
        "instituteCompetitiveExamNameMasterId" to "instituteCompetitiveExamNameMasterId", "instituteCompetitiveExamBookMasterId" to "instituteCompetitiveExamBookMasterId",
        "instituteSubjectMasterId" to "instituteSubjectMasterId", "instituteCompetitiveLessonMasterId" to "instituteCompetitiveLessonMasterId",
        "instituteCompetitiveTopicMasterId" to "instituteCompetitiveTopicMasterId", "instituteCompetitiveSubTopicMasterId" to "instituteCompetitiveSubTopicMasterId")

    route("PUT", "teacher/teacher-update-question-bank") { req ->
        val competitive = req.s("is_competitive").let { it == "Y" || it == "true" || it == "1" }
        val lv = levelOf(req.s("type"))
        val table = (if (lv == "I") "institute" else if (lv == "B") "section" else "") .let { p ->
            if (competitive) (if (p.isEmpty()) "competitiveQuestionBank" else "${p}CompetitiveQuestionBank") else (if (p.isEmpty()) "questionBank" else "${p}QuestionBank")
        }
        val levels = req.obj.arrOf("questionLevels").objects()
        if (levels.isEmpty()) throw HttpError(400, "No question levels given")
        var n = 0
        for (l in levels) {
            val lvl = l.str("q_level") ?: continue
            if (lvl !in listOf("E", "M", "H")) throw HttpError(400, "Invalid level $lvl")
            db.get(table, l.str("id"))?.let { db.update(it, "q_level" to lvl); n++ }
        }
        if (n == 0) throw HttpError(404, "No questions updated")
        done("Difficulty level updated for $n question(s)")
    }

    // Content-book videos
    listRoute("admin/get-text-book-upload-video", "textBookUploadVideoMaster", "syllabusStructureMasterId" to "syllabusStructureMasterId",
        "lessonMasterId" to "lessonMasterId", "topicMasterId" to "topicMasterId", "subjectMasterId" to "subjectMasterId", "subTopicMasterId" to "subTopicMasterId")
    listRoute("institute/get-institute-text-book-upload-video", "instituteTextBookUploadVideo", "instituteMasterId" to "instituteMasterId",
        "instituteSyllabusStructureMasterId" to "instituteSyllabusStructureMasterId", "instituteLessonMasterId" to "instituteLessonMasterId",
        "instituteTopicMasterId" to "instituteTopicMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId", "instituteSubTopicMasterId" to "instituteSubTopicMasterId")
    listRoute("section/get-section-text-book-upload-video", "sectionTextBookUploadVideo", "instituteMasterId" to "instituteMasterId", "sectionMasterId" to "sectionMasterId",
        "sectionSyllabusStructureMasterId" to "sectionSyllabusStructureMasterId", "sectionLessonMasterId" to "sectionLessonMasterId",
        "sectionTopicMasterId" to "sectionTopicMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId", "sectionSubTopicMasterId" to "sectionSubTopicMasterId")

    // Tags
    listRoute("section/get-section-tag-master", "tagMaster", "instituteMasterId" to "instituteMasterId", "sectionMasterId" to "sectionMasterId")
    listRoute("teacher/get-tags", "tagMaster", "instituteMasterId" to "instituteMasterId", "sectionMasterId" to "sectionMasterId")

    /** Distinct tags of the given content rows as {<idKey>, tagMasterDetails}. */
    fun tagsOf(rows: List<JsonObject>, idKey: String): JsonObject {
        val tags = rows.groupBy { it.str("tagMasterId") }.filterKeys { it != null }.map { (tag, items) ->
            obj(idKey to items.first().long("id"), "tagMasterDetails" to db.get("tagMaster", tag), "sectionPdfId" to items.first().long("id"))
        }
        return obj("success" to true, "total" to tags.size, "result" to tags)
    }
    fun subjectFilter(rows: List<JsonObject>, req: Req, vararg names: String) = rows.filter { r ->
        val s = req.any(*names); s == null || r.str("subjectMasterId") == s || r.str("instituteSubjectMasterId") == s
    }
    fun gradeFilter(rows: List<JsonObject>, req: Req) = rows.filter { r ->
        val g = gradeOf(req) ?: return@filter true
        val ss = db.get("syllabusStructureMaster", r.str("syllabusStructureMasterId"))
        (r.str("instituteGradeMasterId") == null || r.str("instituteGradeMasterId") == g.str("id")) &&
            (ss == null || ss.str("gradeMasterId") == g.str("gradeMasterId"))
    }

    // Admin PDF books
    for (p in listOf("student/get-pdf-books-for-student", "teacher/get-pdf-books")) route("GET", p) { req ->
        val rows = gradeFilter(subjectFilter(filtered("pdfBookMaster", req, "tagMasterId" to "tagMasterId"), req, "subjectId"), req)
        listAnswer("result", shaped(rows.page(req.s("page"), req.s("limit"))), rows.size)
    }
    for (p in listOf("student/get-tags-for-student-pdf-books", "teacher/get-tags-for-pdf-books")) route("GET", p) { req ->
        tagsOf(gradeFilter(subjectFilter(filtered("pdfBookMaster", req), req, "subjectId"), req), "adminPdfId")
    }
    // Admin videos
    for (p in listOf("student/get-videos-for-student", "teacher/get-videos")) route("GET", p) { req ->
        val rows = gradeFilter(subjectFilter(filtered("videoMaster", req, "tagMasterId" to "tagMasterId"), req, "subjectId"), req)
        listAnswer("result", shaped(rows.page(req.s("page"), req.s("limit"))), rows.size)
    }
    for (p in listOf("student/get-tags-for-student-videos", "teacher/get-tags-for-videos")) route("GET", p) { req ->
        tagsOf(gradeFilter(subjectFilter(filtered("videoMaster", req), req, "subjectId"), req), "adminVideoId")
    }
    // Reference books
    fun refBooks(req: Req): List<JsonObject> {
        val g = gradeOf(req)
        return filtered("sectionReferenceBookMaster", req, "sectionMasterId" to "sectionMasterId", "tagMasterId" to "tagMasterId")
            .filter { r -> g == null || r.arrOf("instituteGradeMasterIds").any { it.asString == g.str("id") } }
    }
    for (p in listOf("student/get-reference-book-for-student", "teacher/get-reference-book", "common/get-all-reference-books")) route("GET", p) { req ->
        val rows = refBooks(req)
        listAnswer("result", shaped(rows.page(req.s("page"), req.s("limit"))), rows.size)
    }
    for (p in listOf("student/get-tags-for-student-reference-book", "teacher/get-tags-for-reference-book")) route("GET", p) { req ->
        val tags = refBooks(req).groupBy { it.str("tagMasterId") }.map { (tag, items) ->
            obj("sectionRefId" to items.first().long("id"), "tagMasterDetails" to db.get("tagMaster", tag),
                "sectionReferenceBookMasterDetails" to items.flatMap { b -> b.arrOf("instituteGradeMasterIds").map { g ->
                    obj("id" to b.long("id"), "sectionReferenceBookMasterId" to b.long("id"), "instituteGradeMasterId" to g.asLong, "isActive" to true, "isDeleted" to false) } })
        }
        obj("success" to true, "total" to tags.size, "result" to tags)
    }

    // Teacher notes (PDF) and videos
    fun teacherContent(table: String, req: Req): List<JsonObject> =
        filtered(table, req, "instituteMasterId" to "instituteMasterId", "sectionMasterId" to "sectionMasterId", "teacherMasterId" to "teacherMasterId",
            "tagMasterId" to "tagMasterId", "instituteSubjectMasterId" to "instituteSubjectMasterId", "sectionSyllabusStructureMasterId" to "sectionSyllabusStructureMasterId",
            "sectionLessonMasterId" to "sectionLessonMasterId", "subjectMasterId" to "subjectMasterId")
            .filter { Dates.inRange(it.str("createdAt"), req.s("startDate"), req.s("endDate")) }
            .sortedByDescending { it.str("createdAt") }
    for ((p, t) in listOf("teacher/get-teacher-pdf-books" to "teacherPdfBook", "student/get-student-videos-by-lesson" to "teacherVideo", "student/get-teacher-pdf-books" to "teacherPdfBook", "student/get-teacher-pdf-books-v2" to "teacherPdfBook",
            "teacher/get-teacher-video" to "teacherVideo", "student/get-teacher-video-v2" to "teacherVideo", "student/get-teacher-video" to "teacherVideo")) route("GET", p) { req ->
        val rows = teacherContent(t, req)
        listAnswer("result", shaped(rows.page(req.s("page"), req.s("limit"))), rows.size)
    }
    for ((p, t) in listOf("teacher/get-tags-for-teacher-pdf-book" to "teacherPdfBook", "teacher/get-tags-for-teacher-video" to "teacherVideo")) route("GET", p) { req ->
        tagsOf(teacherContent(t, req), if (t == "teacherVideo") "adminVideoId" else "adminPdfId")
    }
    fun addTeacherContent(table: String, req: Req, what: String): JsonObject {
        val t = teacherOf(req, "teacherMasterId")
        val path = req.need("filePath")
        val row = JsonObject()
        for (k in listOf("type", "title", "description", "fileName", "instituteLessonMasterId", "instituteSubTopicMasterId", "instituteSubjectMasterId",
                "instituteSyllabusStructureMasterId", "instituteTopicMasterId", "lessonMasterId", "sectionLessonMasterId", "sectionSubTopicMasterId",
                "sectionSyllabusStructureMasterId", "sectionTopicMasterId", "subTopicMasterId", "subjectMasterId", "syllabusStructureMasterId", "tagMasterId", "topicMasterId"))
            req.s(k)?.let { v -> row.add(k, toJson(v.toLongOrNull() ?: v)) }
        // Admin-structure content names only the admin subject: the institute's subject of that subject is meant.
        if (row.str("instituteSubjectMasterId") == null) db.rows("instituteSubjectMaster").firstOrNull {
            it.str("subjectMasterId") == row.str("subjectMasterId") && it.str("instituteMasterId") == t.str("instituteMasterId") }?.let { row.addProperty("instituteSubjectMasterId", it.long("id")) }
        if (row.str("instituteSubjectMasterId") == null) throw HttpError(400, "instituteSubjectMasterId is required")
        if (row.str("tagMasterId") != null && db.get("tagMaster", row.str("tagMasterId")) == null) throw HttpError(404, "Tag not found")
        row.addProperty("filePath", path)
        if (row.str("title") == null) row.addProperty("title", req.s("fileName") ?: what)
        row.addProperty("teacherMasterId", t.long("id"))
        row.addProperty("instituteMasterId", t.long("instituteMasterId"))
        row.addProperty("sectionMasterId", t.long("sectionMasterId"))
        db.insert(table, row)
        return done("$what uploaded successfully")
    }
    route("POST", "teacher/add-teacher-pdf-books") { addTeacherContent("teacherPdfBook", it, "Notes") }
    route("POST", "teacher/add-teacher-video") { addTeacherContent("teacherVideo", it, "Video") }
    fun deleteOwn(table: String, req: Req, what: String): JsonObject {
        val row = db.must(table, req.need("id"), what)
        val t = req.user().user.str("teacherMasterId")
        if (row.str("teacherMasterId") != t) throw HttpError(403, "You can delete only your own $what")
        db.delete(table) { it === row }
        return done("$what deleted")
    }
    route("DELETE", "teacher/delete-teacher-pdf-books") { deleteOwn("teacherPdfBook", it, "notes") }
    route("DELETE", "teacher/delete-teacher-video") { deleteOwn("teacherVideo", it, "video") }

    // Competitive exams
    route("GET", "student/get-competitive-exams") { req ->
        val subject = req.s("subjectId")
        val admin = db.rows("competitiveExamNameMaster").map { e ->
            val subs = db.where("competitiveExamNameMasterSubject", "competitiveExamNameMasterId" to e.str("id")).filter { subjectOk(it, subject, "subjectMasterId") }
            e.deepCopy().also { it.addProperty("type", "A"); it.add("competitiveExamNameMasterSubjectDetails", db.expandAll(subs, 1)) } to subs.isNotEmpty()
        }
        val ins = if (appRegistered(req)) emptyList() else db.where("instituteCompetitiveExamNameMaster", "instituteMasterId" to req.s("instituteMasterId")).map { e ->
            val subs = db.where("instituteCompetitiveExamNameMasterSubject", "instituteCompetitiveExamNameMasterId" to e.str("id")).filter { subjectOk(it, subject, "instituteSubjectMasterId") }
            e.deepCopy().also { it.addProperty("type", "I"); it.add("instituteCompetitiveExamNameMasterSubjectDetails", db.expandAll(subs, 1)) } to subs.isNotEmpty()
        }
        obj("success" to true, "data" to (admin + ins).filter { subject == null || it.second }.map { it.first })
    }
    route("GET", "teacher/get-competitive-exams") { req ->
        obj("success" to true, "data" to db.rows("competitiveExamNameMaster").map { e -> withChildren(e.deepCopy(), "competitiveExamNameMasterSubjectDetails", "competitiveExamNameMasterSubject", "competitiveExamNameMasterId") })
    }
    listRoute("admin/get-competitive-exam-names", "competitiveExamNameMaster")
    route("GET", "admin/get-competitive-exam-book-master") { req ->
        obj("success" to true, "data" to filtered("competitiveExamBookMaster", req, "competitiveExamNameMasterId" to "competitiveExamNameMasterId").map { b ->
            withChildren(db.expand(b, 1), "competitiveExamBookMasterDetails", "competitiveExamBookMasterSubject", "competitiveExamBookMasterId")
        })
    }
    route("GET", "institute/get-institute-competitive-exam-book-master") { req ->
        val subjects = req.s("subjects")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        obj("success" to true, "data" to filtered("instituteCompetitiveExamBookMaster", req, "instituteCompetitiveExamNameMasterId" to "instituteCompetitiveExamNameMasterId",
            "instituteMasterId" to "instituteMasterId", "publicationMasterId" to "publicationMasterId").map { b ->
            withChildren(db.expand(b, 1), "instituteCompetitiveExamBookMasterDetails", "instituteCompetitiveExamBookMasterSubject", "instituteCompetitiveExamBookMasterId")
        }.filter { b -> subjects.isNullOrEmpty() || b.arrOf("instituteCompetitiveExamBookMasterDetails").objects().any { it.str("instituteSubjectMasterId") in subjects } })
    }
    route("GET", "admin/get-competitive-exam-book-wise-subject") { req ->
        listAnswer("data", db.expandAll(db.where("competitiveExamBookMasterSubject", "competitiveExamBookMasterId" to req.s("competitiveExamBookMasterId")), 1))
    }
    listRoute("admin/get-competitive-lesson", "competitiveLessonMaster", "competitiveExamNameMasterId" to "competitiveExamNameMasterId",
        "competitiveExamBookMasterId" to "competitiveExamBookMasterId", "subjectMasterId" to "subjectMasterId", key = "data")
    listRoute("admin/get-competitive-sub-topic", "competitiveSubTopicMaster", "competitiveExamNameMasterId" to "competitiveExamNameMasterId",
        "competitiveExamBookMasterId" to "competitiveExamBookMasterId", "competitiveLessonMasterId" to "competitiveLessonMasterId",
        "competitiveTopicMasterId" to "competitiveTopicMasterId", "subjectMasterId" to "subjectMasterId")
    listRoute("institute/get-institute-competitive-sub-topic-master", "instituteCompetitiveSubTopicMaster", "instituteMasterId" to "instituteMasterId",
        "instituteCompetitiveExamNameMasterId" to "instituteCompetitiveExamNameMasterId", "instituteCompetitiveExamBookMasterId" to "instituteCompetitiveExamBookMasterId",
        "instituteCompetitiveLessonMasterId" to "instituteCompetitiveLessonMasterId", "instituteCompetitiveTopicMasterId" to "instituteCompetitiveTopicMasterId",
        "instituteSubjectMasterId" to "instituteSubjectMasterId")

    // AI teaching plan
    listRoute("admin/view-teaching-plan", "aiTeachingPlan", "syllabusStructureMasterId" to "syllabusStructureMasterId", "lessonMasterId" to "lessonMasterId",
        "subjectMasterId" to "subjectMasterId", alias = arrayOf("AiTeachingPlanSyllabusStructureMasterDetails" to "syllabusStructureMasterDetails",
            "AiTeachingPlanLessonMasterDetails" to "lessonMasterDetails"))

    // Baseline test masters
    route("GET", "admin/get-baseline-test-section-subjects") { req ->
        val ss = db.rows("syllabusStructureMaster").filter { Db.matches(it, "boardMasterId" to req.s("boardMasterId"), "gradeMasterId" to req.s("gradeMasterId"),
            "streamOrMediumMasterId" to req.s("streamOrMediumMasterId")) }.map { it.str("id") }
        val subjects = db.rows("syllabusStructureDetails").filter { it.str("syllabusStructureMasterId") in ss }.mapNotNull { it.str("subjectMasterId") }.distinct()
        obj("success" to true, "message" to "Subjects", "subjectsList" to subjects.mapNotNull { db.get("subjectMaster", it) }.map { obj("id" to it.long("id"), "subjectName" to it.str("subjectName")) })
    }
    route("GET", "admin/get-baseline-test-section-grades") { req ->
        val grades = db.rows("syllabusStructureMaster").filter { Db.matches(it, "boardMasterId" to req.s("boardMasterId"), "streamOrMediumMasterId" to req.s("streamOrMediumMasterId")) }
            .mapNotNull { it.str("gradeMasterId") }.distinct()
        obj("success" to true, "gradeList" to grades.mapNotNull { db.get("gradeMaster", it) }.map { obj("id" to it.long("id"), "gradeName" to it.str("gradeName")) })
    }

    // Search
    route("GET", "common/search-content-key") { req ->
        val key = req.need("searchKey")
        fun names(t: String, f: String) = db.rows(t).filter { hit(it, key, f) }.map { obj("id" to it.long("id"), "name" to it.str(f)) }
        val cats = listOf(
            Triple(1, "Text book content", "textBookContent" to names("lessonMaster", "lessonName") + names("topicMaster", "topicName") + names("subTopicMaster", "subTopicName")),
            Triple(2, "Competitive exam content", "competitiveExamContent" to names("competitiveLessonMaster", "competitiveLessonName") + names("competitiveTopicMaster", "competitiveTopicName")),
            Triple(3, "Text book question bank", "textBookQuestionBank" to names("questionBank", "question")),
            Triple(4, "Competitive exam question bank", "competitiveExamQuestionBank" to names("competitiveQuestionBank", "question")),
            Triple(5, "PDF books", "pdfBook" to names("pdfBookMaster", "title")),
            Triple(6, "Reference books", "referenceBook" to names("sectionReferenceBookMaster", "title")),
            Triple(7, "Videos", "videoMaster" to names("videoMaster", "title")),
            Triple(8, "AI teaching plan", "aiTeachingPlan" to names("aiTeachingPlan", "details")))
        // One card per category with hits; the card's id is the catagoryId of common/search-content.
        val cards = cats.filter { it.third.second.isNotEmpty() }.map { (id, name, hits) ->
            obj("id" to id, "cardName" to name, *cats.map { it.third.first to (if (it.third.first == hits.first) hits.second else emptyList()) }.toTypedArray())
        }
        obj("success" to true, "result" to cards)
    }
    route("GET", "common/search-content") { req ->
        val key = req.need("searchKey")
        val cat = req.s("catagoryId")
        fun pick(t: String, vararg f: String) = db.rows(t).filter { hit(it, key, *f) }.page(req.s("pageNo"), req.s("limit"))
        fun want(c: String) = cat == null || cat == c
        val ssAlias = arrayOf("topicMasterSyllabusStructureMasterDetails" to "syllabusStructureMasterDetails", "subTopicMasterSyllabusStructureMasterDetails" to "syllabusStructureMasterDetails",
            "subTopicMasterLessonMasterDetails" to "lessonMasterDetails", "AiTeachingPlanSyllabusStructureMasterDetails" to "syllabusStructureMasterDetails",
            "AiTeachingPlanLessonMasterDetails" to "lessonMasterDetails")
        obj("success" to true, "message" to "Search results",
            "textBookContent" to if (want("1")) obj("syllabusStructureMaster" to shaped(pick("syllabusStructureMaster", "syllabusStructureName"), 1),
                "lessonMaster" to shaped(pick("lessonMaster", "lessonName")), "topicMaster" to shaped(pick("topicMaster", "topicName"), 2, *ssAlias),
                "subTopicMaster" to shaped(pick("subTopicMaster", "subTopicName", "details"), 2, *ssAlias),
                "textBookUploadVideoMaster" to shaped(pick("textBookUploadVideoMaster", "title", "url"))) else null,
            "competitiveExamContent" to if (want("2")) obj("competitiveExamNameMaster" to shaped(pick("competitiveExamNameMaster", "examName"), 1),
                "competitiveExamBookMaster" to shaped(pick("competitiveExamBookMaster", "bookName")),
                "competitiveLessonMaster" to shaped(pick("competitiveLessonMaster", "competitiveLessonName")),
                "competitiveTopicMaster" to shaped(pick("competitiveTopicMaster", "competitiveTopicName")),
                "competitiveSubTopicMaster" to shaped(pick("competitiveSubTopicMaster", "competitiveSubTopicName", "details"))) else null,
            "aiTeachingPlan" to if (want("8")) obj("aiTeachingPlan" to shaped(pick("aiTeachingPlan", "details"), 2, *ssAlias)) else null,
            "pdfBook" to if (want("5")) obj("pdfBookMaster" to shaped(pick("pdfBookMaster", "title", "description"))) else null,
            "referenceBook" to if (want("6")) obj("referenceBookMaster" to shaped(pick("sectionReferenceBookMaster", "title", "description"))) else null,
            "videoMaster" to if (want("7")) obj("videoMaster" to shaped(pick("videoMaster", "title", "description"))) else null,
            "textBookQuestionBank" to if (want("3")) obj("questionBankMaster" to shaped(pick("questionBank", "question"))) else null,
            "competitiveExamQuestionBank" to if (want("4")) obj("competitiveExamQuestionBankMaster" to shaped(pick("competitiveQuestionBank", "question"))) else null)
    }
}
