/*
 * Same fields, types and order as SubTopicMasterDetails, but a separate type, so converting
 * between them means copying each field.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterDetailsIns(
    val `id`: Long,
    val subTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val lessonMasterId: Long,
    val topicMasterId: Long,
    val subjectMasterId: Long,
)
