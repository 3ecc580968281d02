/*
 * Immutable record that links a teacher to a grade, division, subject and academic year by id,
 * with teacher and grade detail objects attached.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Division, subject and academic year appear only as ids, with no detail objects.
 */
data class ResultResponseTeacherGetStudentSubjectWiseTeacher(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val teacherMasterId: Long,
    val instituteGradeMasterId: Long,
    val instituteDivisionMasterId: Long,
    val instituteSubjectMasterId: Long,
    val academicYearMasterId: Long,

    val teacherMasterDetails: TeacherMasterDetailsResponseTeacherGetStudentSubjectWiseTeacher,

    val instituteGradeMasterDetails: InstituteGradeMasterDetailsResponseTeacherGetStudentSubjectWiseTeacher
)
