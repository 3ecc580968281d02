package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam

// Matches subtopic entries with the given lesson id and question id
internal val subtopicQuestionMatcher: (String, String) -> (LessonsIdAndQuestionIdForCreateExam) -> Boolean = { lessonId, questionId ->
    { it.lessonId == lessonId && it.questionId == questionId }
}
