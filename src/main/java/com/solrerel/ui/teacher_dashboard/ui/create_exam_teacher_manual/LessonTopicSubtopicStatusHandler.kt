/*
 * Tracks subtopic-level question choices in lessonQuestionStatusSetLessonsTopicsSubtopics and
 * shows the lesson name. Each call first removes every entry with the same lesson id and question
 * id, then re-adds a new entry only when status is true. Toggling a question on and off therefore
 * leaves no entry.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.utils.Utils

/**
 * A fresh lambda is built per access, and it throws through the !! if _binding is null when
 * called.
 */
val CreateExamManualFragmentTeacher.lessonTopicSubtopicStatusHandler: (String, String, String, Boolean, String, String) -> Unit
    get() = { lessonId, lessonName, questionId, status, qType, qLevel ->
        Utils.log("lesasdfsonId:", lessonId)
        Utils.log("questionId:", questionId)
        Utils.log("status:", status.toString())
        Utils.log("qType:", qType.toString())
        Utils.log("qLevel:", qLevel.toString())
        _binding!!.lessonNameTv.setText(lessonName)
        val entry: LessonsIdAndQuestionIdForCreateExam =
            LessonsIdAndQuestionIdForCreateExam(
                lessonId,
                lessonName,
                questionId,
                status,
                qType,
                qLevel
            )

        lessonQuestionStatusSetLessonsTopicsSubtopics.removeIf({ item: LessonsIdAndQuestionIdForCreateExam ->
            item.lessonId == lessonId && item.questionId == questionId
        })


        if (status) {
            //add only if true
            lessonQuestionStatusSetLessonsTopicsSubtopics.add(entry)

        }

        Utils.log("232323:", ":" + lessonQuestionStatusSetLessonsTopicsSubtopics.toString())
    }
