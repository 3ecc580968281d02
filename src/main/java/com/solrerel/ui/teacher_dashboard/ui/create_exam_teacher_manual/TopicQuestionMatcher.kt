package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam

// Matches topic entries with the given lesson id and question id
internal val topicQuestionMatcher: (String, String) -> (LessonsIdAndQuestionIdForCreateExam) -> Boolean = { lessonId, questionId ->
    { it.lessonId == lessonId && it.questionId == questionId }
}
