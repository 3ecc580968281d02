/*
 * Carries a tag's numeric id and name, the same fields as TagMasterDetails.
 */
package com.solrerel.api_services.common_data_classes

data class TagMasterDetailsPdfBookMasterResponseCommonSearchContent(
    val id: Long,
    val tagName: String
)
