package com.solrerel.utils

import android.content.Context
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubtopicAdmin

/**
 * Fills the subtopic spinner. Each pick adds a chip keyed by the subtopic id. The context must be
 * a TeacherDashboardActivity.
 */
internal class SubTopicListStatusHandler
    (
    private val context: Context,
    private val binding : ComponentLayoutDailyTeachingTeacherBinding,
    private val addedChipTextsSubTopics: HashMap<String,String>
) : Function1<DataStatus<ResponseSubtopicAdmin>, Unit> {

    override fun invoke(status: DataStatus<ResponseSubtopicAdmin>) {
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
                val result = response.result
                val adapter = Utils.getArrayAdapterForSpinnerStringList(
                    context,result.map{it.subTopicName})
                binding.subTopicSpinner.tv.setAdapter(adapter)
                // The adapter is built from result in the same order, so position maps back to the
                // matching result entry.
                binding.subTopicSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                    adapter.getItem(position)?.let { it1 ->
                        Utils.addChipToChipGroup(context,addedChipTextsSubTopics,binding.subTopicSpinner,
                            it1,result[position].id)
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
