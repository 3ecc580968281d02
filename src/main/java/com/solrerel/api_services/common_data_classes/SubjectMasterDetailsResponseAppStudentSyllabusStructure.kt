/*
 * Pairs a subject's Long id with its name; equality compares both fields.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsResponseAppStudentSyllabusStructure(
    val id: Long,
    val subjectName: String,
    )
