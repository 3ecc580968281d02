/*
 * Bundles an integer id with grade, division, subject and academic-year detail objects in
 * read-only properties.
 */
package com.solrerel.ui.teacher_login.data_classes

/**
 * As a data class, equals, hashCode and copy cover all five constructor properties.
 */
data class TeacherProfile(
    val id:Int,
    val instituteGradeMasterDetails: GradeMasterDetails,
    val instituteDivisionMasterDetails: DivisionMasterDetails,
    val instituteSubjectMasterDetails: SubjectMasterDetails,
    val academicYearMasterDetails: AcademicYearMasterDetails
)
