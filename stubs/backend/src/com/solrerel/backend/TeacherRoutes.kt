package com.solrerel.backend

/*
 * Part of the backend stand-in: a teacher's class profiles and the students of a class.
 */

import com.google.gson.JsonObject

/** The class profile (teacherMapping) of the request, checked to belong to the logged-in teacher. */
private fun Backend.mappingOf(req: Req): JsonObject {
    val m = db.must("teacherMapping", req.need("teacherMappingId"), "Class profile")
    val u = req.user()
    if (u.userType == "T" && m.str("teacherMasterId") != u.user.str("teacherMasterId")) throw HttpError(403, "This class profile belongs to another teacher")
    return m
}

fun Backend.teacherRoutes() {
    for (p in listOf("teacher/teacher-mapping-details-v2", "teacher/teacher-mapping-details")) route("GET", p) { req ->
        val t = teacherFor(req.need("teacherId")) ?: throw HttpError(404, "Teacher not found")
        val u = req.user()
        if (u.userType == "T" && u.user.str("teacherMasterId") != t.str("id")) throw HttpError(403, "You can see only your own profiles")
        val rows = teacherProfiles(t.str("id"))
        if (rows.size() == 0) throw HttpError(404, "No class is assigned to you yet")
        obj("success" to true, "result" to rows)
    }
    for (p in listOf("teacher/get-all-students-v2", "teacher/get-all-students", "teacher/activated-students-v2", "teacher/activated-students")) route("GET", p) { req ->
        val m = mappingOf(req)
        val activeOnly = p.contains("activated")
        val rows = studentsOfClass(m.str("instituteGradeMasterId"), m.str("instituteDivisionMasterId"))
            .filter { !activeOnly || it.bool("isApproved") }
            .filter { Db.matches(it, "academicYearMasterId" to req.s("academicYearMasterId")) }
            .sortedBy { it.str("studentName") }
        obj("success" to true, "message" to "Students", "result" to obj("count" to rows.size, "rows" to rows.page(req.s("page"), req.s("limit")).map { st ->
            st.deepCopy().also { it.addProperty("userUniqueId", userOfStudent(st.str("id"))?.str("userUniqueId")) }
        }))
    }
    route("PATCH", "teacher/update-student") { req ->
        val st = db.must("studentMaster", req.need("studentId"), "Student")
        val t = req.user().user.str("teacherMasterId")
        if (db.rows("teacherMapping").none { it.str("teacherMasterId") == t && it.str("instituteGradeMasterId") == st.str("instituteGradeMasterId") &&
                it.str("instituteDivisionMasterId") == st.str("instituteDivisionMasterId") }) throw HttpError(403, "This student is not in your class")
        val email = req.s("email"); val phone = req.s("primaryContact")
        if (email != null && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw HttpError(400, "Please enter a valid email address")
        if (phone != null && !Regex("^\\d{10}$").matches(phone)) throw HttpError(400, "Mobile number must be of 10 digits")
        db.update(st, "email" to (email ?: st.str("email")), "primaryContact" to (phone ?: st.str("primaryContact")))
        userOfStudent(st.str("id"))?.let { u -> email?.let { db.update(u, "email" to it) } }
        obj("success" to true, "message" to "Student details updated")
    }
    route("GET", "teacher/get-student-password") { req ->
        val u = userFor(req.need("userId"))?.takeIf { it.str("userType") == "S" } ?: throw HttpError(404, "Student not found")
        val st = db.get("studentMaster", u.str("studentMasterId"))
        val t = req.user().user.str("teacherMasterId")
        if (db.rows("teacherMapping").none { it.str("teacherMasterId") == t && it.str("instituteGradeMasterId") == st?.str("instituteGradeMasterId") })
            throw HttpError(403, "This student is not in your class")
        obj("success" to true, "message" to "Password", "password" to u.str("password"), "userUniqueId" to u.str("userUniqueId"))
    }
}
