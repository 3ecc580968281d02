/*
 * Pairs a success flag and message with an institute id and two lists, sections and grades, each
 * modelled by a nested class.
 */
package com.solrerel.ui.signup_teacher.data_classes

data class ResponseSectionClassFromInstituteCode(
    val success: Boolean,
    val message: String,
    val instituteMasterId: String,
    val sectionData: List<SectionData>,
    val gradeData: List<GradeData>
) {
    data class SectionData(
        val id: Int,
        val sectionName: String
    )

    /**
     * gradeMasterId is nullable, unlike SectionData.id, so a grade can arrive without an id.
     */
    data class GradeData(
        val gradeMasterId: Int?,
        val gradeName: String
    )
}
