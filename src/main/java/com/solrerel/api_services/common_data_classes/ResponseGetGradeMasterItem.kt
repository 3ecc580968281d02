/*
 * One grade master entry: a numeric id and its grade name.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetGradeMasterItem (
	val id : Long,
	val gradeName : String
)
