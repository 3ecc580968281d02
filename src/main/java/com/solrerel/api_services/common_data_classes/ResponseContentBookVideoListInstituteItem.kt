/*
 * Holds one record: a url, active and deleted flags, creation and update times kept as strings,
 * six numeric ids and six nested detail objects.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class it compares and hashes by all eighteen constructor properties, so two items with
 * the same id but different urls are not equal.
 */
data class ResponseContentBookVideoListInstituteItem(
    val id: Long,
    val url: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteSyllabusStructureMasterId: Long,
    val instituteLessonMasterId: Long,
    val instituteTopicMasterId: Long,
    val instituteSubTopicMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetailsResponseContentBookVideoListInstitute,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetails,
    val instituteLessonMasterDetails: InstituteLessonMasterDetailsResponseContentBookVideoListInstitute,
    val instituteTopicMasterDetails: InstituteTopicMasterDetailsResponseContentBookVideoListInstitute,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseContentBookVideoListInstitute,
    val instituteSubTopicMasterDetails: InstituteSubTopicMasterDetailsResponseContentBookVideoListInstitute
)
