/*
 * Keeps the fragment's lesson-level completion selection, lessonQuestionStatusSetLessonsComp, in
 * step with a question toggle, acting as a six-argument function the fragment can pass as a
 * callback. Each call logs its arguments and shows the lesson name. It then drops any entry for
 * the same lesson and question pair, and adds a new one only when status is true.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.utils.Utils

class LessonCompStatusCallback(private val fragment: DPPManualCreateFragment) :
    Function6<String, String, String, Boolean, String, String, Unit> {
    override fun invoke(
        lessonId: String,
        lessonName: String,
        questionId: String,
        status: Boolean,
        qType: String,
        qLevel: String
    ) {
        Utils.log("121278:1", questionId)
        Utils.log("lesasdfsonId:", lessonId)
        Utils.log("questionId:", questionId)
        Utils.log("status:", status.toString())
        Utils.log("qType:", qType.toString())
        Utils.log("qLevel:", qLevel.toString())

        // The !! throws if the fragment's binding is null, so this callback must only fire while
        // the fragment's view exists.
        fragment._binding!!.lessonNameTv.text = lessonName

        val lessonQuestionMatcher = LessonsIdAndQuestionIdForCreateExam(
            lessonId,
            lessonName,
            questionId,
            status,
            qType,
            qLevel
        )

        // Remove any existing entry with the same lessonId and questionId
        fragment.lessonQuestionStatusSetLessonsComp.removeIf { item ->
            item.lessonId == lessonId && item.questionId == questionId
        }

        // Add the entry only if the new status is true
        if (status) {
            // Removing before adding keeps at most one entry per lesson and question pair, so
            // repeated true calls for the same pair do not pile up duplicates.
            fragment.lessonQuestionStatusSetLessonsComp.add(lessonQuestionMatcher)
        }
        Utils.log("232sdf323:", ":" + fragment.lessonQuestionStatusSetLessonsComp.toString())
    }
}
