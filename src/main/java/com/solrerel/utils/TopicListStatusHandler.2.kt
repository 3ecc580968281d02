package com.solrerel.utils

import android.content.Context
import android.widget.AutoCompleteTextView

import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSectionTopicList

import kotlin.jvm.internal.Ref

internal class TopicListStatusHandler(
    private val context: Context,
    private val binding: ComponentLayoutDailyTeachingTeacherBinding,
    private val addedChipTextsSubTopics: HashMap<String, String>,
    private val addedChipTextsTopics: HashMap<String, String>,
    private val viewModel: DailyTeachingTeacherViewModel,
    private val lessonId: Ref.ObjectRef<String>,
    private val sylStrucId: Ref.ObjectRef<String>
) : Function1<DataStatus<ResponseSectionTopicList?>, Unit> {

    /**
     * Needs a TeacherDashboardActivity context and non-null data on SUCCESS; otherwise the cast or
     * the !! throws.
     */
    override fun invoke(status: DataStatus<ResponseSectionTopicList?>): Unit = when (status.status) {
        DataStatus.Status.LOADING -> {
            Utils.log("data status", "loading")
            (context as TeacherDashboardActivity).showLoadingView()
        }

        DataStatus.Status.SUCCESS -> {
            Utils.log("data status", "success")
            (context as TeacherDashboardActivity).hideLoadingView()
            status.data!!.let { data ->
                val topicList = data.sectionTopics
                val list = topicList.map { it.sectionTopicName }
                // The adapter is built from topicList in the same order, and the click handler
                // reads the id from topicList at the same position i.
                val chapterListArrayAdapter =
                    Utils.getArrayAdapterForSpinnerStringList(context as TeacherDashboardActivity, list)
                binding.topicSpinner.tv.setAdapter(chapterListArrayAdapter)
                (binding.topicSpinner.tv as AutoCompleteTextView).setOnItemClickListener { _, _, i, _ ->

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
                    // Picking any topic drops every subtopic chip, because subtopics follow the
                    // topic selection.
                    with(addedChipTextsSubTopics) { clear() }
                    Utils.removeAllChips(binding.subTopicSpinner)
                    // With more than one topic chip, subtopic selection is disabled; otherwise
                    // subtopics for the clicked topic are fetched and the field is enabled again.
                    if (addedChipTextsTopics.size > 1) {
                        (binding.subTopicSpinner.tv).setEnabled(false)
                    } else {
                        // Uses the clicked topic's id with the lessonId and sylStrucId values
                        // current at click time.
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

        DataStatus.Status.ERROR -> {
            (context as TeacherDashboardActivity).hideLoadingView()
        }

        else -> {}
    }
}
