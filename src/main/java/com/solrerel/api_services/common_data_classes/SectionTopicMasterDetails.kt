/*
 * Carries one section topic: its id, name, active and deleted flags, created and updated values as
 * strings, and linked ids. The institute subject id is typed Any?, so it also accepts null.
 */
package com.solrerel.api_services.common_data_classes

data class SectionTopicMasterDetails(
    val id: Long,
    val sectionTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val sectionSyllabusStructureMasterId: Long,
    val sectionLessonMasterId: Long,
    val instituteSubjectMasterId: Any?
)
