/*
 * Describes one teaching plan record: timestamps, details text, active and deleted flags, three
 * master ids, and nested details objects for each.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminViewTeachingPlanItem(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val syllabusStructureMasterId: Long,
    val lessonMasterId: Long,
    val subjectMasterId: Long,
    val AiTeachingPlanSyllabusStructureMasterDetails: AiTeachingPlanSyllabusStructureMasterDetailsResponseAdminViewTeachingPlanItem,
    val AiTeachingPlanLessonMasterDetails: AiTeachingPlanLessonMasterDetailsResponseAdminViewTeachingPlanItem,
    val subjectMasterDetails: SubjectMasterDetailsResponseAdminViewTeachingPlanItem,
)
