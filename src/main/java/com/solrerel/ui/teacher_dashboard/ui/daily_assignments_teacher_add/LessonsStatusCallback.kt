/*
 * Keeps the fragment's lesson-level question selection in step with checkbox changes. Each call
 * logs its arguments and drops any stored entry for the same lesson and question. It then adds a
 * fresh entry only when status is true, so the list holds just the checked questions with their
 * latest name, type and level.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.utils.Utils

internal class LessonsStatusCallback(private val fragment: DailyAssignmentTeacherAddFragment) :
    Function6<@ParameterName(name = "lessonId") String, @ParameterName(name = "lessonName") String, @ParameterName(name = "questionId") String, @ParameterName(name = "status") Boolean, String, String, Unit> {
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
        val data = LessonsIdAndQuestionIdForCreateExam(
            lessonId = lessonId,
            lessonName = lessonName,
            questionId = questionId,
            status = status,
            qType = qType,
            qLevel = qLevel
        )
        // Removing first means re-checking q1 of lesson L1 replaces its entry rather than adding a
        // second one, and unchecking it (status false) leaves no entry for that pair.
        fragment.lessonQuestionStatusSetLessons.removeIf(LessonsStatusMatcher(lessonId, questionId))
        if (status)
            fragment.lessonQuestionStatusSetLessons.add(data)

        Utils.log("232sdf323:", ":" + fragment.lessonQuestionStatusSetLessons.toString())
    }
}
