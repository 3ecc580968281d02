/*
 * Handles each status of a sub-topic list load by showing or hiding the TeacherDashboardActivity
 * loading view. On success it fills the sub-topic dropdown with the names and lets a picked item
 * become a chip tracked in addedChipTextsSubTopics. The LOADING, SUCCESS and ERROR branches all
 * cast context to TeacherDashboardActivity.
 */
package com.solrerel.utils

import android.content.Context
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListInstitute

internal class ModuleAlertDialogSubTopicStatusHandler(
    private val context: Context,
    private val binding: ComponentLayoutDailyTeachingTeacherBinding,
    private val addedChipTextsSubTopics: HashMap<String, String>
) : (DataStatus<ResponseSubTopicListInstitute>) -> Unit {

    override fun invoke(status: DataStatus<ResponseSubTopicListInstitute>) {
        when (status.status) {
            DataStatus.Status.LOADING -> {
                Utils.log("data status", "loading")
                (context as TeacherDashboardActivity).showLoadingView()
            }
            DataStatus.Status.SUCCESS -> {
                Utils.log("data status", "success")
                (context as TeacherDashboardActivity).hideLoadingView()
                // SUCCESS expects data to be present, or this throws.
                val data = status.data!!
                val list = (data as ResponseSubTopicListInstitute).result
                val names = list.map { it.instituteSubTopicName }
                val arrayAdapterForSpinnerStringList = Utils.getArrayAdapterForSpinnerStringList(context as TeacherDashboardActivity, names)
                binding.subTopicSpinner.tv.setAdapter(arrayAdapterForSpinnerStringList)
                // The click position indexes both the adapter and list, relying on names keeping
                // list's order.
                binding.subTopicSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                    val item = arrayAdapterForSpinnerStringList.getItem(position) as String?
                    if (item != null) {
                        // The chip gets the shown name plus the sub-topic id at the same position.
                        Utils.addChipToChipGroup(context as TeacherDashboardActivity, addedChipTextsSubTopics, binding.subTopicSpinner, item, list[position].id)
                    }
                }
            }
            // Only the loading view is hidden on error, so the dropdown keeps whatever it held.
            DataStatus.Status.ERROR -> {
                (context as TeacherDashboardActivity).hideLoadingView()
            }
            else -> {}
        }
    }
}
