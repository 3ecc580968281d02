/*
 * Wraps a reply listing institute grades, with a success flag, a message and a total count.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetInstituteGrade (
        val success : Boolean,
        val message : String,
        val total : Long,
        val result : List<ResponseGetInstituteGradeItem>
)
