/*
 * Section subject entry carrying a name and required nested subject details.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetSectionSyllabusStructureWiseSectionSubjectsItem(
    val id: Long,
    val sectionSyllabusStructureName: String,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsOne
)
