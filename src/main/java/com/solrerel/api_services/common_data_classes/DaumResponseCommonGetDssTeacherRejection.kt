/*
 * Holds one rejection record: its reason and DSS type, a timestamp, and nested student, teacher
 * and DSS master details, all non-null.
 */
package com.solrerel.api_services.common_data_classes

data class DaumResponseCommonGetDssTeacherRejection(
    val createdAt: String,
    val id: Long,
    val rejectReason: String,
    val dssType: String,
    val studentMasterDetails: StudentMasterDetailsResponseCommonGetDssTeacherRejection,
    val teacherMasterDetails: TeacherMasterDetailsResponseCommonGetDssTeacherRejection,
    val dssMasterDetails: DssMasterDetailsResponseCommonGetDssTeacherRejection
)
