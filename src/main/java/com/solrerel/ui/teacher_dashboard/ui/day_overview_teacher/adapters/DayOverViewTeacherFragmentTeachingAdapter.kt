/*
 * Shows a teacher's daily teaching entries in a RecyclerView and records a completion status for
 * each. The owner pushes a list in through updateData or removes one entry by id with deleteItem.
 * onBindViewHolder then fills each row with a profile line, lesson, topic and sub topic chosen by
 * the entry's type, and restores one of three check buttons from the first daily schedule flag.
 * Checking a button afterwards reports the entry id and a status code "1", "2" or "3" back through
 * onClick.
 */
package com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherDailyTeachingListItemViewOverviewBinding
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree

/**
 * onClick receives the entry id as text and the chosen status code.
 */
class DayOverViewTeacherFragmentTeachingAdapter(
    private val context: Context,
    private val onClick: (String,String) -> Unit,
) : RecyclerView.Adapter<DayOverViewTeacherFragmentTeachingAdapter.StateViewHolder>() {

    /**
     * Replaced wholesale by updateData or deleteItem, never changed in place.
     */
    private var dataList: List<ResultThree> = emptyList()

    inner class StateViewHolder(
        val binding: ComponentTeacherDailyTeachingListItemViewOverviewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherDailyTeachingListItemViewOverviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = dataList[position]
        val binding = holder.binding
        val type = item.type
        try {
            // The !! throws when subjectMasterDetails is null, which sends control to the catch;
            // if the institute subject is also missing, the line ends in the text null, e.g.
            // "Profile: 5-A-null".
            binding.profileTv.text =
                "Profile: ${item.instituteGradeMasterDetails.gradeName}-${item.instituteDivisionMasterDetails.divisionName}-${item.subjectMasterDetails!!.subjectName}"
        } catch (e:Exception) {
            // Fall back to the institute subject when no subject master is present
            binding.profileTv.text =
                "Profile: ${item.instituteGradeMasterDetails.gradeName}-${item.instituteDivisionMasterDetails.divisionName}-${item.instituteSubjectMasterDetails?.subjectName}"
        }

        // Type "I" reads institute lesson and topic details, "B" reads section details, and any
        // other value reads the master details; in each branch a missing lesson details object
        // falls back to the plain lessonName.
        if (type == "I") {
            binding.lessonNameTv.text = "Lesson: ${item.instituteLessonMasterDetails?.lessonName}"

            if (item.instituteLessonMasterDetails == null) {
                binding.lessonNameTv.text = "Lesson: ${item.lessonName}"
            }

            binding.topicNameTv.text = "Topic: ${item.instituteTopicMasterDetails?.topicName}"
            binding.subTopicNameTv.text = "Sub topic: ${item.instituteSubTopicName}"
        } else if (type == "B") {
            binding.lessonNameTv.text = "Lesson: ${item.sectionLessonMasterDetails?.lessonName}"

            if (item.sectionLessonMasterDetails == null) {
                binding.lessonNameTv.text = "Lesson: ${item.lessonName}"
            }

            binding.topicNameTv.text = "Topic: ${item.sectionTopicMasterDetails?.topicName}"
            binding.subTopicNameTv.text = "Sub topic: ${item.sectionSubTopicName}"
        } else {
            binding.lessonNameTv.text =
                "Lesson: ${item.subTopicMasterLessonMasterDetails?.lessonName}"

            if (item.subTopicMasterLessonMasterDetails == null) {
                binding.lessonNameTv.text = "Lesson: ${item.lessonName}"
            }

            binding.topicNameTv.text = "Topic: ${item.topicMasterDetails?.topicName}"
            binding.subTopicNameTv.text = "Sub topic: ${item.subTopicName}"
        }
        // Interpolating a null topic name yields exactly "Topic: null", so that text marks a
        // missing topic and hides the view; the explicit VISIBLE branch restores it on a reused
        // holder.
        if (binding.topicNameTv.text == "Topic: null"){
            binding.topicNameTv.visibility = View.GONE
        } else {
            binding.topicNameTv.visibility = View.VISIBLE
        }
        if (binding.subTopicNameTv.text == "Sub topic: null"){
            binding.subTopicNameTv.visibility = View.GONE
        } else {
            binding.subTopicNameTv.visibility = View.VISIBLE
        }
        binding.cv.setOnClickListener {
        }
        val todayList = item.dailyScheduleDetails
        // Only the first schedule entry sets the radio state; an empty list leaves the buttons
        // unchecked.
        if (todayList.size != 0){
            val todayData = todayList[0]
            val flagValue = todayData.flag

            // Detach listeners so restoring the state doesn't fire onClick
            binding.rgComplete.setOnCheckedChangeListener(null)
            binding.rgIncomplete.setOnCheckedChangeListener(null)
            binding.rgPComplete.setOnCheckedChangeListener(null)

            binding.rgComplete.isChecked = false
            binding.rgIncomplete.isChecked = false
            binding.rgPComplete.isChecked = false

            // Flag 1, 2 or 3 checks rgComplete, rgIncomplete or rgPComplete; any other flag leaves
            // all three unchecked after the reset above.
            when (flagValue.toString()) {
                "1" -> binding.rgComplete.isChecked = true
                "2" -> binding.rgIncomplete.isChecked = true
                "3" -> binding.rgPComplete.isChecked = true
                else -> {
                    // Do nothing
                }
            }
        } else {
            // An entry with no schedule still clears the state a reused holder may carry from
            // another entry.
            binding.rgComplete.setOnCheckedChangeListener(null)
            binding.rgIncomplete.setOnCheckedChangeListener(null)
            binding.rgPComplete.setOnCheckedChangeListener(null)

            binding.rgComplete.isChecked = false
            binding.rgIncomplete.isChecked = false
            binding.rgPComplete.isChecked = false
        }

        // Listeners are attached only after the state is restored, so they report user changes,
        // and they fire only on becoming checked; e.g. tapping rgIncomplete on entry 42 calls
        // onClick("42", "2").
        binding.rgComplete.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onClick("${item.id}","1")
            }
        }

        binding.rgIncomplete.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                onClick("${item.id}","2")
            }
        }

        binding.rgPComplete.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                onClick("${item.id}","3")
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun updateData(newList: List<ResultThree>) {
        // The whole list is swapped and every row is rebound.
        dataList = newList
        notifyDataSetChanged()
    }

    fun deleteItem(id:String) {
        // Ids are compared as text, so the first entry whose id string matches is removed; an
        // unknown id changes nothing.
        val index = dataList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            // A copy is edited and swapped in, then only the removed row is animated out rather
            // than rebinding the whole list.
            val updatedList = dataList.toMutableList()
            updatedList.removeAt(index)
            dataList = updatedList
            notifyItemRemoved(index)
        }
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Using the position as view type makes RecyclerView reuse a holder only for rows at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    fun getList(): List<ResultThree> = dataList
}
