/*
 * Shows one expandable row per lesson and nests a topics list inside each row. updateData replaces
 * the whole lesson list and redraws every row. Each bind sets the lesson name, wires a tap toggle
 * for the topics area and its arrow, and builds a fresh TopicsSubtopicsWiseAdapterCreateDPP with
 * that lesson's topics. Checkbox events from the nested adapter go straight up through
 * onCheckboxClicked with all six values unchanged, so the caller collects selections and this
 * adapter stores none.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsTopicsItemViewBinding
import com.solrerel.ui.student_dashboard.ui.dpp_manual.DPPManualCreateFragmentViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons

class LessonsTopicsSubtopicsWiseAdapterCreateDpp(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DPPManualCreateFragmentViewModel,
    private val onCheckboxClicked: (String, String, String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<LessonsTopicsSubtopicsWiseAdapterCreateDpp.StateViewHolder>(){

    /**
     * Starts empty, so the list shows no rows until updateData is called.
     */
    private var statesList: List<Lessons> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ComponentAddAssignmentLessonsTopicsItemViewBinding.inflate(inflater, parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        holder.lessonNameTv.text=state.lessonName

        // The toggle reads the container's current visibility instead of a stored flag. Expanded
        // state lives only in the row's views, and binding does not reset it.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // A new nested adapter is created on every bind and receives the lesson name. The lambda
        // forwards each checkbox change to this adapter's callback.
        val cityAdapter= TopicsSubtopicsWiseAdapterCreateDPP(context, state.lessonName
        ) { topicId, topicName, questionId, isChecked, quesBankType, schType ->
            onCheckboxClicked(topicId, topicName, questionId, isChecked, quesBankType, schType)
        }
        holder.topicsRv.adapter = cityAdapter
        // Topics are handed over as a mutable copy of the lesson's list.
        cityAdapter.updateData(state.topics.toMutableList() )
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Replaces the list reference and refreshes all rows, because no per-item change notifications
     * are sent.
     */
    fun updateData(newStatesList: List<Lessons>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsTopicsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root){
        val expandFL=binding.expandFL
        val expandedLL=binding.expandedLL
        val expandFLIV=binding.expandFLIV
        val lessonNameTv=binding.lessonNameTv
        val topicsRv=binding.topicsRv
        }

    /**
     * Ids follow position, so the same lesson gets a different id after the list is reordered or
     * replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong() // Using position as ID
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position // Return position as view type
    }

    fun getSelectedQuestions() {

    }

}
