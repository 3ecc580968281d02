/*
 * Holds one institute topic with the same fields, types and order as
 * InstituteTopicMasterDetailsResponseContentBookVideoListInstitute, yet instances of the two types
 * never compare equal.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteTopicMasterDetailsResponseInsGetSubTopicMasterList(
    val id: Long,
    val instituteTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteSyllabusStructureMasterId: Long,
    val instituteLessonMasterId: Long,
    val instituteSubjectMasterId: Long
)
