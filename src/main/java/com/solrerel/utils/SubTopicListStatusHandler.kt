/*
 * Handles subtopic-list load states: it shows or hides the dashboard's loading view and, on
 * success, fills the subtopic dropdown so that each pick adds a chip. invoke chooses the section
 * or the admin path from the runtime type of the status data. Unlike the lesson and topic
 * handlers, it sends no further request. It only records picks through Utils.addChipToChipGroup
 * into the subtopic map, which the lesson and topic handlers clear when their own picks change.
 */
package com.solrerel.utils

import android.content.Context
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListSection

/**
 * The subtopic map is held by reference, so whatever the chip helper stores in it is what the
 * other handlers clear.
 */
internal class SubTopicListStatusHandler
    (
    private val context: Context,
    private val binding : ComponentLayoutDailyTeachingTeacherBinding,
    private val addedChipTextsSubTopics: HashMap<String,String>
) : Function1<DataStatus<*>, Unit> {

    // One handler serves both list kinds: the data type tells which (loading and error are alike).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(status: DataStatus<*>) {
        // A status whose data is null fails the is-check and takes the admin path.
        if (status.data is ResponseSubTopicListSection) invokeSection(status as DataStatus<ResponseSubTopicListSection?>)
        else invokeAdmin(status as DataStatus<ResponseSubtopicAdmin>)
    }

    // Each branch casts context to TeacherDashboardActivity, so any other Context throws
    // ClassCastException.
    private fun invokeAdmin(status: DataStatus<ResponseSubtopicAdmin>) {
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
                val result = response.result
                // Names and ids both come from result in the same order, so dropdown position i
                // pairs the name at i with result[i].id.
                val adapter = Utils.getArrayAdapterForSpinnerStringList(
                    context,result.map{it.subTopicName})
                binding.subTopicSpinner.tv.setAdapter(adapter)
                // getItem returns the name at the tapped position; if it is null, no chip is
                // added.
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

    // Follows the same flow as the admin path, over section subtopics.
    private fun invokeSection(status: DataStatus<ResponseSubTopicListSection?>): Unit = when (status.status) {
        DataStatus.Status.LOADING -> {
            Utils.log("data status", "loading")
            (context as TeacherDashboardActivity).showLoadingView()
        }

        DataStatus.Status.SUCCESS -> {
            Utils.log("data status", "success")
            (context as TeacherDashboardActivity).hideLoadingView()
            // A SUCCESS status with null data throws here.
            status.data!!.let { data ->
                val sectionSubTopics = data.result
                val list = sectionSubTopics.map { it.sectionSubTopicName }
                val subTopicArrayAdapter = Utils.getArrayAdapterForSpinnerStringList(
                    context as TeacherDashboardActivity, list
                )
                binding.subTopicSpinner.tv.setAdapter(subTopicArrayAdapter)
                // Tapping the second entry, for example, passes its name and
                // sectionSubTopics[1].id to the chip helper.
                binding.subTopicSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                    val item = subTopicArrayAdapter.getItem(i)
                    item?.let {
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

        // An error only hides the loading view and leaves the dropdown as it was.
        DataStatus.Status.ERROR -> {
            (context as TeacherDashboardActivity).hideLoadingView()
        }

        else -> {}
    }
}
