/*
 * Holds a subject's numeric id and its name as one immutable value.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsResponseAdminViewTeachingPlanItem(
    val id :Long ,
    val subjectName :String
)
