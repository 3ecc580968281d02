/*
 * Holds one section sub-topic record: its name and details text, active and deleted flags,
 * timestamps kept as strings, and six numeric ids alongside six nested details objects.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * Every property is non-null, so each nested details object must be supplied at construction;
 * equality and copy cover all properties.
 */
data class SectionDetails(
    val id: Int,
    val sectionSubTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val sectionMasterId: Int,
    val sectionSyllabusStructureMasterId: Int,
    val sectionLessonMasterId: Int,
    val sectionTopicMasterId: Int,
    val instituteSubjectMasterId: Int,
    val instituteMasterDetails: InstituteMasterDetailsTwo,
    val sectionMasterDetails: SectionMasterDetails,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetails,
    val sectionLessonMasterDetails: SectionLessonMasterDetails,
    val sectionTopicMasterDetails: SectionTopicMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsTwo
)
