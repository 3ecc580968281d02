/*
 * Renders a student's daily teaching entries as RecyclerView cards. updateData replaces the whole
 * list and redraws it. onBindViewHolder fills the lesson, topic and sub topic from field sets
 * chosen by the entry's type code, then adds label prefixes. It also wires two taps: the eye icon
 * opens an assignment dialog for the first teaching detail, and the card reports a fixed action
 * through onClick.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_teaching.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class DayOverviewStudentDailyTeachingAdapters (private val context: Context, private val onClick: (Int, String) -> Unit) :
    RecyclerView.Adapter<DayOverviewStudentDailyTeachingAdapters.StateViewHolder>() {
    /**
     * Empty until updateData runs, so getItemCount returns 0; the list is only ever replaced
     * whole.
     */
    private var dataList: List<ResultThree> = emptyList()
    fun deleteItem(id: Int) {
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.apply {
            bottomMenuView.iv.background = ContextCompat.getDrawable(context,R.drawable.eye)
            teacherNameTv.text = "Teacher: " + item.teacherMasterDetails.teacherName
            // Fields are cleared first so a rebound holder does not keep text from an earlier item
            // when a branch leaves one unset.
            lessonNameTv.text = ""
            topicNameTv.text = ""
            subTopicNameTv.text = ""
            subjectNameTv.text = ""
            // "I" reads the institute fields, "B" the section fields and any other value the plain
            // fields. In each branch, lessonName is the fallback when the lesson details object is
            // null.
            if (item.type == "I")
            {
                lessonNameTv.text = item.instituteLessonMasterDetails?.lessonName
                if(item.instituteLessonMasterDetails==null)
                {
                    lessonNameTv.text = item.lessonName
                }
                topicNameTv.text = item.instituteTopicMasterDetails?.topicName
                subTopicNameTv.text = item.instituteSubTopicName
                dateTv.text = Utils.convertDateOnlyDateNotTime(item.date)
            }
            else if (item.type == "B")
            {
                lessonNameTv.text = item.sectionLessonMasterDetails?.lessonName
                if(item.sectionLessonMasterDetails==null)
                {
                    lessonNameTv.text = item.lessonName
                }
                topicNameTv.text = item.sectionTopicMasterDetails?.topicName
                subTopicNameTv.text = item.sectionSubTopicName
                dateTv.text = Utils.convertDateOnlyDateNotTime(item.date)
            }
            else
            {
                lessonNameTv.text = item.subTopicMasterLessonMasterDetails?.lessonName
                if(item.subTopicMasterLessonMasterDetails ==null)
                {
                    lessonNameTv.text = item.lessonName
                }
                topicNameTv.text = item.topicMasterDetails?.topicName
                subTopicNameTv.text = item.subTopicName
                dateTv.text = Utils.convertDateOnlyDateNotTime(item.date)

            }
            // Fall back to the institute subject when the regular subject is missing
            try {
                // The !! throws when subjectMasterDetails is null, sending control to the
                // institute subject. If both are null, the field stays blank from the earlier
                // reset.
                subjectNameTv.text =
                    "Subject: " + item.subjectMasterDetails!!.subjectName
            }
            catch (e:Exception)
            {
                try {
                    subjectNameTv.text =
                        "Subject: " + item.instituteSubjectMasterDetails!!.subjectName

                }
                catch (e1:Exception){}
            }


            bottomMenuView.iv.setOnClickListener {

                // Only the first dailyTeachingDetails entry is shown; an empty list gives a toast
                // instead. A null exam_id is passed as "".
                if (item.dailyTeachingDetails.size==0)
                {
                    Utils.showToast(context,context.getString(R.string.no_assignment_added))
                }
                else {
                    ModuleAlertDialog.showAssignmentDialog(context, item.dailyTeachingDetails[0].writing, item.dailyTeachingDetails[0].filePath,item.dailyTeachingDetails[0].exam_id?:"", onViewExamClick = {
                        (context as StudentDashboardActivity).navigateToExamsFragment("upcoming")
                    })
                }
            }
            // Prefixes are added after the branches set the raw values, so they apply to every
            // type. For example, "Algebra" becomes "Lesson: Algebra", and a null topic shows just
            // "Topic: ".
            lessonNameTv.text = "Lesson: " + lessonNameTv.text
            topicNameTv.text = "Topic: " + topicNameTv.text
            subTopicNameTv.text = "Sub topic: " + subTopicNameTv.text
        }
        holder.binding.cv.setOnClickListener {
            // Every card sends the same code 1 and action string, whichever item was tapped.
            onClick(1, "go_to_homework_page")
        }

    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are simply positions, so they do not follow an item when the list changes.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateData(newList: List<ResultThree>) {
        dataList = newList
        // Rebinds every row with no diffing, which is what makes a whole-list replacement display
        // correctly.
        notifyDataSetChanged()
    }

    inner class StateViewHolder(val binding: ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding) : RecyclerView.ViewHolder(binding.root)
}
