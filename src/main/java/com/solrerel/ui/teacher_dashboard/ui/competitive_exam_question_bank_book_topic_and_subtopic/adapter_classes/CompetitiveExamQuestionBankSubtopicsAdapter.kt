/*
 * Shows one row per subtopic id in an id set, looking each id up in a list of SubTopics records to
 * get the row's label. Tapping a row opens a choice dialog, and the choice is reported through
 * onClick with idType "subtopicId". The adapter has no rows until updateData is called; that call
 * replaces the id set and the record list together and redraws every row. The row count comes from
 * the id set, not the record list, and each bind looks up its record again by position.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank_book_topic_and_subtopic.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopics
import com.solrerel.utils.ModuleAlertDialog

class CompetitiveExamQuestionBankSubtopicsAdapter(
    private val context: Context,
    private val onClick: (String, String, String, String) -> Unit
) : RecyclerView.Adapter<CompetitiveExamQuestionBankSubtopicsAdapter.StateViewHolder>() {

    private var statesList: List<SubTopics> = mutableListOf()
    /**
     * Rows appear in this set's iteration order. updateData keeps the caller's set itself rather
     * than a copy, so later changes the caller makes to it show up on the next bind.
     */
    private var subtopicsList: MutableSet<String> = mutableSetOf()
    private var lessonName = ""
    private var topicName = ""

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a pooled holder is only reused for the same
        // position.
        return position
    }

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
        try {
            val filter = statesList.filter {
                // A set has no index, so it is turned into a list on every call to get the id at
                // this position; with ids {"a","b"}, position 1 yields "b".
                it.id == subtopicsList.toMutableList()[position].toString()
            }
            // If no record has that id, this throws, and the catch below leaves the row with no
            // text and no click handler.
            val subtopic = filter[0]

            binding.subTopicTv.text = subtopic.subTopicName

            binding.subtopicLL.setOnClickListener {


                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(
                    context,
                    callback = { it ->
                        when (it) {
                            1 -> {
                                onClick("subtopicId", subtopic.id, "pdf",subtopic.subTopicName)
                            }
                            2 -> {
                                onClick("subtopicId", subtopic.id, "QB",subtopic.subTopicName)

                            }
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return subtopicsList.size
    }

    fun updateData(
        lessonNameStr: String,
        topicNameStr: String,
        subtopicsListInfo: MutableSet<String>,
        newStatesList: List<SubTopics>
    ) {
        // The record list is copied, so later changes to the caller's list do not reach the
        // lookups until the next updateData.
        statesList = newStatesList.toMutableList()
        lessonName = lessonNameStr
        subtopicsList = subtopicsListInfo
        topicName = topicNameStr
        // Every row is redrawn because both the ids and the records may have changed at once.
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
