/*
 * Turns a list of ResultThree records into rows of daily assignments for a teacher dashboard. Each
 * row shows the teacher, the lesson, the topic, the sub topic, the date, and whether an assignment
 * is attached. The caller fills the list through updateData, which swaps in the whole list and
 * redraws every row. Each row has three bottom icons to view, add or delete an assignment. Each
 * icon first compares the row's teacher id with the session user id, and only the owner gets past
 * that check. The view and add paths cast the context to TeacherDashboardActivity to navigate, and
 * the delete path hands off to the view model.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherDailyAssignmentListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.DailyAssignmentsTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * The context supplies drawables, strings, toasts and session lookups, and it is cast to
 * TeacherDashboardActivity for navigation, so it must be that activity whenever a row's view or
 * add action navigates.
 */
class DailyAssignmentsTeacherListAdapter(
    private val context: Context,
    private val viewModel: DailyAssignmentsTeacherViewModel,
) :
    RecyclerView.Adapter<DailyAssignmentsTeacherListAdapter.StateViewHolder>() {
    /**
     * Starts empty, so getItemCount is zero until the first updateData call.
     */
    private var dataList: List<ResultThree> = emptyList()

    inner class StateViewHolder(
        val binding: ComponentTeacherDailyAssignmentListItemViewBinding,
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherDailyAssignmentListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val teacherModelPosition = dataList[position]
        val binding = holder.binding

        // If either of these lines throws, the stack trace is printed and binding goes on, so the
        // icons, the lesson fields and the click listeners are still set.
        try {
            binding.teacherNameTv.text = "By: "+teacherModelPosition.teacherMasterDetails.teacherName
            // An empty dailyTeachingDetails means the row has no assignment yet. The same size
            // check gates the view and delete icons, and its opposite gates the add icon.
            if(teacherModelPosition.dailyTeachingDetails.size==0){
                binding.assignmentAddedTv.text = "No assignment added"
            }
            else{
                binding.assignmentAddedTv.text = "Assignment added"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.bottomMenuView.ivOne.background = ContextCompat.getDrawable(context, R.drawable.eye)

        binding.bottomMenuView.ivTwo.background =
            ContextCompat.getDrawable(context, R.drawable.assignment)

        binding.bottomMenuView.ivThree.background =
            ContextCompat.getDrawable(context, R.drawable.delete)

        // The type picks which group of detail fields fills the row. "I" uses the institute
        // fields, "B" uses the section fields, and any other value, including null, uses the sub
        // topic and topic master fields. In each branch the plain lessonName is used only when the
        // detail object itself is null, not when it exists but holds no name.
        if (teacherModelPosition.type == "I") {
            binding.lessonNameTv.text = teacherModelPosition.instituteLessonMasterDetails?.lessonName
            if(teacherModelPosition.instituteLessonMasterDetails==null){
                binding.lessonNameTv.text = teacherModelPosition.lessonName
            }
            binding.topicNameTv.text =
                teacherModelPosition.instituteTopicMasterDetails?.topicName
            binding.subTopicNameTv.text = teacherModelPosition.instituteSubTopicName
            binding.dateTv.text = Utils.convertDateOnlyDateNotTime(teacherModelPosition.date)
        } else if (teacherModelPosition.type == "B") {
            binding.lessonNameTv.text = teacherModelPosition.sectionLessonMasterDetails?.lessonName
            if(teacherModelPosition.sectionLessonMasterDetails==null){
                binding.lessonNameTv.text = teacherModelPosition.lessonName
            }
            binding.topicNameTv.text =
                teacherModelPosition.sectionTopicMasterDetails?.topicName
            binding.subTopicNameTv.text = teacherModelPosition.sectionSubTopicName
            binding.dateTv.text = Utils.convertDateOnlyDateNotTime(teacherModelPosition.date)
        } else {
            binding.lessonNameTv.text = teacherModelPosition.subTopicMasterLessonMasterDetails?.lessonName
            if(teacherModelPosition.subTopicMasterLessonMasterDetails==null){
                binding.lessonNameTv.text = teacherModelPosition.lessonName
            }
            binding.topicNameTv.text =
                teacherModelPosition.topicMasterDetails?.topicName
            binding.subTopicNameTv.text = teacherModelPosition.subTopicName
            binding.dateTv.text = Utils.convertDateOnlyDateNotTime(teacherModelPosition.date)
        }
        // The labels are added only after the branch has filled the text, so each field gets its
        // label once. A topic "Algebra" becomes "Topic: Algebra", while a field left empty gets no
        // label.
        if(binding.lessonNameTv.text!=""){
            binding.lessonNameTv.text = "Lesson: "+binding.lessonNameTv.text
        }
        if(binding.topicNameTv.text!=""){
            binding.topicNameTv.text = "Topic: "+binding.topicNameTv.text
        }
        if(binding.subTopicNameTv.text!=""){
            binding.subTopicNameTv.text = "Sub topic: "+binding.subTopicNameTv.text
        }
        // Viewing compares ids as strings, so a numeric id 7 and a session id "7" match. Only the
        // first entry of dailyTeachingDetails is ever shown.
        binding.bottomMenuView.ivOne.setOnClickListener {
            if (teacherModelPosition.teacherMasterDetails.id.toString() != SessionManager.getUserId(
                    context
                ).toString()
            ) {
                Utils.showToast(
                    context,
                    ContextCompat.getString(
                        context,
                        R.string.cannot_view_assignment_of_another_teachers_daily_class_plan
                    )
                )
            } else {
                if(teacherModelPosition.dailyTeachingDetails.size==0){
                    Utils.showToast(context, context.getString(R.string.no_assignment_added))
                }
                else{
                    // Passes the first entry's writing, file path and exam id, with a null exam id
                    // replaced by an empty string. The follow-up exam info dialog reports a
                    // choice: 1 opens the assigned exam list, 2 opens exam tracking, and any other
                    // value does nothing.
                    ModuleAlertDialog.showAssignmentDialog(context,teacherModelPosition.dailyTeachingDetails[0].writing,teacherModelPosition.dailyTeachingDetails[0].filePath,teacherModelPosition.dailyTeachingDetails[0].exam_id.orEmpty()) {
                        ModuleAlertDialog.showAssignmentExamInfoDialog(context, ) {
                            when (it) {
                                1 -> {
                                    (context as TeacherDashboardActivity).navigateToAssignExamListTeacherFragment()
                                }
                                2 -> {
                                    (context as TeacherDashboardActivity).navigateToExamTrackTeacherFragment(
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }


            }

        }


        // Deleting checks ownership first, then checks that an assignment exists, then asks for
        // confirmation.
        binding.bottomMenuView.ivThree.setOnClickListener {
            if (teacherModelPosition.teacherMasterDetails.id.toString() != SessionManager.getUserId(
                    context
                ).toString()
            ) {
                Utils.showToast(
                    context,
                    ContextCompat.getString(context, R.string.cannot_delete_item_of_another_teacher)
                )
            } else {
                if(teacherModelPosition.dailyTeachingDetails.size==0){
                    Utils.showToast(context, context.getString(R.string.no_assignment_added))
                }
                else{
                    ModuleAlertDialog.showOkCancelDialog(
                        context,
                        context.getString(R.string.confirm),
                        context.getString(R.string.are_you_sure_you_want_to_delete)
                    ) {
                        // Deletes by the id of the first dailyTeachingDetails entry, not the row's
                        // own id. This call is passed as the confirmation dialog's callback.
                        viewModel.deleteDailyTeachingAssignment(context,teacherModelPosition.dailyTeachingDetails[0].id.toString())
                    }
                }
            }

        }

        // Adding is allowed only to the row's owner and only while no assignment exists. The two
        // checks run in the opposite order from viewing and deleting in their effect, because
        // adding needs an empty dailyTeachingDetails.
        binding.bottomMenuView.ivTwo.setOnClickListener {
            SessionManager.getTeacherAllLoginInfo(context)
            Utils.log("fulldata:", ":" + teacherModelPosition)
            Utils.log("id:", ":" + teacherModelPosition.id)
            if (teacherModelPosition.teacherMasterDetails.id.toString() != SessionManager.getUserId(
                    context
                ).toString()
            ) {
                Utils.showToast(
                    context,
                    ContextCompat.getString(
                        context,
                        R.string.cannot_add_assignment_to_another_teachers_daily_class_plan
                    )
                )
            } else {
                // A row with any assignment entry is refused. Otherwise the activity opens the add
                // screen with the row's own id as a string.
                if (teacherModelPosition.dailyTeachingDetails.size != 0) {
                    Utils.showToast(context, context.getString(R.string.assignment_already_added))
                } else {
                    (context as TeacherDashboardActivity).navigateToDailyAssignmentAddTeacherFragment(
                        teacherModelPosition.id.toString()
                    )
                }
            }
        }


    }


    /**
     * Counts the list most recently given to updateData.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Item ids equal positions, so an id follows the slot, not the record in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Stores the given list reference as is. notifyDataSetChanged then rebinds every visible row,
     * which also rebuilds all click listeners around the new records.
     */
    fun updateData(newList: List<ResultThree>) {
        dataList = newList
        notifyDataSetChanged()
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }

    fun deleteItem(id: Int) {
    }

}
