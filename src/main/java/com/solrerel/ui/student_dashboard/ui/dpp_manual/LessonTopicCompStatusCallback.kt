/*
 * Keeps the fragment's lesson-topic completion selection,
 * lessonQuestionStatusSetLessonsTopicsComp, in step with a question toggle, acting as a
 * six-argument function. Each call logs its arguments, drops any entry for the same lesson and
 * question pair, and re-adds it only when status is true. Unlike the lesson-level callbacks, it
 * leaves lessonNameTv untouched and does not read the binding, so it cannot fail on a null view.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.utils.Utils

class LessonTopicCompStatusCallback(private val fragment: DPPManualCreateFragment) :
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


        val lessonQuestionMatcher = LessonsIdAndQuestionIdForCreateExam(
            lessonId,
            lessonName,
            questionId,
            status,
            qType,
            qLevel
        )

        // Remove any existing entry with the same lessonId and questionId
        fragment.lessonQuestionStatusSetLessonsTopicsComp.removeIf { item ->
            item.lessonId == lessonId && item.questionId == questionId
        }

        // Add the entry only if the new status is true
        if (status) {
            // A false status only removes, so toggling a pair off leaves no trace of it in the
            // collection.
            fragment.lessonQuestionStatusSetLessonsTopicsComp.add(lessonQuestionMatcher)
        }
        Utils.log("232323:", ":" +fragment.lessonQuestionStatusSetLessonsTopicsComp.toString())

    }
}
