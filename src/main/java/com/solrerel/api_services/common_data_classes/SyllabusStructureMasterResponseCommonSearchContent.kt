/*
 * Immutable id-and-name pair with the same fields as
 * SyllabusStructureMasterDetailsResponseCommonSearchContent, yet a separate type, so their
 * instances never compare equal.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterResponseCommonSearchContent(
    val id: Long,
    val syllabusStructureName: String
)
