/*
 * Shows daily teaching records in a RecyclerView, filling each row's lesson, topic, sub topic,
 * date and teacher text from one of three groups of detail fields chosen by the record's type.
 * updateData replaces the whole list, deleteItem removes one row by id, and getList returns the
 * current list. Each row's delete icon first checks that the record belongs to the signed-in
 * teacher, then asks for confirmation before handing the id and date to the view model. Rows whose
 * type is neither "I" nor "B" also show a button that passes three detail ids to the callback
 * given at construction.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherDailyTeachingListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

class DailyTeachingTeacherListAdapter(
    private val context: Context,
    private val viewModel: DailyTeachingTeacherViewModel,
    private val onClickShowAIBasedTeachingPlan: (String, String, String) -> Unit
) : RecyclerView.Adapter<DailyTeachingTeacherListAdapter.StateViewHolder>() {

    /**
     * Held as a read-only list; deleteItem builds a new copy rather than editing it, so a list
     * passed to updateData or returned by getList is not changed by later deletions.
     */
    private var dataList: List<ResultThree> = emptyList()

    inner class StateViewHolder(val binding: ComponentTeacherDailyTeachingListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherDailyTeachingListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = dataList[position]
        val binding = holder.binding

        // The delete drawable is applied on every bind, whatever the record type.
        binding.bottomMenuView.iv.background =
            ContextCompat.getDrawable(context, R.drawable.delete);
        // "I" reads the institute fields, "B" reads the section fields, and any other value falls
        // to the last branch, which uses the sub topic master fields.
        if (item.type.equals("I")) {
            binding.lessonNameTv.text = item.instituteLessonMasterDetails?.lessonName
            // Falls back to the plain lessonName only when the whole details object is missing.
            if (item.instituteLessonMasterDetails == null) {
                binding.lessonNameTv.text = item.lessonName
            }
            binding.topicNameTv.text = item.instituteTopicMasterDetails?.topicName ?: null
            binding.subTopicNameTv.text = item.instituteSubTopicName
            binding.dateTv.text =
                Utils.convertDateOnlyDateNotTime(item.date)
            // The AI plan button is hidden for "I" and "B" rows and shown only in the last branch.
            binding.viewAiBasedTP.visibility = View.GONE
        } else if (item.type.equals("B")) {
            binding.lessonNameTv.text = item.sectionLessonMasterDetails?.lessonName
            if (item.sectionLessonMasterDetails == null) {
                binding.lessonNameTv.text = item.lessonName
            }
            binding.topicNameTv.text = item.sectionTopicMasterDetails?.topicName ?: null
            binding.subTopicNameTv.text = item.sectionSubTopicName
            binding.dateTv.text =
                Utils.convertDateOnlyDateNotTime(item.date)

            binding.viewAiBasedTP.visibility = View.GONE
        } else {
            binding.lessonNameTv.text = item.subTopicMasterLessonMasterDetails?.lessonName
            if (item.subTopicMasterLessonMasterDetails == null) {
                binding.lessonNameTv.text = item.lessonName
            }
            binding.topicNameTv.text = item.topicMasterDetails?.topicName ?: null
            binding.subTopicNameTv.text = item.subTopicName
            binding.dateTv.text =
                Utils.convertDateOnlyDateNotTime(item.date)
            binding.viewAiBasedTP.visibility = View.VISIBLE
            // Each of the three ids is read with !!, so a missing details object throws here; the
            // catch below turns that into a toast instead of a crash.
            binding.viewAiBasedTP.setOnClickListener {
                try {
                    onClickShowAIBasedTeachingPlan(
                        item.subTopicMasterSyllabusStructureMasterDetails!!.id.toString(),
                        item.subTopicMasterLessonMasterDetails!!.id.toString(),
                        item.subjectMasterDetails!!.id.toString()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utils.showToast(
                        context,
                        ContextCompat.getString(
                            context,
                            R.string.something_went_wrong_please_try_again_later
                        )
                    )
                }
            }

        }

        // Prefixes are added only to non-empty text, so "Algebra" becomes "Lesson: Algebra" while
        // an empty lesson stays empty.
        if (binding.lessonNameTv.text != "")
            binding.lessonNameTv.text = "Lesson: " + binding.lessonNameTv.text

        if (binding.topicNameTv.text != "")
            binding.topicNameTv.text = "Topic: " + binding.topicNameTv.text

        if (binding.subTopicNameTv.text != "")
            binding.subTopicNameTv.text = "Sub topic: " + binding.subTopicNameTv.text

        // Any exception while reading the teacher name leaves this field as it was and only prints
        // the trace.
        try {
            binding.teacherNameTv.text = "Teacher: " + item!!.teacherMasterDetails.teacherName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.bottomMenuView.iv.setOnClickListener {

            Utils.log("fulldata:", ":" + item)
            Utils.log("id:", ":" + item.id)

            // Ownership is decided by comparing the string forms of the record's teacher id and
            // the session user id.
            if (item.teacherMasterDetails.id.toString() != SessionManager.getUserId(context)
                    .toString()
            ) {
                Utils.showToast(
                    context,
                    ContextCompat.getString(context, R.string.cannot_delete_item_of_another_teacher)
                )
            } else {
                ModuleAlertDialog.showOkCancelDialog(
                    context,
                    context.getString(R.string.confirm),
                    context.getString(R.string.are_you_sure_you_want_to_delete)
                ) {
                    // The id and date are stored in the view model first, then the delete request
                    // is sent with the same id.
                    viewModel.setDeletedIdAndDate(item.id.toString(), item.date.toString())
                    viewModel.deleteDailyTeaching(context, item.id.toString());
                }
            }


        }

        // Uses the same ownership test as the click handler to show the delete container only on
        // the teacher's own rows.
        if (item.teacherMasterDetails.id.toString() != SessionManager.getUserId(context)
                .toString()
        ) {
            binding.bottomMenuView.downloadFlContainerLL.visibility = View.GONE;
        } else {
            binding.bottomMenuView.downloadFlContainerLL.visibility = View.VISIBLE;
        }


    }



    override fun getItemCount() = dataList.size

    fun updateData(newList: List<ResultThree>) {
        dataList = newList
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged()
    }

    fun deleteItem(id: String) {
        // Ids are compared as strings and only the first match is removed. For an id of "7" and
        // record ids 3, 7, 9, index 1 is removed and notifyItemRemoved(1) is called; an id with no
        // match changes nothing.
        val index = dataList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            dataList = dataList.toMutableList().apply { removeAt(index) }
            notifyItemRemoved(index)
        }
    }

    /**
     * The stable id is just the position, so it moves with the row after a deletion.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    // Each position has its own view type, so rows are never recycled across positions.
    override fun getItemViewType(position: Int): Int = position

    fun getList(): List<ResultThree> = dataList



    fun updateItem(id: Int, email: String, primaryContact: String) {

    }
}
