package com.solrerel.ui.student_dashboard.ui.dpp_manual

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.utils.Utils

/**
 * Keeps at most one entry per lessonId and questionId pair in the fragment's set. A false status
 * only removes the entry, and a true status replaces any earlier qType and qLevel for that pair.
 */
class QuestionStatusChangedListener(private val fragment: DPPManualCreateFragment) :
    Function6<String, String, String, Boolean, String, String, Unit> {
    override fun invoke(
        lessonId: String,
        lessonName: String,
        questionId: String,
        status: Boolean,
        qType: String,
        qLevel: String
    ) {
        Utils.log("lesasdfsonId:", lessonId)
        Utils.log("questionId:", questionId)
        Utils.log("status:", status.toString())
        Utils.log("qType:", qType.toString())
        Utils.log("qLevel:", qLevel.toString())
        fragment._binding!!.lessonNameTv.setText(lessonName)
        val questionStatus = LessonsIdAndQuestionIdForCreateExam(
            lessonId,
            lessonName,
            questionId,
            status,
            qType,
            qLevel
        )

        // Remove existing items with the same lessonId and questionId before adding the new one
        fragment.lessonQuestionStatusSetLessonsTopicsSubtopicsComp.removeIf { item ->
            item.lessonId == lessonId && item.questionId == questionId
        }

        // Add the new item to the set only if status is true
        if (status) {
            fragment.lessonQuestionStatusSetLessonsTopicsSubtopicsComp.add(
                questionStatus
            )
        }

        // Log the current set for debugging
        Utils.log("232323:", ":" + fragment.lessonQuestionStatusSetLessonsTopicsSubtopicsComp.toString())
    }
}
