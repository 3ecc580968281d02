/*
 * Holds one section subtopic record: its name, details text, active and deleted flags and string
 * timestamps, plus the numeric ids of its institute, section, syllabus structure, lesson, topic
 * and subject, each alongside a nested details object.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * nested detail objects; all properties are read-only and non-null.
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
