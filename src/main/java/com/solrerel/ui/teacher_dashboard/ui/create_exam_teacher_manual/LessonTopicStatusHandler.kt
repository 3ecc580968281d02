/*
 * Tracks topic-level question choices in lessonQuestionStatusSetLessonsTopics. Each call removes
 * every entry matching the lesson id and question id, then adds a fresh entry only when status is
 * true. Calling twice with true keeps one entry, and a later false call removes it.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.utils.Utils

/**
 * Unlike the lesson and subtopic handlers, this handler never touches _binding, so it does not
 * need the view.
 */
val CreateExamManualFragmentTeacher.lessonTopicStatusHandler: (String, String, String, Boolean, String, String) -> Unit
    get() = { lessonId, lessonName, questionId, status, qType, qLevel ->
        Utils.log("lesasdfsonId:", lessonId)
        Utils.log("questionId:", questionId)
        Utils.log("status:", status.toString())
        Utils.log("qType:", qType.toString())
        Utils.log("qLevel:", qLevel.toString())
        val entry: LessonsIdAndQuestionIdForCreateExam =
            LessonsIdAndQuestionIdForCreateExam(
                lessonId,
                lessonName,
                questionId,
                status,
                qType,
                qLevel
            )

        lessonQuestionStatusSetLessonsTopics.removeIf({ item: LessonsIdAndQuestionIdForCreateExam ->
            item.lessonId == lessonId && item.questionId == questionId
        })


        if (status) {
            //add only if true
            lessonQuestionStatusSetLessonsTopics.add(entry)

        }

        Utils.log("232323:", ":" + lessonQuestionStatusSetLessonsTopics.toString())
    }
