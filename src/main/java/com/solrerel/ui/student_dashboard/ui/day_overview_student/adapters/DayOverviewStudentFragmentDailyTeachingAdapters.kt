/*
 * Shows a student's daily teaching entries in a RecyclerView and reports the student's status and
 * star rating for each entry through the onClick callback. updateData swaps in the whole list, and
 * onBindViewHolder fills each row. For each row, the entry's type picks which lesson, topic and
 * sub topic fields are shown. The row's completion flag and rating are restored from the first
 * saved student record before listeners are attached. The radio buttons and the rating bar then
 * each call onClick with the entry id, a flag from "0" to "3" and the rating as text.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * onClick receives the entry id, a status flag ("1" complete, "2" incomplete, "3" the rgPComplete
 * choice, "0" none selected) and the current rating as a float string such as "2.5".
 */
class DayOverviewStudentFragmentDailyTeachingAdapters(val context: Context, private val onClick: (id: String, flag:String, rating: String) -> Unit) :
    RecyclerView.Adapter<DayOverviewStudentFragmentDailyTeachingAdapters.StateViewHolder>() {

    /**
     * Replaced as a whole by updateData and read by position in onBindViewHolder.
     */
    private var dataList: List<ResultThree> = emptyList()


    inner class StateViewHolder(val binding: ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return StateViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = dataList[position]
        val binding = holder.binding
        binding.bottomMenuView.iv.background =
            ContextCompat.getDrawable(context, R.drawable.eye)
        binding.teacherNameTv.text = "Teacher: " + currentItem.teacherMasterDetails.teacherName
        // Text fields are cleared first so a branch that finds no value leaves them blank rather
        // than holding text from an earlier bind.
        binding.lessonNameTv.text = ""
        binding.topicNameTv.text = ""
        binding.subTopicNameTv.text = ""
        binding.subjectNameTv.text = ""

        // Rows shown in a parent's session hide studentShowLL.
        if(SessionManager.getParentStatusIfLoggedInAsParent(context))
        {
            binding.studentShowLL.visibility = View.GONE
        }

        // Type "I" reads the institute lesson, topic and sub topic fields, "B" reads the section
        // ones, and any other type reads the subject topic master fields; in each branch the
        // lesson falls back to the plain lessonName when its master details are null.
        if (currentItem.type=="I"){
        binding.lessonNameTv.text =
            if (currentItem.instituteLessonMasterDetails != null) currentItem.instituteLessonMasterDetails.lessonName else null
            if (currentItem.instituteLessonMasterDetails==null)
            {
                binding.lessonNameTv.text = currentItem.lessonName
            }
           binding.topicNameTv.text =
                if (currentItem.instituteTopicMasterDetails != null) currentItem.instituteTopicMasterDetails.topicName else null
            binding.subTopicNameTv.text = currentItem.instituteSubTopicName
            binding.dateTv.setText(Utils.convertDateOnlyDateNotTime(currentItem.date))
        }
        else if (currentItem.type=="B"){
            binding.lessonNameTv.text =
                if (currentItem.sectionLessonMasterDetails != null) currentItem.sectionLessonMasterDetails.lessonName else null
            if (currentItem.sectionLessonMasterDetails==null)
            {
                binding.lessonNameTv.text = currentItem.lessonName
            }
            binding.topicNameTv.text =
                if (currentItem.sectionTopicMasterDetails != null) currentItem.sectionTopicMasterDetails.topicName else null
            binding.subTopicNameTv.text = currentItem.sectionSubTopicName
            binding.dateTv.setText(Utils.convertDateOnlyDateNotTime(currentItem.date))
        }
        else{
               binding.lessonNameTv.text =
                   if (currentItem.subTopicMasterLessonMasterDetails != null) currentItem.subTopicMasterLessonMasterDetails.lessonName else null
            if (currentItem.subTopicMasterLessonMasterDetails==null)
            {
                binding.lessonNameTv.text = currentItem.lessonName
            }
            binding.topicNameTv.text =
                if (currentItem.topicMasterDetails != null) currentItem.topicMasterDetails.topicName else null
            binding.subTopicNameTv.text = currentItem.subTopicName
              binding.dateTv.setText(Utils.convertDateOnlyDateNotTime(currentItem.date))
        }

        // Falls back to the institute subject when no regular subject is set
        try {
            binding.subjectNameTv.text = "Subject: " + currentItem.subjectMasterDetails!!.subjectName
        }catch (e:Exception){
            // The !! throws when subjectMasterDetails is null, which moves control here; if the
            // institute subject is also null the subject line stays blank.
            try {
                binding.subjectNameTv.text = "Subject: " + currentItem.instituteSubjectMasterDetails!!.subjectName
            }catch (e:Exception){}
        }

        // The eye icon opens the first dailyTeachingDetails entry's writing, file path and exam
        // id, with an empty id when it is null; the dialog's callback casts context to
        // StudentDashboardActivity to open the upcoming exams page.
        binding.bottomMenuView.iv.setOnClickListener {
            if(currentItem.dailyTeachingDetails.size == 0){
                Utils.showToast(context,context.getString(R.string.no_assignment_added))
            }else{
                ModuleAlertDialog.showAssignmentDialog(context,currentItem.dailyTeachingDetails[0].writing,currentItem.dailyTeachingDetails[0].filePath,
                    currentItem.dailyTeachingDetails[0].exam_id?:""){
                    (context as StudentDashboardActivity).navigateToExamsFragment("upcoming")
                }
            }
        }

        // Prefixes are added after the branches, so a blank value still shows as a bare label such
        // as "Topic: ".
        binding.lessonNameTv.text = "Lesson: " + binding.lessonNameTv.text
        binding.topicNameTv.text = "Topic: " + binding.topicNameTv.text
        binding.subTopicNameTv.text = "Sub topic: " + binding.subTopicNameTv.text
        // Listeners are detached before the checked state and rating are reset or restored, so
        // these programmatic changes do not call onClick, nor reach a listener left from the row's
        // earlier bind.
        binding.rgComplete.setOnCheckedChangeListener(null)
        binding.rgIncomplete.setOnCheckedChangeListener(null)
        binding.rgPComplete.setOnCheckedChangeListener(null)
        binding.ratingBar.setOnRatingBarChangeListener(null)
        binding.rgComplete.isChecked = false
        binding.rgIncomplete.isChecked = false
        binding.rgPComplete.isChecked = false
        binding.ratingBar.rating = 0f
        // Only the first saved student record is used; a flag other than 1, 2 or 3 leaves all
        // three buttons unchecked while still restoring the rating.
        if(currentItem.dailyScheduleStudentsDetails.size!=0){
            val rp = currentItem.dailyScheduleStudentsDetails
            val flag = rp[0].flag
            val rating = rp[0].rating
            binding.ratingBar.rating = rating.toFloat()
            when(flag.toString()){
                "1" -> binding.rgComplete.isChecked = true
                "2" -> binding.rgIncomplete.isChecked = true
                "3" -> binding.rgPComplete.isChecked = true
            }

        }

        // Only a button becoming checked reports; for example, with a rating of 3.5, checking
        // rgIncomplete calls onClick(id, "2", "3.5").
        binding.rgComplete.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
                onClick(
                    currentItem.id.toString(),"1",
                    binding.ratingBar.rating.toString()
                )
        }
        binding.rgIncomplete.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
                onClick(
                    currentItem.id.toString(),"2",
                    binding.ratingBar.rating.toString()
                )
        }
        binding.rgPComplete.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
                onClick(
                    currentItem.id.toString(),"3",
                    binding.ratingBar.rating.toString()
                )
        }


        // Reports the new rating with the selected status flag, or "0" when none is selected
        binding.ratingBar.setOnRatingBarChangeListener{ _, rating, fromUser ->
            println("Rating changed to: $rating")
            if(!binding.rgComplete.isChecked && !binding.rgIncomplete.isChecked && !binding.rgPComplete.isChecked)
                onClick(
                    currentItem.id.toString(),  "0",
                    rating.toString()
                )
            else{
                // For example, moving the rating to 4 while rgPComplete is checked sends flag "3"
                // and rating "4.0".
                var flag = "0"
                if(binding.rgComplete.isChecked)
                    flag = "1"
                else if (binding.rgIncomplete.isChecked)
                    flag = "2"
                else if(binding.rgPComplete.isChecked)
                    flag = "3"
                onClick(
                    currentItem.id.toString(), flag, rating.toString()
                )
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces the list and redraws every row.
     */
    fun updateData(newList: List<ResultThree>) {
        dataList = newList
        notifyDataSetChanged()
    }

    /**
     * Row ids are just positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    fun updateItem(id: Int, email: String, primaryContact: String) {
    }


    fun deleteItem(id: Int)
    {
    }


}
