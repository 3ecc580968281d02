/*
 * Shows a list of Exam rows, each with the exam name, an optional result publish date and the
 * first assignment's start and end times. Callers replace all rows with updateData, drop one with
 * deleteItem, and read the current rows back with getList. Tapping a row's upload icon either
 * shows a toast explaining why it cannot go ahead or passes the exam id to onClick.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherUploadResultExamListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes.Exam
import com.solrerel.utils.Utils

class UploadResultExamListAdapter(
    private val context: Context,
    private val onClick: (String, String) -> Unit
) : RecyclerView.Adapter<UploadResultExamListAdapter.StateViewHolder>() {

    /**
     * deleteItem swaps in a new list instead of changing this one, so a list handed out earlier by
     * getList keeps its old contents.
     */
    private var dataList: List<Exam> = emptyList()

    inner class StateViewHolder(val binding: ComponentTeacherUploadResultExamListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherUploadResultExamListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val data = dataList[position]
        with(holder.binding) {

            bottomMenuView.iv.background = ContextCompat.getDrawable(context,R.drawable.upload)
            examNameTv.text=data.exam_name

            if(data.result_publish_date!=null) {
                resultPublishDateTv.visibility=View.VISIBLE
                resultPublishDateTv.text="Result published date: " + Utils.convertDate(data.result_publish_date)
            }else{
                resultPublishDateTv.visibility=View.GONE
            }

            // An empty examAssigns throws on get(0); the exception is caught so the row still
            // binds, with the time views cleared.
            try {
                // Only the first assignment is shown; each line is the converted date, a space,
                // then the raw time field.
                sDateTimeTv.text="Start time: " + Utils.convertDateOnlyDateNotTime(data.examAssigns.get(0).start_date).toString() + " " + data.examAssigns.get(0).start_time
                eDateTimeTv.text="End time: " + Utils.convertDateOnlyDateNotTime(data.examAssigns.get(0).end_date).toString() + " " +data.examAssigns.get(0).end_time
            }catch (e:Exception){
                sDateTimeTv.text=""
                eDateTimeTv.text=""
                e.printStackTrace()
            }

            // The checks run in order, so an exam that has a publish date and is also unassigned
            // shows only the already-published toast.
            bottomMenuView.iv.setOnClickListener {
                if (data.result_publish_date!=null){
                    val string: String = ContextCompat.getString(context, R.string.result_already_published)
                    Utils.showToast(context, string)
                }else if(data.is_exam_assigned=="N"){
                    val string: String = ContextCompat.getString(context, R.string.please_assign_exam_first)
                    Utils.showToast(context, string)
                }else{
                    // The first argument is a constant label; the id is the Long id turned into a
                    // string.
                    onClick("publish date time", data.id.toString())
                }
            }
        }

    }



    override fun getItemCount() = dataList.size

    fun updateData(newData: List<Exam>) {
        dataList = newData
        notifyDataSetChanged()
    }

    fun deleteItem(id: String) {
        // Ids are compared as strings, so the Long id is converted before matching; with no match
        // indexOfFirst gives -1 and nothing changes.
        val position = dataList.indexOfFirst { it.id.toString() == id }
        if (position != -1) {
            val updatedList = dataList.toMutableList().apply {
                removeAt(position)
            }
            dataList = updatedList
            // Only the removed row is announced, so the rows after it shift up without a full
            // rebind.
            notifyItemRemoved(position)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    fun getList(): List<Exam> = dataList

    fun updateItem(
        id: Int,
        email: String,
        primaryContact: String
    ) {
    }
}
