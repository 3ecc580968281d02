/*
 * Holds one search result card, identified by id and cardName, with a separate list of matches for
 * each content category; every list is nullable, so callers must check for null before iterating.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Being a data class, equality compares all ten properties, including list contents.
 */
data class ResultResponseCommonSearchContentKey(
    val id: Long,
    val cardName: String,
    val textBookContent: List<TextBookContentResponseCommonSearchContentKey>?,
    val competitiveExamContent: List<CompetitiveExamContentResponseCommonSearchContentKey>?,
    val textBookQuestionBank: List<TextBookQuestionBankResponseCommonSearchContentKey>?,
    val competitiveExamQuestionBank: List<CompetitiveExamQuestionBankResponseCommonSearchContentKey>?,
    val pdfBook: List<PdfBookResponseCommonSearchContentKey>?,
    val referenceBook: List<ReferenceBookResponseCommonSearchContentKey>?,
    val videoMaster: List<VideoMasterResponseCommonSearchContentKey>?,
    val aiTeachingPlan: List<AiTeachingPlanResponseCommonSearchContentKey>?
)
