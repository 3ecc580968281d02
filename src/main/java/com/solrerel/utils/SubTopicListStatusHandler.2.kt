package com.solrerel.utils

import android.content.Context
import android.widget.AutoCompleteTextView

import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListSection

internal class SubTopicListStatusHandler(
    private val context: Context,
    private val binding: ComponentLayoutDailyTeachingTeacherBinding,
    private val addedChipTextsSubTopics: HashMap<String, String>
) : Function1<DataStatus<ResponseSubTopicListSection?>, Unit> {

    /**
     * Requires a TeacherDashboardActivity context, and a SUCCESS with null data throws at the !!
     * below. Other statuses do nothing.
     */
    override fun invoke(status: DataStatus<ResponseSubTopicListSection?>): Unit = when (status.status) {
        DataStatus.Status.LOADING -> {
            Utils.log("data status", "loading")
            (context as TeacherDashboardActivity).showLoadingView()
        }

        DataStatus.Status.SUCCESS -> {
            Utils.log("data status", "success")
            (context as TeacherDashboardActivity).hideLoadingView()
            status.data!!.let { data ->
                val sectionSubTopics = data.result
                val list = sectionSubTopics.map { it.sectionSubTopicName }
                // Adapter rows follow the order of data.result, so position i also picks the
                // matching id for the chip.
                val subTopicArrayAdapter = Utils.getArrayAdapterForSpinnerStringList(
                    context as TeacherDashboardActivity, list
                )
                binding.subTopicSpinner.tv.setAdapter(subTopicArrayAdapter)
                (binding.subTopicSpinner.tv as AutoCompleteTextView).setOnItemClickListener { _, _, i, _ ->
                    val item = subTopicArrayAdapter.getItem(i)
                    item?.let {
                        // The chip is recorded in addedChipTextsSubTopics, which the topic and
                        // lesson handlers clear when their selection changes.
                        Utils.addChipToChipGroup(
                            context as TeacherDashboardActivity,
                            addedChipTextsSubTopics,
                            binding.subTopicSpinner,
                            it,
                            sectionSubTopics[i].id
                        )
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
