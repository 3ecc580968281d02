/*
 * Bundles one search reply: a success flag, a message and one section per content kind, covering
 * textbooks, exams, PDF and reference books, videos and question banks.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every section is declared non-nullable, so each must be supplied when constructing it.
 */
data class ResponseCommonSearchContent(
    val success: Boolean,
    val message: String,
    val textBookContent: TextBookContentResponseCommonSearchContent,
    val competitiveExamContent: CompetitiveExamContentResponseCommonSearchContent,
    val aiTeachingPlan: AiTeachingPlanAiTeachingPlanContentList,
    val pdfBook: PdfBookResponseCommonSearchContent,
    val referenceBook: ReferenceBookResponseCommonSearchContent,
    val videoMaster: VideoMasterResponseCommonSearchContent,
    val textBookQuestionBank: TextBookQuestionBankResponseCommonSearchContent,
    val competitiveExamQuestionBank: CompetitiveExamQuestionBankResponseCommonSearchContent
)
