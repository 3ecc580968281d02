/*
 * A predicate that matches an entry only when both its lessonId and questionId equal the given
 * ones, ignoring status and other fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam

internal class ViewSubtopicsMatcher(private val lessonId : String, private val questionId : String) : Function1<LessonsIdAndQuestionIdForCreateExam, Boolean> {
    override fun invoke(it: LessonsIdAndQuestionIdForCreateExam): Boolean = it.lessonId == lessonId && it.questionId == questionId
}
