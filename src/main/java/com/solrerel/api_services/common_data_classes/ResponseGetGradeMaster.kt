/*
 * Carries a list of grade master entries, without the success flag or message that other replies
 * have.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetGradeMaster (
	val gradeList : List<ResponseGetGradeMasterItem>
)
