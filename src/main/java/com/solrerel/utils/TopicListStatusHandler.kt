/*
 * Handles topic-list load states: it shows or hides the dashboard's loading view and, on success,
 * fills the topic dropdown and wires what a topic pick does. invoke chooses the section or the
 * admin path from the runtime type of the status data. A pick adds a topic chip, clears all
 * subtopic chips and the shared subtopic map, and then checks how many topics are held. With more
 * than one topic the subtopic dropdown is disabled; otherwise content books for the tapped topic
 * are requested and the dropdown is enabled. lessonId and sylStrucId are read from shared Ref
 * cells at click time.
 */
package com.solrerel.utils

import android.content.Context
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseTopicListAdmin
import kotlin.jvm.internal.Ref
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSectionTopicList

/**
 * sylStrucSubjectMasterId defaults to a fresh cell that nothing here writes to, so callers that
 * need a real value must pass in a shared cell.
 */
internal class TopicListStatusHandler(
    private val context: Context,
    private val binding : ComponentLayoutDailyTeachingTeacherBinding,
    private val addedChipTextsSubTopics: HashMap<String,String>,
    private val addedChipTextsTopics: HashMap<String,String>,
    private val viewModel: DailyTeachingTeacherViewModel,
    private val lessonId : Ref.ObjectRef<String>,
    private val sylStrucId: Ref.ObjectRef<String>,
    private val sylStrucSubjectMasterId: Ref.ObjectRef<String> = Ref.ObjectRef()
) : Function1<DataStatus<*>, Unit> {

    // One handler serves both list kinds: the data type tells which (loading and error are alike).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(status: DataStatus<*>) {
        // A status whose data is null fails the is-check and takes the admin path.
        if (status.data is ResponseSectionTopicList) invokeSection(status as DataStatus<ResponseSectionTopicList?>)
        else invokeAdmin(status as DataStatus<ResponseTopicListAdmin>)
    }

    /**
     * Each branch casts context to TeacherDashboardActivity, so any other Context throws
     * ClassCastException.
     */
    private fun invokeAdmin(status: DataStatus<ResponseTopicListAdmin>) {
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
                val topicListAdmin = response.adminTopic
                // Names and ids come from topicListAdmin in the same order, so the tapped position
                // also indexes the topic id.
                val adapter = Utils.getArrayAdapterForSpinnerStringList(
                    context,topicListAdmin.map{it.topicName})
                binding.topicSpinner.tv.setAdapter(adapter)
                binding.topicSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                    // adapter.getItem(pos) - returns the selected value as a String
                    adapter.getItem(position)?.let { it1 ->
                        Utils.addChipToChipGroup(
                            context,
                            addedChipTextsTopics,
                            binding.topicSpinner,
                            it1,
                            topicListAdmin[position].id
                        )
                    }
                    // Subtopics depend on the set of chosen topics, so every topic pick wipes the
                    // existing subtopic chips before deciding whether to offer subtopics again.
                    addedChipTextsSubTopics.clear()
                    Utils.removeAllChips(binding.subTopicSpinner)
                    // The map is checked after the chip call. For example, with 2 entries the
                    // subtopic dropdown is turned off and nothing is fetched; with 0 or 1 entries
                    // the tapped topic's content books are loaded.
                    if(addedChipTextsTopics.size>1) {
                        binding.subTopicSpinner.tv.isEnabled = false
                    } else {
                        // The request uses the tapped row's id rather than a value from the map;
                        // named arguments make the parameter order explicit.
                        viewModel.getAllContentBooksAdmin(
                            topicId = topicListAdmin[position].id.toString(),
                            lessonId = lessonId.element,
                            syllabusStrucId = sylStrucId.element,
                            subjectMasterId = sylStrucSubjectMasterId.element,
                            context = context
                        )
                        // Re-enables the dropdown in case an earlier multi-topic state had
                        // disabled it.
                        binding.subTopicSpinner.tv.isEnabled = true
                    }
                }
            }

            DataStatus.Status.ERROR -> {
                (context as TeacherDashboardActivity).hideLoadingView()
            }

            else -> {}
        }
    }

    /**
     * Follows the same flow as the admin path, over section topics and with the section
     * content-book request.
     */
    private fun invokeSection(status: DataStatus<ResponseSectionTopicList?>): Unit = when (status.status) {
        DataStatus.Status.LOADING -> {
            Utils.log("data status", "loading")
            (context as TeacherDashboardActivity).showLoadingView()
        }

        DataStatus.Status.SUCCESS -> {
            Utils.log("data status", "success")
            (context as TeacherDashboardActivity).hideLoadingView()
            // A SUCCESS status with null data throws here.
            status.data!!.let { data ->
                val topicList = data.sectionTopics
                // The adapter and topicList share the same order, so position i gives both the
                // name and topicList[i].id.
                val list = topicList.map { it.sectionTopicName }
                val chapterListArrayAdapter =
                    Utils.getArrayAdapterForSpinnerStringList(context as TeacherDashboardActivity, list)
                binding.topicSpinner.tv.setAdapter(chapterListArrayAdapter)
                binding.topicSpinner.tv.setOnItemClickListener { _, _, i, _ ->

                    val item = chapterListArrayAdapter.getItem(i)
                    item?.let {
                        Utils.addChipToChipGroup(
                            context as TeacherDashboardActivity,
                            addedChipTextsTopics,
                            binding.topicSpinner,
                            it,
                            topicList[i].id
                        )
                    }
                    // As in the admin path, any topic pick clears the subtopic map and chips
                    // first.
                    with(addedChipTextsSubTopics) { clear() }
                    Utils.removeAllChips(binding.subTopicSpinner)
                    // The same rule as the admin path applies: more than one held topic disables
                    // subtopics, and 0 or 1 triggers the fetch.
                    if (addedChipTextsTopics.size > 1) {
                        (binding.subTopicSpinner.tv).setEnabled(false)
                    } else {
                        // This call takes positional arguments, unlike the admin call: context,
                        // topic id, lesson id, syllabus id, then a fixed literal.
                        viewModel.getAllContentBooksSection(
                            context,
                            topicList[i].id.toString(),
                            lessonId.element,
                            sylStrucId.element,
                            "30"
                        )
                        (binding.subTopicSpinner.tv).setEnabled(true)
                    }
                }
            }
        }

        // An error only hides the loading view; the topic dropdown keeps its last contents.
        DataStatus.Status.ERROR -> {
            (context as TeacherDashboardActivity).hideLoadingView()
        }

        else -> {}
    }
}
