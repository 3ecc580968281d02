/*
 * Shows a list of lessons, each a row with its name and a collapsible panel that holds a nested
 * list of that lesson's topics. updateData stores the lesson list, the three question-bank lists
 * and the syllabus structure type, then redraws every row. onBindViewHolder passes those stored
 * lists to a new TopicsWiseAdapterCreateDPPTwo for each lesson. Checkbox events from any nested
 * list reach the onCheckboxClicked callback given here unchanged, and nothing shows until
 * updateData runs, since every list starts empty.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsTopicsItemViewBinding
import com.solrerel.ui.student_dashboard.ui.dpp_manual.DPPManualCreateFragmentViewModel

class LessonsTopicsWiseAdapterCreateDPPTwo(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DPPManualCreateFragmentViewModel,
    private val onCheckboxClicked: (
        topicsid: String,
        topicsname: String,
        questionId: String,
        checked: Boolean,
        type: String,
        level: String
    ) -> Unit
) : RecyclerView.Adapter<LessonsTopicsWiseAdapterCreateDPPTwo.StateViewHolder>() {

    /**
     * Lesson rows in display order; each item supplies the lesson name and an optional topics
     * list.
     */
    private var statesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = listOf()
    private var sylStrucType: String = ""

    /**
     * These question-bank lists are only handed on to each nested topic adapter; updateData
     * replaces them by reference, so later changes the caller makes to the same lists show up at
     * the next bind.
     */
    private var qListSec: MutableList<ResponseQuestionBankSectionItem> = mutableListOf()
    private var qListIns: MutableList<ResponseQuestionBankInstituteItem> = mutableListOf()
    private var qList: List<ResponseQuestionBankItem> = listOf()

    // ViewHolder for a lesson item layout
    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsTopicsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Declare views using ViewBinding
        val expandFL: FrameLayout = binding.expandFL
        val expandedLL: LinearLayout = binding.expandedLL
        val expandFLIV: ImageView = binding.expandFLIV
        val lessonNameTv: TextView = binding.lessonNameTv
        val topicsRv: RecyclerView = binding.topicsRv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAddAssignmentLessonsTopicsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]

        holder.lessonNameTv.text = currentItem.lesson.lessonName

        // The expanded state lives only in the views' visibility, and binding never resets it: a
        // GONE panel opens with the up arrow, any other state closes it with the left arrow.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // A new nested adapter is built on every bind, so rebinding a row discards the previous
        // topic adapter and anything it held.
        val topicsWiseAdapterCreateDppTwo =
            TopicsWiseAdapterCreateDPPTwo(context, currentItem.lesson.lessonName,  onCheckboxClicked = { topicsid, topicsname, questionId, checked, type, level ->
                onCheckboxClicked(topicsid, topicsname, questionId, checked, type, level)
            })
        holder.topicsRv.adapter = topicsWiseAdapterCreateDppTwo
        // When a lesson's topics are null, the nested adapter stays attached but never receives
        // data.
        currentItem.topics?.let {
            topicsWiseAdapterCreateDppTwo.updateData(
                it.toMutableList(),qList,qListIns, qListSec,sylStrucType
            )
        }


    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(
        newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>,
        mqlistAdmin: List<ResponseQuestionBankItem>,
        mqlistIns: MutableList<ResponseQuestionBankInstituteItem>,
        mqlistSec: MutableList<ResponseQuestionBankSectionItem>,
        msylStrucType: String
    ) {
        statesList = newStatesList
        qList = mqlistAdmin
        qListIns = mqlistIns
        qListSec = mqlistSec
        sylStrucType = msylStrucType
        // Rebinds every row, which rebuilds each nested topic adapter from the new lists.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the row at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int = position

    fun getSelectedQuestions() {

    }
}
