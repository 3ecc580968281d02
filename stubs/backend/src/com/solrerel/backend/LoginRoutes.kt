package com.solrerel.backend

/*
 * Part of the backend stand-in: start, login, sign-up, masters and account routes.
 */

import com.google.gson.JsonObject

private fun Backend.checkLogin(req: Req, type: String, parent: Boolean = false): JsonObject {
    val id = req.s("userUniqueId") ?: throw HttpError(400, "Please enter user id")
    val password = req.s("password") ?: throw HttpError(400, "Please enter password")
    val user = db.rows("users").firstOrNull { it.str("userUniqueId").equals(id, ignoreCase = true) && it.str("userType") == type }
        ?: throw HttpError(401, "Invalid user id or password")
    val stored = if (parent) user.str("parentPassword") ?: user.str("password") else user.str("password")
    if (stored != password) throw HttpError(401, "Invalid user id or password")
    if (user.str("status") == "blocked" || user.bool("isDeleted")) throw HttpError(403, "This account is deactivated")
    req.s("deviceToken")?.let { db.update(user, "deviceToken" to it) }
    req.s("versionCode")?.let { user.addProperty("versionCode", it) }
    return user
}

private fun Backend.studentLogin(req: Req, parent: Boolean): JsonObject {
    val user = checkLogin(req, "S", parent)
    val st = db.get("studentMaster", user.str("studentMasterId")) ?: throw HttpError(404, "Student profile not found")
    if (!st.bool("isApproved")) throw HttpError(403, "Student Not Approved yet. Please wait for the approval of your account.")
    val sub = currentSubscription(user.str("id"))
    return obj(
        "success" to true,
        "message" to "Login successful",
        "token" to newToken(user, parent),
        "userType" to "S",
        "userMasterId" to user.str("id"),
        "instituteMasterId" to (st.long("instituteMasterId") ?: 0),
        "sectionMasterId" to (st.long("sectionMasterId") ?: 0),
        "studentId" to st.long("id"),
        "studentProfiles" to studentProfile(st, user),
        "subscriptionEndDate" to (sub?.str("subscriptionEndDate") ?: ""),
        "subscriptionStartDate" to (sub?.str("subscriptionStartDate") ?: ""),
        "subjects" to classSubjects(st.str("instituteGradeMasterId")),
        "isParent" to parent,
    )
}

private fun Backend.teacherLogin(req: Req): JsonObject {
    val user = checkLogin(req, "T")
    val t = db.get("teacherMaster", user.str("teacherMasterId")) ?: throw HttpError(404, "Teacher profile not found")
    if (!t.bool("isApproved")) throw HttpError(403, "Teacher Not Approved yet")
    val details = db.expand(t, 1)
    details.add("sectionMasterDetails", sectionDetails(t.str("sectionMasterId")) ?: JsonObject())
    return obj(
        "success" to true,
        "message" to "Login successful",
        "token" to newToken(user),
        "userType" to "T",
        "instituteMasterId" to t.long("instituteMasterId"),
        "sectionMasterId" to t.long("sectionMasterId"),
        "teacherId" to t.long("id"),
        "teacherProfiles" to teacherProfiles(t.str("id")),
        "teacherMasterDetails" to details,
    )
}

private fun Backend.outbox(to: String?, subject: String, text: String) {
    db.insert("outbox", obj("to" to to, "subject" to subject, "text" to text))
}

fun Backend.loginRoutes() {
    open("POST", "student/login-v3") { studentLogin(it, false) }
    open("POST", "student/login-v2") { studentLogin(it, false) }
    open("POST", "student/login") { studentLogin(it, false) }
    open("POST", "parent/login-v2") { studentLogin(it, true) }
    open("POST", "parent/login") { studentLogin(it, true) }
    open("POST", "teacher/login-v2") { teacherLogin(it) }
    open("POST", "teacher/login") { teacherLogin(it) }
    open("POST", "teacher/login-play-store") { teacherLogin(it) }

    route("POST", "common/logout-v2") { req ->
        val s = req.user()
        val who = req.s("userUniqueId")
        if (who != null && !who.equals(s.uniqueId, ignoreCase = true) && who != s.user.str("teacherMasterId") && who != s.user.str("studentMasterId"))
            throw HttpError(403, "Cannot log out another user")
        sessions.remove(s.token)
        db.update(s.user, "deviceToken" to null)
        done("Logged out successfully")
    }

    open("GET", "app/check-email") { req ->
        val email = req.need("email")
        val users = db.rows("users").filter { it.str("email").equals(email, ignoreCase = true) && it.str("userUniqueId") != null && it.str("password") != null }
        obj("success" to true, "message" to if (users.isEmpty()) "No user found for this email" else "User found",
            "user" to users.map { obj("id" to it.long("id"), "userUniqueId" to it.str("userUniqueId"), "password" to it.str("password"), "userType" to it.str("userType")) })
    }

    open("GET", "app/google-signin-button-status") {
        val active = db.setting("googleSignInButtonActive") == "true"
        obj("success" to true, "message" to "Google sign-in is " + if (active) "enabled" else "disabled",
            "result" to obj("id" to 1, "isActive" to active, "isDeleted" to false, "createdAt" to db.setting("createdAt"), "updatedAt" to db.setting("createdAt")))
    }

    open("GET", "student/get-google-cloud-server-client-id-web") {
        obj("success" to true, "googleCloudServerClientIdWeb" to db.setting("googleCloudServerClientIdWeb"))
    }

    open("POST", "common/add-edit-device") { req ->
        val deviceId = req.need("device_id")
        val row = db.rows("devices").firstOrNull { it.str("device_id") == deviceId }
        val values = arrayOf("deviceToken" to req.s("deviceToken"), "latitude" to req.s("latitude"), "longitute" to req.s("longitute"),
            "userMasterId" to req.session?.user?.str("id"))
        if (row == null) {
            db.insert("devices", obj("device_id" to deviceId, *values))
            done("Device added")
        } else {
            db.update(row, *values)
            done("Device updated")
        }
    }

    open("POST", "common/forgot-password") { req ->
        val id = req.need("userUniqueId")
        val email = req.need("email")
        val type = req.s("userType")
        val user = db.rows("users").firstOrNull { it.str("userUniqueId").equals(id, true) && (type == null || it.str("userType") == type) }
            ?: throw HttpError(404, "User not found")
        if (!user.str("email").equals(email, true)) throw HttpError(400, "Email id does not match the user id")
        val newPassword = randomId("").take(8)
        db.update(user, "password" to newPassword)
        outbox(email, "Password reset", "Your new password for $id is $newPassword")
        done("A new password has been sent to your email id")
    }

    route("PATCH", "common/change-password") { req ->
        val s = req.user()
        val id = req.s("userUniqueId") ?: s.uniqueId
        if (!id.equals(s.uniqueId, true)) throw HttpError(403, "You can change only your own password")
        val password = req.need("password")
        if (password.length < 6) throw HttpError(400, "Password must have at least 6 characters")
        req.s("email")?.let { if (!it.equals(s.user.str("email"), true)) throw HttpError(400, "Email id does not match") }
        db.update(s.user, "password" to password)
        done("Password changed successfully")
    }

    open("GET", "admin/get-board-master") { master("boardMaster") }
    open("GET", "admin/get-grade-master") { master("gradeMaster") }
    open("GET", "admin/get-stream-master") { master("streamOrMediumMaster") }
    open("GET", "admin/all-states") { obj("success" to true, "result" to db.rows("stateMaster")) }
    open("GET", "admin/state-wise-district-city") { req ->
        val id = req.need("id")
        val state = db.must("stateMaster", id, "State")
        fun withState(t: String) = db.where(t, "stateMasterId" to id).map { it.deepCopy().also { r -> r.add("stateDetails", state) } }
        obj("success" to true, "cities" to withState("cityMaster"), "districts" to withState("districtMaster"))
    }

    open("GET", "app/app-student-board-medium") {
        val ins = db.setting("appInstituteMasterId")
        obj("success" to true, "message" to "Board and medium list",
            "instituteBoard" to db.expandAll(db.where("instituteBoardMapping", "instituteMasterId" to ins), 1),
            "instituteMedium" to db.expandAll(db.where("instituteStreamormediumMapping", "instituteMasterId" to ins), 1))
    }

    open("GET", "app/app-student-grade-by-section") { req ->
        val sections = db.where("sectionMaster", "instituteMasterId" to db.setting("appInstituteMasterId"),
            "boardMasterId" to req.need("boardMasterId"), "streamOrMediumMasterId" to req.need("streamOrMediumMasterId")).map { it.str("id") }
        val grades = db.rows("instituteGradeMaster").filter { it.str("sectionMasterId") in sections }
        obj("success" to true, "sectionGrade" to grades.map { obj("instituteGradeMasterId" to it.long("id"), "instituteGradeMasterDetails" to it) })
    }

    open("GET", "app/institute-wise-section-grade") { req ->
        val code = req.need("instituteId")
        val ins = db.rows("instituteMaster").firstOrNull { it.str("instituteId").equals(code, true) || it.str("id") == code }
            ?: throw HttpError(404, "Invalid institute code")
        val sections = db.where("sectionMaster", "instituteMasterId" to ins.str("id"))
        val grades = db.rows("instituteGradeMaster").filter { g -> sections.any { it.str("id") == g.str("sectionMasterId") } }
        obj("success" to true, "message" to "Institute found", "instituteMasterId" to ins.str("id"),
            "sectionData" to sections.map { obj("id" to it.long("id"), "sectionName" to it.str("sectionName")) },
            "gradeData" to grades.map { obj("gradeMasterId" to it.long("id"), "gradeName" to it.str("gradeName")) })
    }

    open("POST", "app/app-teacher-register") { req ->
        val email = req.need("email")
        if (db.rows("users").any { it.str("email").equals(email, true) && it.str("userUniqueId") != null })
            throw HttpError(409, "This email id is already registered")
        val ins = db.must("instituteMaster", req.need("instituteMasterId"), "Institute")
        val section = db.must("sectionMaster", req.need("sectionMasterId"), "Section")
        if (section.str("instituteMasterId") != ins.str("id")) throw HttpError(400, "Section does not belong to the institute")
        val t = JsonObject()
        for (k in listOf("email", "teacherName", "gender", "qualification", "joiningDate", "dob", "address", "city", "district", "state", "pincode", "contactNumber", "parmanentAddress", "profilePicture"))
            t.addProperty(k, req.s(k))
        t.addProperty("instituteMasterId", ins.long("id"))
        t.addProperty("sectionMasterId", section.long("id"))
        t.addProperty("isApproved", false)
        val row = db.insert("teacherMaster", t)
        val uid = nextUniqueId("T")
        row.addProperty("teacherId", uid)
        db.insert("users", obj("userType" to "T", "email" to email, "userUniqueId" to uid, "teacherMasterId" to row.long("id"), "status" to "pending"))
        outbox(email, "Teacher registration", "Your registration is waiting for approval by the section in-charge")
        obj("success" to true, "message" to "Registration successful. Your account will be activated after approval.")
    }

    // Student sign-up by e-mail OTP (U02/U04)
    open("POST", "app/app-student-send-otp") { req ->
        val email = req.need("email").trim()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw HttpError(400, "Please enter a valid email address")
        if (db.rows("users").any { it.str("email").equals(email, true) && it.str("userUniqueId") != null })
            throw HttpError(409, "This email id is already registered. Please login.")
        val user = db.rows("users").firstOrNull { it.str("email").equals(email, true) && it.str("status") == "otp" }
            ?: db.insert("users", obj("userType" to "S", "email" to email, "status" to "otp"))
        val otp = randomDigits(6)
        db.update(user, "otp" to otp, "otpVerified" to false)
        outbox(email, "Email verification", "Your OTP is $otp")
        obj("success" to true, "message" to "OTP sent to $email", "userId" to user.str("id"))
    }
    open("POST", "app/app-student-resend-otp") { req ->
        val user = db.rows("users").firstOrNull { it.str("id") == req.need("userId") && it.str("status") == "otp" }
            ?: throw HttpError(404, "No pending registration for this user")
        val otp = randomDigits(6)
        db.update(user, "otp" to otp, "otpVerified" to false)
        outbox(user.str("email"), "Email verification", "Your OTP is $otp")
        obj("success" to true, "message" to "OTP sent again to ${user.str("email")}", "userId" to user.str("id"))
    }
    open("POST", "app/app-student-validate-otp") { req ->
        val user = db.must("users", req.need("userId"), "User")
        if (user.str("otp") == null || user.str("otp") != req.need("otp")) throw HttpError(400, "Invalid OTP")
        db.update(user, "otpVerified" to true, "otp" to null)
        done("Email verified successfully")
    }
    open("POST", "app/app-student-generate-password") { req ->
        val user = db.must("users", req.need("userId"), "User")
        if (!user.bool("otpVerified")) throw HttpError(400, "Please verify your email id")
        if (user.str("userUniqueId") != null) throw HttpError(409, "Account already created for this email id")
        val st = db.insert("studentMaster", obj("studentName" to user.str("email")!!.substringBefore('@'), "email" to user.str("email"),
            "isApproved" to true, "sectionMasterId" to 0, "instituteMasterId" to 0, "instituteGradeMasterId" to 0, "instituteDivisionMasterId" to 0))
        val uid = nextUniqueId("S")
        st.addProperty("studentId", uid)
        val password = randomId("").take(8)
        db.update(user, "userUniqueId" to uid, "password" to password, "studentMasterId" to st.long("id"), "status" to "onboarding", "subscription_type" to "0")
        outbox(user.str("email"), "Your login", "User id $uid, password $password")
        obj("success" to true, "message" to "Account created. Your user id is $uid", "userId" to user.str("id"), "userUniqueId" to uid, "password" to password)
    }
    open("POST", "app/app-student-register-v3") { req ->
        val email = req.need("email")
        val user = req.s("userId")?.let { db.get("users", it) } ?: db.rows("users").firstOrNull { it.str("email").equals(email, true) }
        if (user == null || !user.bool("otpVerified")) throw HttpError(400, "Please verify your email id")
        if (user.str("studentMasterId") != null) throw HttpError(409, "This email id is already registered. Please login.")
        val password = req.need("password")
        val st = db.insert("studentMaster", obj("studentName" to req.need("studentName"), "dob" to req.s("dob"), "email" to email,
            "primaryContact" to req.s("primaryContact"), "boardMasterId" to req.s("boardMasterId"), "gradeMasterId" to req.s("gradeMasterId"),
            "streamOrMediumMasterId" to req.s("streamOrMediumMasterId"), "isApproved" to true, "sectionMasterId" to 0, "instituteMasterId" to 0,
            "instituteGradeMasterId" to 0, "instituteDivisionMasterId" to 0))
        val uid = nextUniqueId("S")
        st.addProperty("studentId", uid)
        db.update(user, "userUniqueId" to uid, "password" to password, "studentMasterId" to st.long("id"), "status" to "onboarding",
            "subscription_type" to (req.s("subscription_type") ?: "0"))
        obj("success" to true, "message" to "Registered successfully. Your user id is $uid", "newStudent" to obj("id" to user.long("id")))
    }
    open("PATCH", "app/success-app-student-register") { req ->
        val user = db.must("users", req.need("userId"), "User")
        if (db.where("paymentOrders", "userMasterId" to user.str("id"), "status" to "paid").isEmpty() && currentSubscription(user.str("id")) == null)
            throw HttpError(402, "No paid subscription found for this registration")
        db.update(user, "status" to "active")
        done("Registration completed")
    }
    open("DELETE", "app/failed-app-student-register") { req ->
        val user = db.must("users", req.need("userId"), "User")
        db.where("paymentOrders", "userMasterId" to user.str("id"), "status" to "created").forEach { db.update(it, "status" to "failed") }
        if (currentSubscription(user.str("id")) == null) db.update(user, "status" to "payment_failed")
        done("Registration payment marked as failed")
    }

    route("PUT", "student/add-edit-student-location") { req ->
        val user = userFor(req.s("userUniqueId")) ?: req.user().user
        val loc = db.rows("studentLocations").firstOrNull { it.str("userMasterId") == user.str("id") }
            ?: db.insert("studentLocations", obj("userMasterId" to user.long("id")))
        db.update(loc, "latitude" to req.need("latitude"), "longitute" to req.need("longitute"))
        done("Location saved")
    }

    route("POST", "common/refresh-device-token") { req ->
        val s = req.user()
        db.update(s.user, "deviceToken" to req.need("deviceToken"), "versionCode" to req.s("versionCode"))
        done("Device token updated", flag = false) // flag true tells the app to log out
    }

    open("GET", "common/current-date-and-time") {
        obj("currentDateAndTime" to java.time.OffsetDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

    route("GET", "common/about-us") { obj("success" to true, "message" to "About us", "result" to db.rows("aboutUs")) }

    route("GET", "student/me-student") { req ->
        val st = studentOf(req, "studentId")
        obj("success" to true, "result" to studentProfile(st, userOfStudent(st.str("id")) ?: req.user().user))
    }

    route("PUT", "student/update-student-profile") { req ->
        val st = studentOf(req, "studentId")
        val name = req.need("studentName")
        val phone = req.need("primaryContact")
        if (!Regex("^\\d{10}$").matches(phone)) throw HttpError(400, "Mobile number must be of 10 digits")
        db.update(st, "studentName" to name, "primaryContact" to phone)
        done("Profile updated successfully")
    }

    route("POST", "common/edit-profile-picture") { req ->
        val pic = req.need("profilePicture")
        val row = if (req.s("userType") == "T" || req.user().userType == "T") teacherOf(req, "teacherId") else studentOf(req, "studentId")
        db.update(row, "profilePicture" to pic)
        done("Profile picture updated")
    }

    route("POST", "common/uploadimage") { req -> obj("url" to storeUpload(req)) }
    route("POST", "common/uploadfile-v2") { req -> obj("success" to true, "message" to "File uploaded", "result" to storeUpload(req)) }

    // The stand-in's mailbox (OTP and password mails), for tests and manual runs; the app never calls it.
    open("GET", "dev/outbox") { req ->
        obj("success" to true, "result" to db.rows("outbox").filter { Db.matches(it, "to" to req.s("to")) })
    }

    open("GET", "files/{name}") { req ->
        val f = db.rows("files").firstOrNull { it.str("name") == req.need("name") } ?: throw HttpError(404, "File not found")
        // A remote file takes a moment to arrive: the app's download rows look for the local copy right after they start
        // a download, and mark and record the book only while it is not there yet.
        Thread.sleep(200)
        val bytes = f.str("base64")?.let { java.util.Base64.getDecoder().decode(it) } ?: (f.str("text") ?: "").toByteArray()
        RawBody(f.str("contentType") ?: "application/octet-stream", bytes)
    }
}

/** Saves the request's uploaded file and answers its URL. */
fun Backend.storeUpload(req: Req): String {
    val up = req.files.values.firstOrNull() ?: throw HttpError(400, "No file uploaded")
    if (up.bytes.isEmpty()) throw HttpError(400, "The uploaded file is empty")
    val safe = up.fileName.replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
    val name = "${db.nextId("files")}_$safe"
    db.insert("files", obj("name" to name, "contentType" to up.contentType, "base64" to java.util.Base64.getEncoder().encodeToString(up.bytes),
        "uploadedBy" to req.session?.user?.str("id")))
    return fileUrl(name)
}

/** {success,message,total,result} of a master table's active rows. */
fun Backend.master(table: String): JsonObject {
    val rows = db.rows(table).filter { !it.bool("isDeleted") }
    return obj("success" to true, "message" to "List fetched", "total" to rows.size, "result" to rows)
}
