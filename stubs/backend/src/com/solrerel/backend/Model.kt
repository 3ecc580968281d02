package com.solrerel.backend

/*
 * Part of the backend stand-in: lookups shared by the route files (users, students, teachers,
 * sections, subscriptions) and the nested "...Details" objects the app's data classes read.
 */

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The users row for a users id, or for a student/teacher id when no users row has that id. */
fun Backend.userFor(id: String?): JsonObject? {
    if (id.isNullOrBlank()) return null
    return db.get("users", id)
        ?: db.rows("users").firstOrNull { it.str("userUniqueId") == id }
        ?: db.rows("users").firstOrNull { it.str("studentMasterId") == id }
}

fun Backend.userOfStudent(studentId: String?): JsonObject? =
    db.rows("users").firstOrNull { it.str("studentMasterId") == studentId && studentId != null }

fun Backend.userOfTeacher(teacherId: String?): JsonObject? =
    db.rows("users").firstOrNull { it.str("teacherMasterId") == teacherId && teacherId != null }

/** A teacher by teacherMaster id or by login id (userUniqueId). */
fun Backend.teacherFor(id: String?): JsonObject? {
    if (id.isNullOrBlank()) return null
    db.get("teacherMaster", id)?.let { return it }
    val u = db.rows("users").firstOrNull { it.str("userUniqueId") == id && it.str("userType") == "T" } ?: return null
    return db.get("teacherMaster", u.str("teacherMasterId"))
}

/** The student of the request: a named id, else the logged-in student. */
fun Backend.studentOf(req: Req, vararg names: String): JsonObject {
    val id = req.any(*names)
    if (id != null) db.get("studentMaster", id)?.let { return it }
    val u = req.session?.user
    return db.get("studentMaster", u?.str("studentMasterId")) ?: throw HttpError(404, "Student not found")
}

fun Backend.teacherOf(req: Req, vararg names: String): JsonObject {
    val id = req.any(*names)
    if (id != null) teacherFor(id)?.let { return it }
    val u = req.session?.user
    return db.get("teacherMaster", u?.str("teacherMasterId")) ?: throw HttpError(404, "Teacher not found")
}

/** sectionMaster with its board, stream and academic years, as the login answers carry it. */
fun Backend.sectionDetails(sectionId: String?): JsonObject? {
    val s = db.get("sectionMaster", sectionId) ?: return null
    val out = db.expand(s, 1)
    out.add("sectionsAcadamicYearsDetails", db.expandAll(db.where("sectionsAcadamicYears", "sectionMasterId" to sectionId), 1))
    return out
}

fun Backend.plan(id: String?): JsonObject? = db.get("subscriptionPlan", id)

/** The user's subscriptions with the given status ("current", "renewal", "expired"). */
fun Backend.subscriptions(userId: String?, status: String? = null): List<JsonObject> =
    db.where("subscriptions", "userMasterId" to userId, "status" to status).sortedBy { it.str("subscriptionStartDate") }

fun Backend.currentSubscription(userId: String?): JsonObject? = subscriptions(userId, "current").lastOrNull()

/** Plan fields plus subscriptionDetails {subscriptionStartDate, subscriptionEndDate, amount} of a subscription row. */
fun Backend.planWithDetails(sub: JsonObject?): JsonObject? {
    sub ?: return null
    val p = plan(sub.str("subscriptionPlanId"))?.deepCopy() ?: return null
    p.add("subscriptionDetails", obj(
        "subscriptionStartDate" to sub.str("subscriptionStartDate"),
        "subscriptionEndDate" to sub.str("subscriptionEndDate"),
        "amount" to sub.str("amount"),
    ))
    return p
}

/** The institute subjects taught to a class (its instituteSubjectMasterIds). */
fun Backend.classSubjects(gradeId: String?): List<JsonObject> {
    val g = db.get("instituteGradeMaster", gradeId) ?: return emptyList()
    val ids = g.arrOf("instituteSubjectMasterIds").map { it.asString }
    return db.rows("instituteSubjectMaster").filter { it.str("id") in ids }
}

/** The student's profile as ResponseLoginStudent.studentProfiles reads it. */
fun Backend.studentProfile(st: JsonObject, user: JsonObject): JsonObject {
    val p = db.expand(st, 1)
    p.add("sectionMasterDetails", sectionDetails(st.str("sectionMasterId")) ?: JsonObject())
    p.addProperty("subscription_type", user.str("subscription_type"))
    p.addProperty("email", user.str("email") ?: st.str("email"))
    val sub = currentSubscription(user.str("id"))
    p.add("userDetails", obj(
        "id" to user.str("id"),
        "subscription_type" to user.str("subscription_type"),
        "subscriptionName" to (plan(sub?.str("subscriptionPlanId"))?.str("subscriptionName") ?: plan(user.str("subscription_type"))?.str("subscriptionName") ?: "Institute"),
    ))
    return p
}

/** teacherMapping rows as the profile spinner reads them (grade, division, subject, year details). */
fun Backend.teacherProfiles(teacherId: String?): JsonArray =
    arr(db.where("teacherMapping", "teacherMasterId" to teacherId).map { m ->
        val e = db.expand(m, 1)
        obj(
            "id" to m.long("id"),
            "instituteGradeMasterDetails" to e.objOf("instituteGradeMasterDetails"),
            "instituteDivisionMasterDetails" to e.objOf("instituteDivisionMasterDetails"),
            "instituteSubjectMasterDetails" to e.objOf("instituteSubjectMasterDetails"),
            "academicYearMasterDetails" to e.objOf("academicYearMasterDetails"),
            "instituteGradeMasterId" to m.long("instituteGradeMasterId"),
            "instituteDivisionMasterId" to m.long("instituteDivisionMasterId"),
            "instituteSubjectMasterId" to m.long("instituteSubjectMasterId"),
        )
    })

/** The student ids of a class/division. */
fun Backend.studentsOfClass(gradeId: String?, divisionId: String?): List<JsonObject> =
    db.where("studentMaster", "instituteGradeMasterId" to gradeId, "instituteDivisionMasterId" to divisionId)
        .filter { !it.bool("isDeleted") }

/** The next numeric login id for a user type (students 1001.., teachers 2001..). */
fun Backend.nextUniqueId(type: String): String {
    val base = if (type == "T") 2000L else 1000L
    val max = db.rows("users").filter { it.str("userType") == type }.mapNotNull { it.str("userUniqueId")?.toLongOrNull() }.maxOrNull() ?: base
    return (maxOf(max, base) + 1).toString()
}
