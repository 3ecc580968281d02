/*
 * Same fields as InstituteSubTopicMasterDetails except that instituteMasterId is a Long rather
 * than a String, so a value of one class cannot stand in for the other.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubTopicMasterDetailsResponseContentBookVideoListInstitute(
        val id: Long,
        val instituteSubTopicName: String,
        val details: String,
        val isActive: Boolean,
        val isDeleted: Boolean,
        val createdAt: String,
        val updatedAt: String,
        val instituteMasterId: Long,
        val instituteSyllabusStructureMasterId: Long,
        val instituteLessonMasterId: Long,
        val instituteTopicMasterId: Long,
        val instituteSubjectMasterId: Long
)
