/*
 * Models one exam as Gson fills it from JSON: its subject details, question lists and download
 * entries, plus the PDF link used when the exam is a PDF exam.
 */
package com.solrerel.api_services.common_data_classes

import com.google.gson.annotations.SerializedName

/**
 * Flags such as is_dpp and is_pdf_exam are Strings, not Booleans, so callers compare text; only
 * the two question lists rename JSON keys.
 */
data class ExamMasterTwo(
    val exam_name: String,
    val id: String,
    val description: String,
    val is_result_show_instantly: String,
    val instituteSubjectMaster: InstituteSubjectMasterTwo,
    val subjectMaster: SubjectMasterDetailsEight,
    @SerializedName("ExamMasterQuestions") val examMasterQuestions: List<ExamMasterQuestion>,
    @SerializedName("ExamUploadQuestion") val examUploadQuestion: List<ExamUploadQuestion>,
    val is_competitive: String,
    val is_dpp: String,
    val is_pdf_exam: String,
    val pdf_url: String,
    val ExamDownload:List<ExamDownloadResponseStudentExamList>
)
