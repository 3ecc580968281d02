/*
 * Wraps a reply holding a success flag, a message and a list of syllabus-structure items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetAllSyllabusStructureGradeMediumBoardWise (
	val success : Boolean,
	val result : List<ResponseGetAllSyllabusStructureGradeMediumBoardWiseItem>,
	val message : String
)
