/*
 * Handles the topic-list result for the teacher's daily-teaching form. It fills the topic dropdown
 * and turns each pick into a chip recorded in addedChipTextsTopics. After each pick it clears the
 * sub-topic chips, then either disables the sub-topic dropdown or fetches content books. It
 * disables the dropdown when more than one topic is recorded and fetches when at most one is. The
 * context must be a TeacherDashboardActivity, because each branch casts it. The chip maps and Refs
 * are shared with the lesson handler and the screen.
 */
package com.solrerel.utils

import android.content.Context
import android.widget.AdapterView
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseInstituteTopicList
import kotlin.jvm.internal.Ref

class TeacherTopicStatusHandler(
    private val context: Context,
    private val binding: ComponentLayoutDailyTeachingTeacherBinding,
    private val addedChipTextsSubTopics: HashMap<String, String>,
    private val addedChipTextsTopics: HashMap<String, String>,
    private val viewModel: DailyTeachingTeacherViewModel,
    private val lessonId: Ref.ObjectRef<String>,
    private val sylStrucId: Ref.ObjectRef<String>
) : (DataStatus<ResponseInstituteTopicList>) -> Unit {

    override fun invoke(status: DataStatus<ResponseInstituteTopicList>) {
        when (status.status) {
            DataStatus.Status.LOADING -> {
                Utils.log("data status", "loading")
                (context as TeacherDashboardActivity).showLoadingView()
            }
            DataStatus.Status.SUCCESS -> {
                Utils.log("data status", "success")
                (context as TeacherDashboardActivity).hideLoadingView()
                val data = checkNotNull(status.data)
                // Names are mapped in the same order as instituteTopics, and "also" keeps the list
                // only to build the adapter inside this block.
                data.instituteTopics.map { it.instituteTopicName }.also { topicNames ->
                    val adapter =
                        Utils.getArrayAdapterForSpinnerStringList(
                            context,
                            topicNames
                        )
                    binding.topicSpinner.tv.setAdapter(adapter)
                    binding.topicSpinner.tv.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, view, position, id1 ->
                            val selectedItem = adapter.getItem(position)
                            selectedItem?.let {
                                Utils.addChipToChipGroup(
                                    context,
                                    addedChipTextsTopics,
                                    binding.topicSpinner,
                                    it,
                                    data.instituteTopics[position].id
                                )
                            }
                            // Sub-topic chips depend on the chosen topics, so every topic pick
                            // drops them.
                            addedChipTextsSubTopics.clear()
                            Utils.removeAllChips(binding.subTopicSpinner)
                            // After two topics are recorded the map size is 2, so the sub-topic
                            // dropdown is disabled and no fetch runs. With one topic, its content
                            // books are requested, passing "30" as the last argument, and the
                            // dropdown is enabled again.
                            if (addedChipTextsTopics.size > 1) {
                                binding.subTopicSpinner.tv.isEnabled = false
                            } else {
                                viewModel.getAllContentBooksInstitute(
                                    context,
                                    data.instituteTopics[position].id.toString(),
                                    lessonId.element,
                                    sylStrucId.element,
                                    "30"
                                )
                                binding.subTopicSpinner.tv.isEnabled = true
                            }
                        }
                }
            }
            // On error only the loader is hidden; the dropdown keeps its earlier contents.
            DataStatus.Status.ERROR -> {
                (context as TeacherDashboardActivity).hideLoadingView()
            }
            else -> {}
        }
    }
}
