/*
 * Shows teaching records as RecyclerView rows with teacher, lesson, topic, sub topic, subject and
 * date, plus an eye icon that opens each record's details as HTML in a web view. The list is
 * replaced whole through updateData or shortened through deleteItem, and onBindViewHolder reads it
 * each time a row is drawn. Where lesson, topic and sub topic come from depends on the record's
 * type. Labels are added only after every source has been tried.
 */
package com.solrerel.ui.student_dashboard.ui.my_class.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentStudentDailyTeachingListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.my_class.MyClassViewModel
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class MyClassAdapter(private val context: Context, private val viewModel: MyClassViewModel) :
    RecyclerView.Adapter<MyClassAdapter.StateViewHolder>() {


    private var dataList: List<ResultThree> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ComponentStudentDailyTeachingListItemViewBinding.inflate(inflater, parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = dataList[position]
        val binding = holder.binding

        binding.bottomMenuView.iv.background =
            ContextCompat.getDrawable(context, R.drawable.eye)
        val type = item.type
        binding.bottomMenuView.iv.background =
            ContextCompat.getDrawable(context, R.drawable.eye)
        binding.teacherNameTv.text = "Teacher: " + item.teacherMasterDetails.teacherName

        // Holders are reused, so these fields are cleared first; otherwise a row whose sources are
        // all null could keep an earlier item's text.
        binding.lessonNameTv.text = ""
        binding.topicNameTv.text = ""
        binding.subTopicNameTv.text = ""
        binding.subjectNameTv.text = ""


        // Type "I" reads institute-level details, "B" reads section-level details, and any other
        // value falls to the subject-topic details in the last branch.
        if (type.equals("I")) {
            binding.lessonNameTv.text = item.instituteLessonMasterDetails?.lessonName

            // When the nested lesson details are absent, the flat lessonName on the record is used
            // instead.
            if (item.instituteLessonMasterDetails == null) {
                binding.lessonNameTv.text = item.lessonName
            }

            binding.topicNameTv.text = item.instituteTopicMasterDetails?.topicName

            binding.subTopicNameTv.text = item.instituteSubTopicName

            binding.dateTv.text = Utils.convertDateOnlyDateNotTime(item.date)
        } else if (type.equals("B")) {
            binding.lessonNameTv.text = item.sectionLessonMasterDetails?.lessonName
            if (item.sectionLessonMasterDetails == null) {
                binding.lessonNameTv.text = item.lessonName
            }
            binding.topicNameTv.text = item.sectionTopicMasterDetails?.topicName
            binding.subTopicNameTv.text = item.sectionSubTopicName
            binding.dateTv.text = Utils.convertDateOnlyDateNotTime(item.date)

        } else {
            binding.lessonNameTv.text = item.subTopicMasterLessonMasterDetails?.lessonName
            if (item.subTopicMasterLessonMasterDetails == null) {
                binding.lessonNameTv.text = item.lessonName
            }
            binding.topicNameTv.text = item.topicMasterDetails?.topicName
            binding.subTopicNameTv.text = item.subTopicName
            binding.dateTv.text = Utils.convertDateOnlyDateNotTime(item.date)

        }
        // If subjectMasterDetails is null, the !! throws and the institute subject is tried next;
        // if that is null too, the field stays empty from the clearing above.
        try {
            binding.subjectNameTv.text ="Subject: " + item.subjectMasterDetails!!.subjectName

        }catch (e:Exception){
            try {
                binding.subjectNameTv.text ="Subject: " + item.instituteSubjectMasterDetails!!.subjectName

            }catch (e:Exception){}
        }



        binding.bottomMenuView.iv.setOnClickListener {
            ModuleAlertDialog.showHtmlInWebview(context, item.details)
        }

        // The download container is shown only when the record has details to open.
        if (item.details == null) {
            binding.bottomMenuView.downloadFlContainerLL.visibility = View.GONE
        } else {
            binding.bottomMenuView.downloadFlContainerLL.visibility = View.VISIBLE

        }


        // Prefixes are added only to non-blank text, after the branches above, so fallback values
        // get labelled too: lessonName "Algebra" shows "Lesson: Algebra", while null or "" leaves
        // the view blank with no label.
        if (!binding.lessonNameTv.text.isBlank()){
            binding.lessonNameTv.text = "Lesson: " + binding.lessonNameTv.text
        }

        if (!binding.topicNameTv.text.isBlank()){
            binding.topicNameTv.text = "Topic: " + binding.topicNameTv.text
        }



        if (!binding.subTopicNameTv.text.isBlank()){
            binding.subTopicNameTv.text = "Sub topic: " + binding.subTopicNameTv.text
        }



    }


    override fun getItemCount(): Int = dataList.size

    fun updateData(newList: List<ResultThree>) {
        dataList = newList
        notifyDataSetChanged()
    }

    fun deleteItem(id: String) {
        // Ids are compared as strings, so an id of 42 matches "42"; only the first match is
        // removed, and an unknown id changes nothing.
        val index = dataList.indexOfFirst { it.id.toString() == id }
        if (index != -1) {
            val newList = dataList.toMutableList().apply {
                removeAt(index)
            }
            dataList = newList  // Assign back to the class variable
            // Notifying only the removed index lets the RecyclerView update that one row instead
            // of rebinding every row.
            notifyItemRemoved(index)
        }
    }


    fun updateItem(id: Int, email: String, primaryContact: String) {
    }

    inner class StateViewHolder(val binding: ComponentStudentDailyTeachingListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The item id is the position itself, so ids shift when an earlier row is deleted.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns the list the adapter is currently drawing.
     */
    fun getList(): List<ResultThree> = dataList


    /**
     * Because each position has its own view type, holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type
        return position
    }


}
