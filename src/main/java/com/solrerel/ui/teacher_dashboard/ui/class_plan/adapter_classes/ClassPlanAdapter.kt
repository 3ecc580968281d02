/*
 * Shows class plan entries as RecyclerView rows with profile, lesson, topic and sub-topic text.
 * The entry's type picks which group of detail objects supplies those names, and the topic and
 * sub-topic rows are hidden when their text ends in the literal null. updateData replaces the
 * whole list and deleteItem drops one entry, each followed by the matching notify call so the rows
 * track dataList.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_plan.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.databinding.ComponentTeacherDailyTeachingListItemViewHomeBinding
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree

class ClassPlanAdapter(private val context: Context) :
    RecyclerView.Adapter<ClassPlanAdapter.StateViewHolder>() {
    /**
     * Never mutated in place; changes build a new list and swap the reference, so a list returned
     * earlier by getList stays as it was.
     */
    private var dataList: List<ResultThree> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val view =
            ComponentTeacherDailyTeachingListItemViewHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(view)

    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val stateItem = dataList[position]
        with(holder.binding) {
            val type = stateItem.type
            // With grade 5, division A and subject Maths this ends up as Profile: 5-A-Maths.
            var profile = "Profile: ${stateItem.instituteGradeMasterDetails.gradeName}-${stateItem.instituteDivisionMasterDetails.divisionName}-"

            // When subjectMasterDetails is null the !! throws and the catch uses
            // instituteSubjectMasterDetails instead, appending null text if that is missing too.
            try {
                profile += stateItem.subjectMasterDetails!!.subjectName
            } catch (e: Exception) {
                profile += stateItem.instituteSubjectMasterDetails?.subjectName
            }
            profileTv.text = profile


            if (type == "I") {
                lessonNameTv.text = "Lesson: ${stateItem.instituteLessonMasterDetails?.lessonName}"

                if (stateItem.instituteLessonMasterDetails == null) {
                    lessonNameTv.text = "Lesson: ${stateItem.lessonName}"
                }

                // A null value in a string template renders as the word null, which the visibility
                // checks below depend on.
                topicNameTv.text = "Topic: ${stateItem.instituteTopicMasterDetails?.topicName ?: null}"
                subTopicNameTv.text = "Sub topic: ${stateItem.instituteSubTopicName}"
            } else if (type == "B") {
                lessonNameTv.text = "Lesson: ${stateItem.sectionLessonMasterDetails?.lessonName}"

                if (stateItem.sectionLessonMasterDetails == null) {
                    lessonNameTv.text = "Lesson: ${stateItem.lessonName}"
                }

                topicNameTv.text = "Topic: ${stateItem.sectionTopicMasterDetails?.topicName ?: null}"
                subTopicNameTv.text = "Sub topic: ${stateItem.sectionSubTopicName}"
            } else {
                lessonNameTv.text = "Lesson: ${stateItem.subTopicMasterLessonMasterDetails?.lessonName}"
                if (stateItem.subTopicMasterLessonMasterDetails == null) {
                    lessonNameTv.text = "Lesson: ${stateItem.lessonName}"
                }

                topicNameTv.text = "Topic: ${stateItem.topicMasterDetails?.topicName ?: null}"
                subTopicNameTv.text = "Sub topic: ${stateItem.subTopicName}"
            }

            //Hide only Topic
            if (topicNameTv.text == "Topic: null") {
                topicNameTv.visibility = View.GONE
            } else {
                topicNameTv.visibility = View.VISIBLE
            }


            // Both visibility states are set explicitly because a recycled holder keeps whatever
            // visibility its previous row left.
            if (subTopicNameTv.text == "Sub topic: null") {
                subTopicNameTv.visibility = View.GONE
            } else {
                subTopicNameTv.visibility = View.VISIBLE
            }


            cv.setOnClickListener {
            }
        }

    }


    inner class StateViewHolder(val binding: ComponentTeacherDailyTeachingListItemViewHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    fun updateData(newList: List<ResultThree>) {
        this.dataList = newList
        // Rebinds every row, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    fun deleteItem(id: String){
        // Only the first entry whose id text equals id is removed; if none matches, the list and
        // views are left unchanged.
        val index = dataList.indexOfFirst { it.id.toString() == "$id" }
        if (index != -1) {
            val mutableDataList =
                dataList.toMutableList() // Convert immutable list to mutable list
            mutableDataList.removeAt(index)
            this.dataList = mutableDataList
            notifyItemRemoved(index)
        }
    }

    fun getList(): List<ResultThree> {
        return dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {
    }
}
