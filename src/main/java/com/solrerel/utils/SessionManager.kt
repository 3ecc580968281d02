/*
 * Persists the logged-in user's session and assorted app flags in Android SharedPreferences, split
 * over three private preference files: a main one for session, profile, subscription, exam and UI
 * state, one for the Firebase device token, and one for the set of checked notification ids. Login
 * code writes a session through saveSessionStudent or saveSessionTeacher, which store ids, token,
 * type, credentials and the raw login JSON. Readers such as getStudentAllLoginInfo later parse
 * that JSON back with Gson, so they depend on the matching save having run first. Every write uses
 * an editor with apply(), so in-memory values change at once while the disk write happens in the
 * background.
 */
package com.solrerel.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrerel.ui.student_login.data_classes.ResponseLoginStudent
import com.solrerel.ui.student_login.data_classes.StudentProfile
import com.solrerel.ui.student_login.data_classes.Subject
import com.solrerel.ui.teacher_login.data_classes.ResponseLoginTeacher
import com.solrerel.ui.teacher_login.data_classes.TeacherProfile
import com.solrerel.ui.teacher_login_profile_info_select.data_classes.ResponseTeacherProfile
import org.json.JSONObject
import java.util.Locale

/**
 * Kotlin object, so there is a single instance and no cached state; every method reopens its
 * preference file from the Context passed in, so any Context of the app reaches the same data.
 */
object SessionManager {
    /**
     * The three file names keep session data apart from the Firebase token and the
     * checked-notification set, which is why clearing the main file in logout leaves those two
     * untouched.
     */
    private const val SHARED_PREF_NAME = "exam_ninja_shared_prefs"
    private const val SHARED_PREF_NAME_FOR_FIREBASE_TOKEN = "exam_ninja_shared_prefs_for_firebase_token"
    private const val SHARED_PREF_NAME_FOR_NOTIFICATIONS_CHECKED = "exam_ninja_shared_prefs_for_notifications_checked"
    private const val NOTIFICATION_IDS_CHECKED = "notification_ids_checked"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_USER_TOKEN = "user_token"
    private const val KEY_USER_TYPE = "user_type"
    private const val KEY_USER_ALL_LOGIN_INFO_JSON_STR = "user_all_login_info_json_str"
    private const val KEY_TEACHER_ALL_PROFILE_INFO = "teacher_all_profile_info"
    private const val KEY_USER_LOGIN_ID = "user_login_id"
    private const val KEY_USER_LOGIN_PASSWORD = "user_login_password"
    private const val KEY_SIDE_MENUS_SHOW = "key_side_menus_show"
    private const val KEY_PROFILE_PIC = "profile_pic"
    private const val KEY_DEVICE_TOKEN_FOR_FIREBASE_NOTIFICATIONS = "device_token_for_firebase_notifications"
    private const val KEY_TEACHER_PROFILE_ID = "teacher_profile_id"
    private const val KEY_PARENT_LOGGED_IN_STATUS = "parent_logged_in_status"
    private const val KEY_SUBSCRIPTION_TYPE = "subscription_type"
    private const val KEY_SUBSCRIPTION_END_DATE = "subscription_end_date"
    private const val KEY_SUBSCRIPTION_NAME = "subscription_name"
    private const val CURRENT_EXAM_END_TIME = "current_exam_end_time"
    private const val CURRENT_EXAM_END_TIME_FOR_ACCESSIBILITY = "current_exam_end_time_for_accessibility"
    private const val KEY_EXAM_MINIMIZE_COUNT = "exam_minimize_count"
    private const val SHOW_TAGS_GRID = "show_tags_grid"
    private const val KEY_LAST_RUN = "last_run"
    private const val KEY_LAST_TOKEN_UPDATE = "last_token_update"
    private const val KEY_STUDENT_SHOW_STUDY_MATERIAL = "key_student_show_study_material"



    /**
     * Stores which teacher profile is active; getSelectedProfileTeacher matches this id against
     * the list saved by saveAllTeacherProfiles.
     */
    fun saveSessionProfileTeacherId(context: Context, profileId: Int) {
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putInt(KEY_TEACHER_PROFILE_ID, profileId)
        editor.apply()
    }

    /**
     * The whole response is serialized with Gson and stored as one string, so a later call
     * replaces the previous list completely.
     */
    fun saveAllTeacherProfiles(context: Context, responseTeacherProfile: ResponseTeacherProfile) {
        val gson = Gson()
        val allTeacherInfoJsonStr = gson.toJson(responseTeacherProfile)
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_TEACHER_ALL_PROFILE_INFO, allTeacherInfoJsonStr)
        editor.apply()
    }

    fun getTeacherAllProfiles(context: Context): List<TeacherProfile> {
        val sharedPreferences = getSharedPreferences(context)
        val allJsonStringPrefInfo = sharedPreferences.getString(KEY_TEACHER_ALL_PROFILE_INFO,null)
        val gson = Gson()
        // Gson returns null for a null input string, which is the case when no profiles were ever
        // saved; the next line turns that into an empty list.
        val responseTeacherProfiles = gson.fromJson(allJsonStringPrefInfo, ResponseTeacherProfile::class.java)
        responseTeacherProfiles ?: return emptyList()
        return responseTeacherProfiles.result
    }

    fun getSelectedProfileTeacher(context: Context):TeacherProfile{
        val reTeacherProfiles = getTeacherAllProfiles(context)
        val sessionProfileTeacherId = getSessionProfileTeacherId(context)
        // indexOfFirst yields -1 when no profile has the stored id, including when no id was saved
        // and the default -1 is read.
        val selectedProfileTeacher =
            reTeacherProfiles.indexOfFirst { it.id == sessionProfileTeacherId }
        // getOrElse turns an index of -1 into the first profile, so a missing or stale id falls
        // back to the first entry; with an empty profile list first() throws
        // NoSuchElementException, so at least one saved profile is required.
        return reTeacherProfiles.getOrElse(selectedProfileTeacher) { reTeacherProfiles.first() }
    }

    /**
     * Builds a "grade - division - subject" label from the selected profile, upper-casing only the
     * first character of each part and leaving the rest as stored.
     */
    fun getSelectedProfileTeacherLabel(context: Context): String {
        var gradeName = getSelectedProfileTeacher(context).instituteGradeMasterDetails.gradeName
        // The emptiness check guards gradeName[0]; an empty part stays empty and leaves a bare
        // separator in the label.
        if (gradeName.isNotEmpty()) {
            gradeName =
                gradeName[0].let { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() } + gradeName.substring(1)
        }

        var division = getSelectedProfileTeacher(context).instituteDivisionMasterDetails.divisionName
        if (division.isNotEmpty()) {
            division =
                division[0].let { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() } + division.substring(1)
        }


        var subjectName = getSelectedProfileTeacher(context).instituteSubjectMasterDetails.subjectName
        if (subjectName.isNotEmpty()) {
            subjectName =
                subjectName[0].let { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() } + subjectName.substring(1)
        }
        // Example: grade "grade 5", division "a", subject "maths" give "Grade 5 - A - Maths";
        // "10th" keeps its leading digit unchanged because isLowerCase is false for it.
        return "$gradeName - $division - $subjectName"
    }

    /**
     * Returns -1 when no profile has been chosen, which getSelectedProfileTeacher treats as "use
     * the first profile".
     */
    fun getSessionProfileTeacherId(context: Context):Int {
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getInt(KEY_TEACHER_PROFILE_ID, -1)
    }

    fun saveSessionTeacher(
        context: Context,
        userId: String,
        userToken: String,
        userType: String,
        allLoginDataStr: String,
        userLoginId: String,
        userLoginPassword: String,
        profilePic: String
    ) {
        // The login JSON is stored exactly as received, without parsing, unlike
        // saveSessionStudent; getTeacherAllLoginInfo parses it later.
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_USER_ID, userId)
        editor.putString(KEY_USER_TOKEN, userToken)
        editor.putString(KEY_USER_TYPE, userType)
        editor.putString(KEY_USER_ALL_LOGIN_INFO_JSON_STR, allLoginDataStr)
        editor.putString(KEY_USER_LOGIN_ID, userLoginId)
        editor.putString(KEY_USER_LOGIN_PASSWORD, userLoginPassword)
        editor.putString(KEY_PROFILE_PIC, profilePic)
        editor.apply()
        // Logs only the length of the login JSON, not its content.
        Utils.log("444444444:",":${allLoginDataStr.length}")
    }
    fun saveCurrentExamEndTime(context: Context,eTime:String){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CURRENT_EXAM_END_TIME, eTime)
        editor.apply()
    }
    fun saveCurrentExamEndTimeForAccessibility(context: Context,eTime:String){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CURRENT_EXAM_END_TIME_FOR_ACCESSIBILITY, eTime)
        editor.apply()
    }
    /**
     * Returns an empty string when no end time has been saved.
     */
    fun getCurrentExamEndTime(context: Context):String{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(CURRENT_EXAM_END_TIME, "").toString()
    }
    fun getCurrentExamEndTimeForAccessibility(context: Context):String{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(CURRENT_EXAM_END_TIME_FOR_ACCESSIBILITY, "").toString()
    }
    /**
     * Written to the separate Firebase file, so the device token outlives logout.
     */
    fun saveFireBaseDeviceToken(token: String,context: Context) {
        val sharedPreferences = getSharedPreferencesForFirebaseToken(context)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_DEVICE_TOKEN_FOR_FIREBASE_NOTIFICATIONS,token)
        editor.apply()
    }

    fun getFirebaseDeviceToken(context: Context):String{
        val sharedPreferences = getSharedPreferencesForFirebaseToken(context)
         return sharedPreferences.getString(KEY_DEVICE_TOKEN_FOR_FIREBASE_NOTIFICATIONS,"").toString()
    }

    fun saveParentStatusIfLoggedInAsParent(context: Context,status:Boolean){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_PARENT_LOGGED_IN_STATUS,status)
        editor.apply()
    }
    /**
     * Defaults to false when no status has been saved or after logout.
     */
    fun getParentStatusIfLoggedInAsParent(context: Context):Boolean{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getBoolean(KEY_PARENT_LOGGED_IN_STATUS,false)
    }

    fun saveSubscriptionEndDate(context: Context,subEndDate:String){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_SUBSCRIPTION_END_DATE,subEndDate)
        editor.apply()
    }

    /**
     * Returns an empty string, not null, when no end date is stored.
     */
    fun getSubscriptionEndDate(context: Context):String?{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(KEY_SUBSCRIPTION_END_DATE,"")
    }

    fun saveSubscriptionName(context: Context,subscriptionName: String) {
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_SUBSCRIPTION_NAME, subscriptionName)
        editor.apply()
    }

    fun saveSessionStudent(
        context: Context,
        userId: String,
        userToken: String,
        userType: String,
        userAllInfoJsonStr: String,
        profilePic: String,
        userLoginId: String,
        userLoginPassword: String,
        subscriptionType: String
    ) {
        val sharedPreferences = getSharedPreferences(context)
        // Parsing here makes the method throw JSONException on a string that is not a JSON object,
        // before anything is put in the editor, so a bad login response stores nothing.
        val allJsonInfo = JSONObject(userAllInfoJsonStr)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_USER_ID, userId)
        editor.putString(KEY_USER_TOKEN, userToken)
        editor.putString(KEY_USER_TYPE, userType)
        // Saves the JSONObject's re-serialized text, which getStudentAllLoginInfo later reads back
        // with Gson.
        editor.putString(KEY_USER_ALL_LOGIN_INFO_JSON_STR, "$allJsonInfo")
        editor.putString(KEY_PROFILE_PIC, profilePic)
        editor.putString(KEY_USER_LOGIN_ID, userLoginId)
        editor.putString(KEY_USER_LOGIN_PASSWORD, userLoginPassword)
        // toInt() throws NumberFormatException on a non-numeric type; since apply() has not run
        // yet, none of the fields above are stored in that case. Example: "2" is kept as the Int 2
        // and read back by getAppRegisteredStudentSubscriptionType.
        editor.putInt(KEY_SUBSCRIPTION_TYPE, subscriptionType.toInt())
        editor.apply()
    }

    fun isLoggedIn(context: Context): Boolean {
        val sharedPreferences = getSharedPreferences(context)
        val userId = sharedPreferences.getString(KEY_USER_ID, null)
        val token = sharedPreferences.getString(KEY_USER_TOKEN, null)
        // Both the user id and token must be present and non-empty; either one missing or blank
        // counts as logged out.
        return !userId.isNullOrEmpty() && !token.isNullOrEmpty()
    }

    fun getUserId(context: Context): String? {
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(KEY_USER_ID, "")
    }

    fun getUserProfilePic(context: Context):String?{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(KEY_PROFILE_PIC, "")
    }

    fun saveUserProfilePic(context: Context, profilePicUrl: String) {
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_PROFILE_PIC, profilePicUrl)
        editor.apply()
    }

    fun saveLastRun(context: Context,lastRun:Long){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putLong(KEY_LAST_RUN, lastRun)
        editor.apply()
    }

    fun getUserLoginId(context: Context): String? {
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(KEY_USER_LOGIN_ID, null)
    }

    fun getLastRun(context: Context):Long {
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getLong(KEY_LAST_RUN, -1)
    }
    /**
     * Returns null when no password has been stored, for example after logout.
     */
    fun getUserLoginPassword(context: Context): String? {
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(KEY_USER_LOGIN_PASSWORD, null)
    }

    fun getUserToken(context: Context): String? {
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(KEY_USER_TOKEN, null)
    }

    fun getUserType(context: Context): String? {
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(KEY_USER_TYPE, null)
    }

    fun getUserLoginAllJsonStrInfo(context: Context):String? {
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(KEY_USER_ALL_LOGIN_INFO_JSON_STR, null)
    }

    fun logout(context: Context) {
        val sharedPreferences = getSharedPreferences(context)
        // clear() empties only the main preference file, removing session, profiles, subscription,
        // exam times, minimize count and UI flags; the Firebase token and checked notification ids
        // remain.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Every student getter below re-parses the full stored login JSON on each call, so each
     * depends on saveSessionStudent having stored it.
     */
    fun getStudentProfile(context: Context):StudentProfile{
        val responseLoginStudent = getStudentAllLoginInfo(context)
       return  responseLoginStudent.studentProfiles
    }

    fun getStudentGradeName(context: Context):String{
         val responseLoginStudent = getStudentAllLoginInfo(context)
        return responseLoginStudent.studentProfiles.instituteGradeMasterDetails.gradeName
    }

    fun getStudentName(context: Context):String{
        val responseLoginStudent = getStudentAllLoginInfo(context)
        // Falls back to a fixed label when the parsed profile has no student name.
        return responseLoginStudent.studentProfiles.studentName ?: "App registered student"
    }

    fun getStudentId(context: Context):String{
        val responseLoginStudent = getStudentAllLoginInfo(context)
        var studentId = ""
        // Any exception while reading the id is printed and the method then returns an empty
        // string instead of throwing.
        try {
            studentId = responseLoginStudent.studentProfiles.studentId
        }catch (e:Exception){
            e.printStackTrace()
        }
        return studentId
    }

    fun getStudentSubjects(context: Context):List<Subject>{
        val responseLoginStudent = getStudentAllLoginInfo(context)
        return responseLoginStudent.subjects
    }

    /**
     * Deserializes whatever was saved under the login JSON key as a student response, so calling
     * it after a teacher login parses teacher JSON into the student type.
     */
    fun getStudentAllLoginInfo(context: Context):ResponseLoginStudent{
        val allJsonStringPrefInfo = getUserLoginAllJsonStrInfo(context)

        val gson = Gson()
        return gson.fromJson(allJsonStringPrefInfo, ResponseLoginStudent::class.java)
    }
    /**
     * Same stored JSON as the student reader, parsed into the teacher response type instead.
     */
    fun getTeacherAllLoginInfo(context: Context):ResponseLoginTeacher{
        val allJsonStringPrefInfo = getUserLoginAllJsonStrInfo(context)
        val gson = Gson()
        return  gson.fromJson(allJsonStringPrefInfo, ResponseLoginTeacher::class.java)
    }

    /**
     * MODE_PRIVATE keeps each file readable only by this app.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
    }
    private fun getSharedPreferencesForFirebaseToken(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            SHARED_PREF_NAME_FOR_FIREBASE_TOKEN,
            Context.MODE_PRIVATE
        )
    }
    private fun getSharedPreferencesForNotificationsChecked(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            SHARED_PREF_NAME_FOR_NOTIFICATIONS_CHECKED,
            Context.MODE_PRIVATE
        )
    }

    fun getNotificationIdsChecked(context: Context): Set<String> {
        val sharedPreferences = getSharedPreferencesForNotificationsChecked(context)
        // Falls back to an empty set both when the key is missing and when the platform returns
        // null.
        return sharedPreferences.getStringSet(NOTIFICATION_IDS_CHECKED, mutableSetOf()) ?: mutableSetOf()
    }

    fun saveNotificationIdChecked(context: Context, id: String) {
        val sharedPreferences = getSharedPreferencesForNotificationsChecked(context)
        val editor = sharedPreferences.edit()
        // Android's getStringSet result must not be modified in place, so the set is copied before
        // adding; adding an id already present leaves the stored set unchanged.
        val currentSet = getNotificationIdsChecked(context).toMutableSet()
        currentSet.add(id)
        editor.putStringSet(NOTIFICATION_IDS_CHECKED, currentSet)
        editor.apply()
    }

    /**
     * True only for ids previously passed to saveNotificationIdChecked; the set survives logout.
     */
    fun checkIfNotificationIdIsAlreadyCheckedOrNot(context: Context, id: String): Boolean {
        val currentSet = getNotificationIdsChecked(context)
        return currentSet.contains(id)
    }

    fun saveShowTagsGrid(context: Context,showGrid:Boolean){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_TAGS_GRID,showGrid)
        editor.apply()
    }
    fun getShowTagsGrid(context: Context):Boolean{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getBoolean(SHOW_TAGS_GRID,false)
    }

    /**
     * Returns -1 when no subscription type was stored, for example for a teacher session or after
     * logout.
     */
    fun getAppRegisteredStudentSubscriptionType(context: Context):Int{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getInt(KEY_SUBSCRIPTION_TYPE,-1)
    }

    fun getStudentSubscriptionName(context: Context):String?{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(KEY_SUBSCRIPTION_NAME,"")
    }

    /**
     * The minimize counter starts at 0 and is reset by logout, resetExamMinimizeCount, or the
     * increment method on its second call.
     */
    fun getExamMinimizeCount(context: Context):Int{
        return getSharedPreferences(context).getInt(KEY_EXAM_MINIMIZE_COUNT,0)
    }
    fun setExamMinimizeCount(context: Context,count:Int){
        getSharedPreferences(context).edit().putInt(KEY_EXAM_MINIMIZE_COUNT,count).apply()
    }
    fun resetExamMinimizeCount(context: Context){
        getSharedPreferences(context).edit().putInt(KEY_EXAM_MINIMIZE_COUNT,0).apply()
    }

    //if the stored count is below 1, increment it and return false; otherwise reset it and return true,
    fun incrementExamMinimizeCountAndReturnCountToThreeStatus(context: Context):Boolean{
        // Worked trace: stored 0 gives false and stores 1; the next call sees 1, resets to 0 and
        // returns true; the call after that returns false again, so true comes on every second
        // call.
        var count = getExamMinimizeCount(context)
        if(count<1){
            count++
            setExamMinimizeCount(context,count)
            return false
        }else{
            resetExamMinimizeCount(context)
            return true
        }
    }

    fun saveLastTokenUpdateTimestamp(context: Context) {
        // Records the wall-clock time in milliseconds, the reference point shouldUpdateToken
        // compares against.
        getSharedPreferences(context).edit().putLong(KEY_LAST_TOKEN_UPDATE, System.currentTimeMillis()).apply()
    }

    fun shouldUpdateToken(context: Context): Boolean {
        val lastUpdateTimestamp = getLastTokenUpdateTimestamp(context)
        val currentTimestamp = System.currentTimeMillis()
        // 1,800,000 ms; the product fits in an Int and is widened when compared with the Long
        // difference.
        val halfHourInMillis = 30 * 60 * 1000 // 30 minutes in milliseconds
        // With the default timestamp of 0 (never updated) this is always true. Example: an update
        // 10 minutes ago gives 600,000, not above 1,800,000, so false; exactly 30 minutes is also
        // false because the test is strictly greater.
        return currentTimestamp - lastUpdateTimestamp > halfHourInMillis
    }

    /**
     * Returns 0 when no update has been recorded, which makes shouldUpdateToken ask for an update.
     */
    fun getLastTokenUpdateTimestamp(context: Context): Long {
        return getSharedPreferences(context).getLong(KEY_LAST_TOKEN_UPDATE, 0)
    }

    //save the condition for showing,hiding study material for students,
    fun saveStudentStudyMaterialShowStatus(context: Context,showStatus: String){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_STUDENT_SHOW_STUDY_MATERIAL,showStatus)
        editor.apply()
    }
    fun getStudentStudyMaterialShowStatus(context: Context): String{
        // "N" is returned both when the key is absent and when getString gives null.
        return getSharedPreferences(context).getString(KEY_STUDENT_SHOW_STUDY_MATERIAL,"N") ?: "N"
    }


    //storing and retrieving the list of side menus to show


    fun saveSideMenusShowList(context: Context, listString: List<String>) {
        // The list is stored as one JSON array string under a single key, replacing any earlier
        // list.
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()

        val gson = Gson()
        val jsonString = gson.toJson(listString)

        editor.putString(KEY_SIDE_MENUS_SHOW, jsonString)
        editor.apply()



    }

    fun getSideMenusShowList(context: Context) : List<String> {
        val sharedPreferences = getSharedPreferences(context)
        val gson = Gson()
        val jsonString = sharedPreferences.getString(KEY_SIDE_MENUS_SHOW, "")

        // TypeToken keeps the generic List<String> type so Gson can rebuild the list with string
        // elements.
        val type = object : TypeToken<List<String>>() {}.type

        // Parses the JSON array text written by saveSideMenusShowList back into a list of strings.
        return gson.fromJson(jsonString ?: "", type)


    }



}
