/*
 * One institute grade record that links institute and grade master ids, with status flags, string
 * timestamps and nested institute details.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetInstituteGradeItem (
	val id : Long,
	val gradeName : String,
	val isApproved : Boolean?,
	val isActive : Boolean,
	val isDeleted : Boolean,
	val createdAt : String,
	val updatedAt : String,
	val instituteMasterId : Long,
	val gradeMasterId : Long,
	val instituteMasterDetails : InstituteMasterDetails
)
