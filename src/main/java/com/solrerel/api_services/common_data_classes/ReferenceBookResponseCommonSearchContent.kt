/*
 * Wraps the list of reference book master entries that a search response carries.
 */
package com.solrerel.api_services.common_data_classes

data class ReferenceBookResponseCommonSearchContent(
    val referenceBookMaster: List<ReferenceBookMasterResponseCommonSearchContent>
)
