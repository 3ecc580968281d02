/*
 * Holds app-wide fixed values: single-letter user type codes, board and menu ids kept as strings,
 * paging sizes, folder and table names, and network and date-picker limits.
 */
package com.solrerel.utils

object Constants {

    const val IS_SECTION_APP_ABS = false


    /**
     * Each entry carries its numeric code, read through value.
     */
    enum class SubscriptionType(val value: Int) {
        INSTITUTE_REGISTERED(4),
    }

    const val NETWORK_TIMEOUT = 100L
    const val DATABASE_NAME = "app_database"
    /**
     * Page sizes are kept as strings, so they are passed along as text, not numbers.
     */
    const val PER_PAGE_LOAD = "20"
    const val PER_PAGE_LOAD_ANNOUNCEMENTS = "1000"

    // Common
    const val RAZORPAY_KEY_SANDBOX = "RAZORPAY_TEST_KEY_PLACEHOLDER"
    const val RAZORPAY_KEY_LIVE = "RAZORPAY_LIVE_KEY_PLACEHOLDER"
    /**
     * User roles are compared as these one-letter codes.
     */
    const val USER_TYPE_ADMIN = "A"
    const val USER_TYPE_INSTITUTE = "I"
    const val USER_TYPE_TEACHER = "T"
    const val USER_TYPE_STUDENT = "S"
    const val USER_TYPE_SECTION = "B"
    const val USER_TYPE_PARENT = "P"

    const val STATE_BOARD_ID = "1"
    const val CBSE_BOARD_ID = "2"

    const val IS_STORE_APP = "1"

    const val FOLDER_NAME_IMAGE = "images"
    const val FOLDER_NAME_PDF = "pdfs"

    /**
     * Years back the birth-date picker opens, one value for students and one for teachers.
     */
    const val MINIMUM_DOB_STUDENT_CALENDAR_OPEN_YEARS_BACK = 4
    const val MINIMUM_DOB_TEACHER_CALENDAR_OPEN_YEARS_BACK = 18

    const val RENEW_SUBSCRIPTION_MENU_SHOW_AFTER_X_DAYS = 30

    /**
     * Menu items are keyed by string ids "1" to "25", one per entry, so comparisons must use
     * value, not the enum name or ordinal.
     */
    enum class SideMenuIds(val value: String) {
        PROFILE("1"),
        RENEW_SUBSCRIPTION("2"),
        SEARCH("3"),
        MY_CLASS("4"),
        HOMEWORK("5"),
        DAY_OVERVIEW("6"),
        DAILY_ACTIVITY("7"),
        DAILY_PRESENTY("8"),
        STUDY_RESOURCES("9"),
        TEACHER_NOTES("10"),
        TEACHER_VIDEOS("11"),
        ANNOUNCEMENTS("12"),
        HOSTEL_ANNOUNCEMENTS("13"),
        DPP("14"),
        DSS("15"),
        EXAM_SCHEDULE("16"),
        RESULTS("17"),
        SYNC_RESULTS("18"),
        ABOUT_US("19"),
        PRIVACY_POLICY("20"),
        DISCLAIMER("21"),
        UPDATE_PASSWORD("22"),
        ONLINE_CLASS("23"),
        UPGRADE_SUBSCRIPTION("24"),
        PAYMENTS_HISTORY("25")
    }

    const val BASE_URL = "https://api.app-backend.example/"

    /**
     * Names of the local tables, used wherever those tables are declared or queried.
     */
    const val TABLE_NAME_DOWNLOADED_PDFS_METADATA = "downloaded_pdfs_metadata"
    const val TABLE_NAME_OFFLINE_EXAMS = "offline_exams"
    const val TABLE_NAME_EXAM_CACHED_Q_ANS = "exam_cached_q_an_table"
    const val TABLE_NAME_DOWNLOADED_REFERENCE_BOOKS_METADATA = "downloaded_reference_books_metadata"
}
