/*
 * Handles the lesson-list result for the teacher's daily-teaching form. It shows or hides the
 * activity's loading view, fills the lesson dropdown with lesson names, and wires the selection. A
 * pick stores the lesson id, empties the topic id and both chip maps and chip groups, then
 * requests topics for that lesson. The context is cast to TeacherDashboardActivity in each branch,
 * so any other context throws. The Refs and maps are shared with the owning screen, which sees
 * each change.
 */
package com.solrerel.utils

import android.content.Context
import android.widget.AdapterView
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListInstitute
import kotlin.jvm.internal.Ref

class TeacherLessonStatusHandler(
    private val context: Context,
    private val binding: ComponentLayoutDailyTeachingTeacherBinding,
    private val lessonId: Ref.ObjectRef<String>,
    private val topicId: Ref.ObjectRef<String>,
    private val addedChipTextsTopics: HashMap<String, String>,
    private val addedChipTextsSubTopics: HashMap<String, String>,
    private val viewModel: DailyTeachingTeacherViewModel,
    private val sylStrucType: Ref.ObjectRef<String>,
    private val sylStrucId: Ref.ObjectRef<String>
) : (DataStatus<ResponseLessonListInstitute>) -> Unit {

    override fun invoke(status: DataStatus<ResponseLessonListInstitute>) {
        when (status.status) {
            DataStatus.Status.LOADING -> {
                Utils.log("data status", "loading")
                (context as TeacherDashboardActivity).showLoadingView()
            }
            DataStatus.Status.SUCCESS -> {
                Utils.log("data status", "success")
                (context as TeacherDashboardActivity).hideLoadingView()
                val data = checkNotNull(status.data)
                // If instituteLessons is null, nothing is set and the dropdown keeps its earlier
                // adapter and listener. Names are mapped in list order.
                data.instituteLessons?.map { it.instituteLessonName }?.let { lessonNames ->
                    binding.lessonSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(
                            context,
                            lessonNames
                        )
                    )
                    binding.lessonSpinner.tv.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, view, position, id ->
                            lessonId.element = data.instituteLessons!![position].id.toString()
                            // The earlier topic belonged to the old lesson, so it is emptied.
                            topicId.element = ""

                            // Each map is cleared together with its chip group, so the texts held
                            // in code stay in step with the chips on screen.
                            addedChipTextsTopics.clear()
                            Utils.removeAllChips(binding.topicSpinner)
                            addedChipTextsSubTopics.clear()
                            Utils.removeAllChips(binding.subTopicSpinner)

                            // Topics are requested with the current syllabus structure type and id
                            // and the new lesson id. Two arguments are passed as empty strings.
                            viewModel.getInstituteTopicForTeacher(
                                context,
                                sylStrucType.element,
                                sylStrucId.element,
                                "",
                                lessonId.element,
                                ""
                            )
                        }
                }
            }
            // On error only the loader is hidden; no message is shown.
            DataStatus.Status.ERROR -> {
                (context as TeacherDashboardActivity).hideLoadingView()
            }
            else -> {}
        }
    }
}
