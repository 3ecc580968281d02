/*
 * Holds the same exam-name fields as an immutable value, but in a different constructor order,
 * which positional construction and destructuring follow.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveExamNameMasterDetailsResponseInstituteGetCompetitiveSubTopicItem(
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
)
