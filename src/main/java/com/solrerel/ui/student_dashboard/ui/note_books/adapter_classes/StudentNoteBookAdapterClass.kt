/*
 * Shows InstituteSubTopic records in a RecyclerView. Each record gets one card with its sub-topic,
 * topic, lesson, subject and syllabus labels, plus an eye icon that opens the record's details as
 * HTML in a dialog. The caller loads the data with updateData, then patches single rows with
 * updateItem or deleteItem. Each of these first swaps the statesList reference and then sends the
 * matching change notification, so RecyclerView reads the new list when it next calls getItemCount
 * and onBindViewHolder.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragmentViewModel
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.InstituteSubTopic
import com.solrerel.utils.ModuleAlertDialog

class StudentNoteBookAdapterClass(private val context: Context, private val viewModel: NoteBooksFragmentViewModel) :  RecyclerView.Adapter<StudentNoteBookAdapterClass.StateViewHolder>() {

    /**
     * The list is never edited in place: every change builds a new list and assigns it, so a list
     * passed to updateData is left untouched by later edits.
     */
    private var statesList: List<InstituteSubTopic> = emptyList()

    inner class StateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, and RecyclerView pools holders by type, so a holder is
     * only handed back for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudentNoteBookAdapterClass.StateViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.component_teacher_study_material_content_book_list_item_view,
            parent,
            false
        )
        return StateViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // This local shadows the field and is the single item that the click listener below
        // captures.
        val statesList = statesList[position]
        // Any exception during binding, such as a layout missing one of these ids, is printed and
        // the row stays as far as it got.
        try {
            holder.itemView.findViewById<ImageView>(R.id.iv).setBackground(ContextCompat.getDrawable(context,R.drawable.eye))
            holder.itemView.findViewById<TextView>(R.id.subTopicTv).text = "Sub-topic: ${statesList.instituteSubTopicName}"
            holder.itemView.findViewById<TextView>(R.id.topicTv).text = "Topic: ${statesList.instituteTopicMasterDetails.instituteTopicName}"
            holder.itemView.findViewById<TextView>(R.id.lessionTv).text = "Lesson: ${statesList.instituteLessonMasterDetails.instituteLessonName}"
            holder.itemView.findViewById<TextView>(R.id.subjectTv).text = "Subject: ${statesList.instituteSubjectMasterDetails.subjectName}"
            holder.itemView.findViewById<TextView>(R.id.syllabusStructureTv).text = "Syllabus: ${statesList.instituteSyllabusStructureMasterDetails.instituteSyllabusStructureName}"
            holder.itemView.findViewById<ImageView>(R.id.iv).setOnClickListener {
                ModuleAlertDialog.showHtmlInWebview(context,statesList.details)
            }
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

    // This method will be called from ui to update the recyclerview
    fun updateData(newStatesList: List<InstituteSubTopic>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    // This method will be called when the data is updated to notify the recyclerview
    fun updateItem(updatedState: InstituteSubTopic) {
        // Matching is by id and only the first hit counts. For ids [4, 7, 9], an update carrying
        // id 7 gives index 1, so only position 1 is rebound. An unknown id changes nothing.
        val index = statesList.indexOfFirst { it.id == updatedState.id}
        if (index != -1) {
            val newStatesList = statesList.toMutableList()
            newStatesList[index] = updatedState
            statesList = newStatesList
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // For ids [4, 7, 9], deleting 7 removes index 1 and reports that one removal, which leaves
        // getItemCount at 2. An unknown id is ignored.
        val index = statesList.indexOfFirst { it.id == id }
        if (index != -1) {
            val newStatesList = statesList.toMutableList()
            newStatesList.removeAt(index)
            statesList = newStatesList
            notifyItemRemoved(index)
        }
    }

}
