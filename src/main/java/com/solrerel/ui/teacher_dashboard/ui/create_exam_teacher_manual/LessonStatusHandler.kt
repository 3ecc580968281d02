/*
 * Records a lesson-level question choice on the fragment. Each call shows the lesson name, removes
 * every stored entry with the same lesson id and question id, and adds a new entry only when
 * status is true. Checking a question adds it, and unchecking it with status false leaves it
 * absent, so after a call the pair has at most one entry.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.utils.Utils

/**
 * The getter builds a new lambda on each access, and _binding must be non-null when it runs or the
 * !! throws.
 */
internal val CreateExamManualFragmentTeacher.lessonStatusHandler: (String, String, String, Boolean, String, String) -> Unit
    get() = { lessonId, lessonName, questionId, status,qType,qLevel ->
        Utils.log("121278:1", questionId)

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

        lessonQuestionStatusSetLessons.removeIf({ item: LessonsIdAndQuestionIdForCreateExam ->
            item.lessonId == lessonId && item.questionId == questionId
        })


        if (status) {
            //add only if true
            lessonQuestionStatusSetLessons.add(entry)

        }

        Utils.log("232sdf323:", ":" + lessonQuestionStatusSetLessons.toString())
    }
