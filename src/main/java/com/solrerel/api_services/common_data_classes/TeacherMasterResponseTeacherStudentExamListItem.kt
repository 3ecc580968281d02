/*
 * Carries only a teacher's name as one non-null, immutable string.
 */
package com.solrerel.api_services.common_data_classes

data class TeacherMasterResponseTeacherStudentExamListItem(
    val teacherName: String
)
