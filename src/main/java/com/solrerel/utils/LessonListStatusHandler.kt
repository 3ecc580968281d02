/*
 * Reacts to lesson-list load states by showing or hiding the dashboard's loading view and, on
 * success, filling the lesson dropdown and wiring its clicks. invoke sends each status to an admin
 * or a section path, chosen by the runtime type of its data. A lesson click writes the chosen id
 * into the shared lessonId cell, resets topicId, empties both chip maps and chip groups, and then
 * asks the view model for that lesson's topics. The Ref cells and maps are held by reference, so
 * any other code holding the same objects sees these writes.
 */
package com.solrerel.utils

import android.content.Context
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListAdmin
import kotlin.jvm.internal.Ref
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListSection

/**
 * The Ref cells are shared mutable slots: the lesson id written here is visible to other holders
 * of the same cell, and the syllabus values are read when a lesson is clicked, not when the
 * handler is built.
 */
internal class LessonListStatusHandler
    (
    private val context: Context,
    private val binding : ComponentLayoutDailyTeachingTeacherBinding,
    private val lessonId : Ref.ObjectRef<String>,
    private val topicId : Ref.ObjectRef<String>,
    private val addedChipTextsTopics: HashMap<String,String>,
    private val addedChipTextsSubTopics: HashMap<String,String>,
    private val viewModel: DailyTeachingTeacherViewModel,
    private val sylStrucType: Ref.ObjectRef<String>,
    private val sylStrucId: Ref.ObjectRef<String>,
    private val sylStrucSubjectMasterId: Ref.ObjectRef<String> = Ref.ObjectRef(),
) : Function1<DataStatus<*>, Unit> {


    // One handler serves both list kinds: the data type tells which (loading and error are alike).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(status: DataStatus<*>) {
        // A status whose data is null fails the is-check and so takes the admin path.
        if (status.data is ResponseLessonListSection) invokeSection(status as DataStatus<ResponseLessonListSection?>)
        else invokeAdmin(status as DataStatus<ResponseLessonListAdmin>)
    }

    // Every branch casts context to TeacherDashboardActivity, so building this handler with any
    // other Context throws ClassCastException on the first status.
    private fun invokeAdmin(status: DataStatus<ResponseLessonListAdmin>) {
        when (status.status) {

            DataStatus.Status.LOADING -> {
                Utils.log("data status", "loading")
                (context as TeacherDashboardActivity).showLoadingView()
            }

            DataStatus.Status.SUCCESS -> {
                Utils.log("data status", "success")
                (context as TeacherDashboardActivity).hideLoadingView()
                // A SUCCESS status must carry data; a null payload throws here.
                val response = status.data!!
                val lessonList = response.adminLesson
                // When the lesson list is null, the dropdown keeps its previous adapter and click
                // listener.
                if (lessonList != null) {
                    val adapter = Utils.getArrayAdapterForSpinnerStringList(
                        context, lessonList.map { it.lessonName })
                    binding.lessonSpinner.tv.setAdapter(adapter)
                    // The position indexes lessonList directly because the adapter was built from
                    // that list in the same order: with names [A, B], tapping B gives position 1
                    // and lessonList[1].id.
                    binding.lessonSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                        lessonId.element = lessonList[position].id.toString()
                        // Topic and subtopic picks belong to the previous lesson, so they are
                        // cleared before the new topic request; otherwise chips and map entries
                        // from two lessons would mix.
                        topicId.element=""
                        addedChipTextsTopics.clear()
                        Utils.removeAllChips(binding.topicSpinner)
                        addedChipTextsSubTopics.clear()
                        Utils.removeAllChips(binding.subTopicSpinner)
                        // The syllabus cells are read at click time, so the values sent are the
                        // ones current at that moment.
                        viewModel.getAdminTopicForTeacher(
                            context,
                            sylStrucType.element,
                            sylStrucId.element,
                            lessonId.element,
                            sylStrucSubjectMasterId.element
                        )
                    }
                }
            }

            DataStatus.Status.ERROR -> {
                (context as TeacherDashboardActivity).hideLoadingView()
            }

            else -> {}
        }
    }

    // Follows the same flow as the admin path, but over section lessons and with the section topic
    // request.
    private fun invokeSection(status: DataStatus<ResponseLessonListSection?>): Unit = when (status.status) {
        DataStatus.Status.LOADING -> {
            Utils.log("data status", "loading")
            (context as TeacherDashboardActivity).showLoadingView()
        }

        DataStatus.Status.SUCCESS -> {
            Utils.log("data status", "success")
            (context as TeacherDashboardActivity).hideLoadingView()
            // As in the admin path, a SUCCESS status with null data throws here.
            status.data!!.let {
                it.sectionLessons.let { sectionLessons ->
                    sectionLessons?.map { item ->
                        item.sectionLessonName
                    }.let list@{ lessonNames ->
                        if (lessonNames == null) return@list
                        binding.lessonSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                context,
                                lessonNames
                            )
                        )
                        // The listener is attached only after lessonNames proved non-null, so the
                        // sectionLessons!! inside it cannot fail.
                        binding.lessonSpinner.tv.setOnItemClickListener { _, _, i, _ ->

                            lessonId.element = sectionLessons!![i].id.toString()
                            topicId.element = ""
                            with(addedChipTextsTopics) { clear() }
                            Utils.removeAllChips(binding.topicSpinner)
                            addedChipTextsSubTopics.clear()
                            Utils.removeAllChips(binding.subTopicSpinner)
                            // The argument order differs from the admin call: empty strings fill
                            // two slots and the lesson id comes last.
                            viewModel.getSectionTopicForTeacher(
                                context,
                                sylStrucType.element,
                                "",
                                sylStrucId.element,
                                "",
                                lessonId.element
                            )
                        }
                    }
                }
            }
        }

        // An error only hides the loading view; the dropdown keeps its last contents.
        DataStatus.Status.ERROR -> (context as TeacherDashboardActivity).hideLoadingView()

        else -> {}
    }
}
