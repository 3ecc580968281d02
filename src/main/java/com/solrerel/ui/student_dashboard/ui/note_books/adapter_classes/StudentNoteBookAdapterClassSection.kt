/*
 * Fills the shared study-material card layout from SectionDetails records, showing section-level
 * sub-topic, topic, lesson and syllabus names beside the subject name. Views are found by id on
 * each bind, and the eye icon opens the record's details HTML in a dialog. The caller sets the
 * whole list with updateData and later adjusts it by id with updateItem or deleteItem. Each of
 * these assigns a new list and then notifies RecyclerView of exactly what changed, so positions
 * stay consistent with statesList.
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
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.SectionDetails
import com.solrerel.utils.ModuleAlertDialog

class StudentNoteBookAdapterClassSection(private val context: Context, private val viewModel: NoteBooksFragmentViewModel) :  RecyclerView.Adapter<StudentNoteBookAdapterClassSection.StateViewHolder>() {

    /**
     * Only reassigned, never mutated, so callers' lists keep their contents after updates.
     */
    private var statesList: List<SectionDetails> = emptyList()

    inner class StateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The id is the row's current position, so rows behind a deleted one report new ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position means holders are never shared between different rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudentNoteBookAdapterClassSection.StateViewHolder {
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
        // This shadowing local is the SectionDetails captured by the icon's click listener.
        val statesList = statesList[position]
        // If any lookup or nested field fails, the exception is printed and binding stops at that
        // view.
        try {
            holder.itemView.findViewById<ImageView>(R.id.iv).setBackground(ContextCompat.getDrawable(context,R.drawable.eye))
            holder.itemView.findViewById<TextView>(R.id.subTopicTv).text = "Sub-topic: ${statesList.sectionSubTopicName}"
            holder.itemView.findViewById<TextView>(R.id.topicTv).text = "Topic: ${statesList.sectionTopicMasterDetails.sectionTopicName}"
            holder.itemView.findViewById<TextView>(R.id.lessionTv).text = "Lesson: ${statesList.sectionLessonMasterDetails.sectionLessonName}"
            holder.itemView.findViewById<TextView>(R.id.subjectTv).text = "Subject: ${statesList.instituteSubjectMasterDetails.subjectName}"
            holder.itemView.findViewById<TextView>(R.id.syllabusStructureTv).text = "Syllabus: ${statesList.sectionSyllabusStructureMasterDetails.sectionSyllabusStructureName}"
            // The listener is replaced on every bind, so a click always opens the details of the
            // record bound last.
            holder.itemView.findViewById<ImageView>(R.id.iv).setOnClickListener {
                ModuleAlertDialog.showHtmlInWebview(context,statesList.details)
            }
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

    // This method will be called from ui to update the recyclerview
    fun updateData(newStatesList: List<SectionDetails>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    // This method will be called when the data is updated to notify the recyclerview
    fun updateItem(updatedState: SectionDetails) {
        // Example: ids [3, 6] with an update for id 3 give index 0. Only row 0 is rebound, and a
        // missing id does nothing.
        val index = statesList.indexOfFirst { it.id == updatedState.id}
        if (index != -1) {
            val newStatesList = statesList.toMutableList()
            newStatesList[index] = updatedState
            statesList = newStatesList
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // With ids [3, 6, 9], deleting 6 removes index 1 and announces one removal, so the count
        // drops to 2. Duplicate ids lose only their first match.
        val index = statesList.indexOfFirst { it.id == id }
        if (index != -1) {
            val newStatesList = statesList.toMutableList()
            newStatesList.removeAt(index)
            statesList = newStatesList
            notifyItemRemoved(index)
        }
    }

}
