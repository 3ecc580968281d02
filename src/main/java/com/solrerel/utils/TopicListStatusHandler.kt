package com.solrerel.utils

import android.content.Context
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseTopicListAdmin
import kotlin.jvm.internal.Ref

/**
 * Takes the subtopic map before the topic map, the reverse of LessonListStatusHandler. Both are
 * HashMap<String,String>, so swapped arguments still compile. The context must be a
 * TeacherDashboardActivity.
 */
internal class TopicListStatusHandler(
    private val context: Context,
    private val binding : ComponentLayoutDailyTeachingTeacherBinding,
    private val addedChipTextsSubTopics: HashMap<String,String>,
    private val addedChipTextsTopics: HashMap<String,String>,
    private val viewModel: DailyTeachingTeacherViewModel,
    private val lessonId : Ref.ObjectRef<String>,
    private val sylStrucId: Ref.ObjectRef<String>,
    private val sylStrucSubjectMasterId: Ref.ObjectRef<String>
) : Function1<DataStatus<ResponseTopicListAdmin>, Unit> {

    override fun invoke(status: DataStatus<ResponseTopicListAdmin>) {
        when (status.status) {

            DataStatus.Status.LOADING -> {
                Utils.log("data status", "loading")
                (context as TeacherDashboardActivity).showLoadingView()
            }

            DataStatus.Status.SUCCESS -> {
                Utils.log("data status", "success")
                (context as TeacherDashboardActivity).hideLoadingView()
                // A SUCCESS status is assumed to carry data; null data throws
                // NullPointerException.
                val response = status.data!!
                val topicListAdmin = response.adminTopic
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
                    // Every topic pick clears the subtopic chips, even when only one topic chip
                    // remains.
                    addedChipTextsSubTopics.clear()
                    Utils.removeAllChips(binding.subTopicSpinner)
                    // With more than one topic chip, the subtopic spinner is disabled and no
                    // content-book request is made, because that request takes a single topicId.
                    if(addedChipTextsTopics.size>1) {
                        binding.subTopicSpinner.tv.isEnabled = false
                    } else {
                        // The topic id comes from the clicked position, and the adapter was built
                        // from topicListAdmin in the same order.
                        viewModel.getAllContentBooksAdmin(
                            topicId = topicListAdmin[position].id.toString(),
                            lessonId = lessonId.element,
                            sylStrucId = sylStrucId.element,
                            sylStrucSubjectMasterId = sylStrucSubjectMasterId.element,
                            context = context
                        )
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
}
