/*
 * Binds a list of homework records to RecyclerView rows. Each row shows the teacher, subject,
 * lesson, topic, sub topic and date, and whether an assignment exists. updateData replaces the
 * whole list and redraws every row. onBindViewHolder reads the record at the given position and
 * uses its type code to choose which detail objects supply the lesson and topic names. Tapping the
 * eye icon on a row opens a dialog for the row's first daily teaching entry, and the dialog's exam
 * action sends the hosting activity to its upcoming exams screen.
 */
package com.solrerel.ui.student_dashboard.ui.homework.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentStudentHomeworkListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class HomeworkStudentFragmentAdapter(private val context: Context) : RecyclerView.Adapter<HomeworkStudentFragmentAdapter.StateViewHolder>() {
    /**
     * The list starts empty, so getItemCount returns zero until updateData is first called.
     */
    private var dataList: List<ResultThree> = listOf()

    inner class StateViewHolder(val binding: ComponentStudentHomeworkListItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentHomeworkListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val data = dataList[position]
        val binding = holder.binding

        binding.bottomMenuView.iv.background = ContextCompat.getDrawable(context,R.drawable.eye)

        binding.teacherNameTv.text = "Teacher: ${data.teacherMasterDetails.teacherName}"
        // These fields are reset because rows are recycled, and a row must not keep text from a
        // previously bound record when the branches below leave a field unset or null.
        binding.lessonNameTv.text = ""
        binding.topicNameTv.text = ""
        binding.subTopicNameTv.text = ""
        binding.subjectNameTv.text = ""

        // This uses the same empty check as the click handler below, so the label and the tap
        // behaviour always agree.
        if (data.dailyTeachingDetails.size == 0)
        {
            binding.assignmentAddedTv.text = context.getString(R.string.no_assignment_added)
        }
        else
        {
            binding.assignmentAddedTv.text = context.getString(R.string.assignment_available)
        }



        // Type "I" reads the institute details, "B" reads the section details, and any other value
        // reads the sub-topic master chain. In every branch, the lesson name falls back to
        // data.lessonName only when the details object is null. For example, type "B" with a null
        // sectionLessonMasterDetails shows lessonName.
        when (data.type) {
            "I" -> {
                binding.lessonNameTv.text = data.instituteLessonMasterDetails?.lessonName
                if (data.instituteLessonMasterDetails == null)
                    binding.lessonNameTv.text = data.lessonName
                binding.topicNameTv.text = data.instituteTopicMasterDetails?.topicName
                binding.subTopicNameTv.text = data.instituteSubTopicName
                binding.dateTv.text =Utils.convertDateOnlyDateNotTime(data.date)
            }
            "B" -> {
                binding.lessonNameTv.text = data.sectionLessonMasterDetails?.lessonName
                if (data.sectionLessonMasterDetails == null)
                    binding.lessonNameTv.text = data.lessonName
                binding.topicNameTv.text = data.sectionTopicMasterDetails?.topicName
                binding.subTopicNameTv.text = data.sectionSubTopicName
                binding.dateTv.text =Utils.convertDateOnlyDateNotTime(data.date)
            }
            else -> {
                binding.lessonNameTv.text = data.subTopicMasterLessonMasterDetails?.lessonName
                if (data.subTopicMasterLessonMasterDetails == null)
                    binding.lessonNameTv.text = data.lessonName
                binding.topicNameTv.text = data.topicMasterDetails?.topicName
                binding.subTopicNameTv.text = data.subTopicName
                binding.dateTv.text =Utils.convertDateOnlyDateNotTime(data.date)
            }
        }

        // Falls back to the institute subject when no subject details are present
        try {
            // The !! throws when subjectMasterDetails is null, which moves control to the catch.
            // If both subject sources are null, the field stays empty from the reset above.
            binding.subjectNameTv.text = "Subject: ${data.subjectMasterDetails!!.subjectName}"
        }
        catch (e:Exception)
        {
            try {
                binding.subjectNameTv.text = "Subject: ${data.instituteSubjectMasterDetails!!.subjectName}"
            }
            catch (e:Exception)
            {

            }
        }

        // Shows the assignment of this item, or a toast when there is none
        binding.bottomMenuView.iv.setOnClickListener {
            if (data.dailyTeachingDetails.size == 0)
            {
                Utils.showToast(context, context.getString(R.string.no_assignment_added))
            }
            else
            {
                // Only entry 0 of dailyTeachingDetails is shown, and a null exam_id becomes an
                // empty string. The view-exam callback casts context to StudentDashboardActivity,
                // so the adapter must be created with that activity as its context.
                ModuleAlertDialog.showAssignmentDialog(context,data.dailyTeachingDetails[0].writing,
                    data.dailyTeachingDetails[0].filePath,data.dailyTeachingDetails[0].exam_id ?: "", onViewExamClick = {
                    (context as StudentDashboardActivity).navigateToExamsFragment("upcoming")
                })
            }

        }

        // The prefixes are added last so they label whichever value the branch chose. A blank
        // value, such as a null topic shown as empty text, gets no label and stays blank.
        if (binding.lessonNameTv.text.isNotBlank())
            binding.lessonNameTv.text = "Lesson: ${binding.lessonNameTv.text}"
        if (binding.topicNameTv.text.isNotBlank())
            binding.topicNameTv.text = "Topic: ${binding.topicNameTv.text}"
        if (binding.subTopicNameTv.text.isNotBlank())
            binding.subTopicNameTv.text = "Sub topic: ${binding.subTopicNameTv.text}"
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun deleteItem(id: Int) {
    }

    fun updateData(newList: List<ResultThree>) {
        dataList = newList
        // This rebinds every row rather than comparing the old and new items.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
    fun updateItem(id: Int,  email: String, primaryContact: String) {
    }

}
