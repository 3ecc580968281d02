/*
 * One syllabus-structure entry, pairing a numeric id and name with a type string.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetAllSyllabusStructureGradeMediumBoardWiseItem (
	val type : String,
	val id : Long,
	val syllabusStructureName : String
)
