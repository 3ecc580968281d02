/*
 * Lists subtopics chosen by id: an ordered set of id strings fixes the row order and count, while
 * the names come from a separate list of subtopic objects that is searched by id at bind time.
 * updateData replaces both collections together and redraws every row. Tapping a row opens a
 * three-option dialog and reports the chosen content type (pdf, video or question bank) through
 * onClick, along with the subtopic's id and name.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding
import com.solrerel.utils.ModuleAlertDialog

class SubtopicAdapterWithVideo(
    private val context: Context,
    private val onClick: (from: String, subTopicId: String, type: String, subTopicName: String) -> Unit
) : RecyclerView.Adapter<SubtopicAdapterWithVideo.StateViewHolder>() {

    /**
     * The insertion order of this set fixes the row order; as a set it cannot hold the same id
     * twice.
     */
    private var subtopicsList: Set<String> = linkedSetOf()
    /**
     * Serves as a lookup pool for names; it may hold more entries than the id set, and only those
     * whose id appears in the set are shown.
     */
    private var statesList: List<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopics> = mutableListOf()
    private var lessonName = ""
    private var topicName = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val binding = holder.binding
        // Example: with ids {"7", "9"}, position 1 reads "9" and binds the first object whose id
        // is "9"; if none matches, indexing the empty result throws and the catch below leaves the
        // row unbound.
        try {
            // The subtopic whose id sits at this position in the id set
            val subtopic = statesList.filter { it.id == subtopicsList.toMutableList()[position].toString() }[0]
            binding.subTopicTv.text = subtopic.subTopicName
            binding.subtopicLL.setOnClickListener {
                // Option 1 gives "pdf", 2 gives "video" and 3 gives "QB"; other values are
                // ignored.
                ModuleAlertDialog.showContentBookAllInfosAndQBank(context) { selectedId ->
                    when (selectedId) {
                        1 -> onClick("subtopicId", subtopic.id, "pdf", subtopic.subTopicName)
                        2 -> onClick("subtopicId", subtopic.id, "video", subtopic.subTopicName)
                        3 -> onClick("subtopicId", subtopic.id, "QB", subtopic.subTopicName)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The count follows the id set, not the object list, so every id needs a matching object for
     * its row to be filled.
     */
    override fun getItemCount(): Int {
        return subtopicsList.size
    }

    fun updateData(lessonNameStr: String, topicNameStr: String, subtopicsListInfo: Set<String>, newStatesList:List<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopics>) {
        // The incoming object list is copied here, but the id set is kept as the caller's own
        // reference.
        statesList = newStatesList.toMutableList()
        lessonName = lessonNameStr
        subtopicsList = subtopicsListInfo
        topicName = topicNameStr
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(updatedState: com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic) {
    }
    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
