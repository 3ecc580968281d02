/*
 * Ties one section reference id to its tag details and to a list of reference book details.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTagListForReferenceBooksItem(
    val sectionRefId: Long,
    val tagMasterDetails: TagMasterDetails,
    val sectionReferenceBookMasterDetails: List<SectionReferenceBookMasterDetail>
)
