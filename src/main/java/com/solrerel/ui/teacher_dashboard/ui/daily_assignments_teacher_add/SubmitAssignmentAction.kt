/*
 * Submits a new daily assignment from the add-assignment fragment. With no captured images, it
 * collects the checked question ids from the selection list that matches typeSelected. It then
 * builds a RequestDailyAssignmentAdd from those ids, the session's teacher and institute data and
 * the form's text fields, and passes it to the view model. With images, it sends nothing here and
 * calls the fragment's createPdfFromImages instead.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.data_classes.RequestDailyAssignmentAdd
import com.solrerel.utils.SessionManager

internal class SubmitAssignmentAction(private val fragment: DailyAssignmentTeacherAddFragment) :
    Function0<Unit> {
    override fun invoke(){

        // Without captured images the selected questions are submitted directly
        if (fragment.capturedImageFiles.size == 0) {
            // If typeSelected is not L, T or S, no list is read, so question_ids goes out empty
            // and lesson_id stays the empty string.
            val sourceIdList: MutableList<String> = mutableListOf()
            var lessonId = ""

            // Each branch reads only its own list, and lessonId ends up as the lesson of the last
            // checked entry in iteration order; for example, entries from L1 then L2 give L2.
            if (fragment.typeSelected == "L") {
                for (data in fragment.lessonQuestionStatusSetLessons)
                    if (data.status) {
                        sourceIdList.add(data.questionId)
                        lessonId = data.lessonId
                    }

            } else if (fragment.typeSelected == "T") {
                for (data in fragment.lessonQuestionStatusSetLessonsTopics)
                    if (data.status) {
                        sourceIdList.add(data.questionId)
                        lessonId = data.lessonId
                    }

            } else if (fragment.typeSelected == "S") {
                for (data in fragment.lessonQuestionStatusSetLessonsTopicsSubtopics)
                    if (data.status) {
                        sourceIdList.add(data.questionId)
                        lessonId = data.lessonId
                    }

            }


            // The teacher, institute and section ids come from the stored login info, and the
            // class id comes from the selected teacher profile; both are read through the host
            // activity, which must be attached.
            var sessionManager = SessionManager.getTeacherAllLoginInfo(fragment.requireActivity())
            // On this path topic_id and subtopic_id are sent empty and the file fields blank,
            // because no image file is involved.
            val requestDailyAssignmentAdd = RequestDailyAssignmentAdd(
                dailyTeachingId = fragment.id,
                instituteMasterId = sessionManager.instituteMasterId.toString(),
                sectionMasterId = sessionManager.sectionMasterId.toString(),
                teacher_id = sessionManager.teacherId.toString(),
                filePath = "",
                fileName = "",
                writing = fragment.binding.assignmentEt.text.toString(),
                exam_name = fragment.binding.examEt.text.toString(),
                description = fragment.binding.descEt.text.toString(),
                syllabus_structure_id = fragment.sylStrucId,
                class_id = SessionManager.getSelectedProfileTeacher(fragment.requireActivity()).instituteGradeMasterDetails.id,
                subject_id = fragment.subjectMasterId,
                lesson_id = lessonId,
                topic_id = "",
                subtopic_id = "",
                question_ids = sourceIdList,
                is_result_show_instantly = fragment.publishResultInstantly,
                result_publish_date = "0000-00-00 ",
                syllabus_structure_type = fragment.sylStrucType
            )


            fragment.viewModel.teacherAddDailyAssignment(
                fragment.requireActivity(),
                requestDailyAssignmentAdd
            )
        } else {
            // With one or more captured images, nothing is sent from here and control passes to
            // the fragment's createPdfFromImages.
            fragment.createPdfFromImages()
        }
    }
}
