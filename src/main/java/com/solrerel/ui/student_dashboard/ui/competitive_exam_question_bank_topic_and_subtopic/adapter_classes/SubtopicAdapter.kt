/*
 * Binds one row per id in a set of subtopic ids, looking up each id's name in a separate list of
 * subtopic records. Both collections start empty, so rows appear only after updateData supplies
 * them. Tapping a row opens a dialog, and its answer reaches onClick as a "pdf" or "QB" request
 * carrying the subtopic's id and name.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopics
import com.solrerel.utils.ModuleAlertDialog

class SubtopicAdapter(
    private val context: Context,
    val onClick: (type: String, id: String, pdfString: String, subtopicName: String) -> Unit
) :
    RecyclerView.Adapter<SubtopicAdapter.StateViewHolder>() {
    private var statesList: MutableList<SubTopics> = ArrayList()
    private var subtopicsList: MutableSet<String> = LinkedHashSet()

    private var lessonName = ""

    private var topicName = ""

    fun updateData(
        lessonNameStr: String,
        topicNameStr: String,
        subtopicsListInfo: MutableSet<String>,
        newStatesList: List<SubTopics>
    ) {
        // Copies the list but stores the caller's set itself, so later edits to that set change
        // which ids bind.
        statesList = newStatesList.toMutableList()
        lessonName = lessonNameStr
        subtopicsList = subtopicsListInfo
        topicName = topicNameStr

        notifyDataSetChanged()
    }

    // item view holder class
    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StateViewHolder(binding)
    }

    /**
     * Counts ids, not records, so an id with no matching record still gets a row.
     */
    override fun getItemCount(): Int = subtopicsList.size

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val binding = holder.binding
        try {
            // Indexes a list copy of the set: with ids {"7","3"}, position 1 keeps records whose
            // id is "3".
            val element = statesList.filter { it.id == subtopicsList.toMutableList().get(position).toString() }
            // With no match this throws; the catch logs it and the row gets no text or listener.
            val subtopic = element[0]
            binding.subTopicTv.text = subtopic.subTopicName

            binding.subtopicLL.setOnClickListener {
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) {
                    // Any result other than 1 or 2 calls nothing.
                    if (it == 1)        //for pdf
                        onClick("subtopicId", subtopic.id, "pdf", subtopic.subTopicName)
                    else if (it == 2)   //for question bank
                        onClick("subtopicId", subtopic.id, "QB", subtopic.subTopicName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are reused only at the same position.
        return position
    }

    fun updateItem(updatedState: SubTopic) {

    }

    fun deleteItem(id: Int) {

    }
}
