/*
 * Holds one exam-name record as immutable values: ids, exam and authority names, active and
 * deleted flags, and timestamps kept as unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveExamNameMasterDetailsResponseCompetitiveQuestionBankIns (
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val instituteMasterId: Long,
)
