/*
 * Describes one competitive exam with a Long id, a name string, a type string and two lists of
 * subject detail entries.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The two lists use separate element types, one of them prefixed Institute.
 */
data class ResponseStudentGetCompetitiveExamsItem(
    val id : Long,
    val examName:String,
    val type:String,
    val competitiveExamNameMasterSubjectDetails:List<CompetitiveExamNameMasterSubjectDetailResponseStudentGetCompetitiveExamsItem>,
    val instituteCompetitiveExamNameMasterSubjectDetails:List<InstituteCompetitiveExamNameMasterSubjectDetailResponseStudentGetCompetitiveExamsItem>
)
