/*
 * Lists a student's homework entries on the home screen, one card per ResultThree. Each bind fills
 * in teacher, lesson, topic, sub topic, subject and date, choosing the source fields by the
 * entry's type code, and then adds label prefixes. The eye icon opens an assignment dialog for the
 * entry's first daily teaching detail, or shows a toast when there is none. The dialog's callback
 * asks StudentDashboardActivity to open the upcoming exams tab, while tapping the card itself
 * sends a fixed id and action to the onClick lambda.
 */
package com.solrerel.ui.student_dashboard.ui.home.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentStudentHomeworkListItemViewForHomePageBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class HomeWorkStudentAdapterInHomePage( private val context: Context, private val onClick: (id: Int, actionType: String) -> Unit) : RecyclerView.Adapter<HomeWorkStudentAdapterInHomePage.StateViewHolder>() {

    private var dataList : List<ResultThree> = listOf()

    inner  class StateViewHolder(val binding: ComponentStudentHomeworkListItemViewForHomePageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each position is its own view type, so holders are never shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentHomeworkListItemViewForHomePageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val result = dataList[position]

        val binding = holder.binding
        binding.bottomMenuView.iv.background = ContextCompat.getDrawable(context ,R.drawable.eye)

        binding.teacherNameTv.text = "Teacher: " + result.teacherMasterDetails.teacherName
        // These views are cleared first because the subject lookup may set nothing, and the label
        // prefixes added at the end read back whatever text is already there.
        binding.lessonNameTv.text = ""
        binding.topicNameTv.text = ""
        binding.subTopicNameTv.text = ""
        binding.subjectNameTv.text = ""


        // Type "I" reads institute details and type "B" reads section details; any other type uses
        // the sub-topic master fields. In every branch, a null lesson details object falls back to
        // the plain lessonName.
        if(result.type == "I") {
            binding.lessonNameTv.text = result.instituteLessonMasterDetails?.lessonName
            if(result.instituteLessonMasterDetails == null) {
                binding.lessonNameTv.text = result.lessonName
            }
            binding.topicNameTv.text = result.instituteTopicMasterDetails?.topicName

            binding.subTopicNameTv.text = result.instituteSubTopicName
            binding.dateTv.text = Utils.convertDateOnlyDateNotTime(result.date)
        }else if (result.type == "B"){
            binding.lessonNameTv.text = result.sectionLessonMasterDetails?.lessonName
            if(result.sectionLessonMasterDetails == null) {
                binding.lessonNameTv.text = result.lessonName
            }
            binding.topicNameTv.text = result.sectionTopicMasterDetails?.topicName
            binding.subTopicNameTv.text = result.sectionSubTopicName
            binding.dateTv.text = Utils.convertDateOnlyDateNotTime(result.date)
        }else{
            binding.lessonNameTv.text = result.subTopicMasterLessonMasterDetails?.lessonName
            if(result.subTopicMasterLessonMasterDetails == null) {
                binding.lessonNameTv.text = result.lessonName
            }
            binding.topicNameTv.text = result.topicMasterDetails?.topicName
            binding.subTopicNameTv.text = result.subTopicName
            binding.dateTv.text = Utils.convertDateOnlyDateNotTime(result.date)
        }

        // The !! throws when subjectMasterDetails is null, which moves on to the institute
        // subject; if both are null, the subject view stays empty, with no "Subject: " label.
        try {
            binding.subjectNameTv.text = "Subject: " + result.subjectMasterDetails!!.subjectName
        } catch (e: Exception) {
            try {
                binding.subjectNameTv.text =
                    "Subject: " + result.instituteSubjectMasterDetails!!.subjectName
            } catch (_: Exception) {
            }
        }

        binding.bottomMenuView.iv.setOnClickListener {

            // Only the first daily teaching detail is ever shown, and a null exam_id is passed as
            // an empty string.
            if (result.dailyTeachingDetails.isEmpty()) {
                Utils.showToast(
                    context,
                    context.getString(R.string.no_assignment_added)
                )
            } else {
                // The dialog callback casts context to StudentDashboardActivity, so this adapter
                // must be built with that activity as its context, or the cast throws on callback.
                ModuleAlertDialog.showAssignmentDialog(
                    context,
                    result.dailyTeachingDetails.get(0).writing,
                    result.dailyTeachingDetails.get(0).filePath,
                    result.dailyTeachingDetails.get(0).exam_id ?: ""
                ) {
                    (context as StudentDashboardActivity).navigateToExamsFragment("upcoming")
                }
            }

        }

        // Labels are added after the branches so they wrap whichever text was chosen; for example,
        // the lesson text Algebra becomes "Lesson: Algebra", and a null value shows as "Lesson: ".
        binding.lessonNameTv.text = "Lesson: " + binding.lessonNameTv.text
        binding.topicNameTv.text = "Topic: " + binding.topicNameTv.text
        binding.subTopicNameTv.text = "Sub topic: " + binding.subTopicNameTv.text

        binding.cv.setOnClickListener {
            onClick(1, "go_to_homework_page")
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateData(newList: List<ResultThree>) {
        dataList = newList
        notifyDataSetChanged()
    }

    fun deleteItem(id : Int) {
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }

}
