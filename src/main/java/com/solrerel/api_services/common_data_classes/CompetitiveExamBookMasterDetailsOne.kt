/*
 * Has the same eight read-only fields as the admin question bank response, yet it is a separate
 * type, so neither converts to the other implicitly.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamBookMasterDetailsOne(
    val id: Long,
    val bookName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val publicationMasterId: Long
)
