/*
 * Immutable record of one institute subject entry, with status flags, timestamps kept as strings,
 * and institute and subject master ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Being a data class, equality and hashCode cover all nine properties, so matching ids alone don't
 * make two instances equal.
 */
data class InstituteSubjectMasterDetailsResponseCompetitiveQuestionBankIns(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val instituteMasterId: Long,
    val subjectMasterId: Long
)
