/*
 * Shows daily-teaching entries as cards with a grade-division-subject profile line and lesson,
 * topic and sub topic lines. For each entry, the type code decides which set of detail objects
 * those lines come from. updateData replaces the whole list, and deleteItem removes a single entry
 * by id. Tapping any card casts the context to TeacherDashboardActivity and asks it to open the
 * daily teaching screen, so the adapter must be built with that activity as its context.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.databinding.ComponentTeacherDailyTeachingListItemViewHomeBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree

class DailyTeachingTeacherListAdapterHome(private val context: Context) :
    RecyclerView.Adapter<DailyTeachingTeacherListAdapterHome.StateViewHolder>() {
    inner class StateViewHolder(val binding: ComponentTeacherDailyTeachingListItemViewHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var dataList: List<ResultThree> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentTeacherDailyTeachingListItemViewHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val data = dataList[position]

        holder.binding.apply {
            val type = data.type
            // A missing grade or division detail object throws a NullPointerException here,
            // because those two are not null-safe. For example, grade "5" and division "A" build
            // "Profile: 5-A-".
            var profileName = "Profile: ${data.instituteGradeMasterDetails.gradeName}-${data.instituteDivisionMasterDetails.divisionName}-"
            try {
                // If subjectMasterDetails is null, the !! throws and the catch appends the
                // institute subject instead. If that is also null, the text "null" is appended.
                profileName += data.subjectMasterDetails!!.subjectName
            } catch (e: Exception) {
                // No general subject: fall back to the institute subject
                profileName += "${data.instituteSubjectMasterDetails?.subjectName}"
            }
            profileTv.text=profileName
            // Type "I" reads the institute details, and "B" reads the section details. Any other
            // value, including null, reads the general master details and the plain subTopicName.
            if (type=="I")
            {
                lessonNameTv.text="Lesson: ${data.instituteLessonMasterDetails?.lessonName}"

                // When the lesson detail object is absent, the entry's own lessonName is shown
                // instead.
                if (data.instituteLessonMasterDetails == null)
                {
                    lessonNameTv.text="Lesson: ${data.lessonName}"
                }
                topicNameTv.text="Topic: ${data.instituteTopicMasterDetails?.topicName}"
                subTopicNameTv.text="Sub topic: ${data.instituteSubTopicName}"
            }else if (type=="B"){
                lessonNameTv.text="Lesson: ${data.sectionLessonMasterDetails?.lessonName}"
                if (data.sectionLessonMasterDetails == null)
                {
                    lessonNameTv.text="Lesson: ${data.lessonName}"
                }
                topicNameTv.text="Topic: ${data.sectionTopicMasterDetails?.topicName}"
                subTopicNameTv.text="Sub topic: ${data.sectionSubTopicName}"
            }else{
                lessonNameTv.text="Lesson: ${data.subTopicMasterLessonMasterDetails?.lessonName}"
                if (data.subTopicMasterLessonMasterDetails == null)
                {
                    lessonNameTv.text="Lesson: ${data.lessonName}"
                }
                topicNameTv.text="Topic: ${data.topicMasterDetails?.topicName}"
                subTopicNameTv.text="Sub topic: ${data.subTopicName}"
            }

            // Both views are made visible again first, so a reused holder does not keep the GONE
            // state from an earlier bind.
            topicNameTv.visibility = View.VISIBLE
            subTopicNameTv.visibility = View.VISIBLE
            // Interpolating a null topic name yields the literal text "null", and this comparison
            // checks for that text.
            if (topicNameTv.text=="Topic: null")
            {
                topicNameTv.visibility= View.GONE
            }
            if (subTopicNameTv.text=="Sub topic: null")
            {
                subTopicNameTv.visibility=View.GONE
            }
            cv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToDailyTeachingTeacherFragment()
            }
        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateData(newList: List<ResultThree>) {
        dataList = newList
        notifyDataSetChanged()
    }

    /**
     * Ids are matched by their string form. Only the first match is removed, and nothing happens
     * when there is no match. The removal is done on a copy, so the list passed to updateData is
     * not changed.
     */
    fun deleteItem(id: String) {
        val index = dataList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            val updatedDataList = dataList.toMutableList()
            updatedDataList.removeAt(index)
            dataList = updatedDataList
            notifyItemRemoved(index)
        }
    }

    /**
     * Item ids are just positions, so they shift after deleteItem.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }

    /**
     * Returns the adapter's current list reference.
     */
    fun getList(): List<ResultThree> {
        return dataList
    }

}
