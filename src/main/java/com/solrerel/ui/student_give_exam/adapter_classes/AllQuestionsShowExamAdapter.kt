/*
 * Draws one numbered tile per question and colours it from three parallel status lists. Tapping a
 * tile sends that question's index back through the onClick callback. updateData swaps in all four
 * lists together and redraws everything. onBindViewHolder then reads every list at the same
 * position, so the status lists must be at least as long as the question list or binding throws
 * IndexOutOfBoundsException. Later status checks in binding overwrite earlier ones, so the order
 * of those checks decides the final colour.
 */
package com.solrerel.ui.student_give_exam.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.Question
import com.solrerel.api_services.common_data_classes.QuestionStatus
import com.solrerel.databinding.ComponentStudentGiveExamAllQuestionsItemViewBinding
import com.solrerel.ui.student_give_exam.data_classes.QuestionReviewStatus
import com.solrerel.ui.student_give_exam.data_classes.QuestionVisitedStatus

class AllQuestionsShowExamAdapter(
    private val context: Context,
    private val onClick: (questionNo: String) -> Unit
) :
    RecyclerView.Adapter<AllQuestionsShowExamAdapter.StateViewHolder>() {

    /**
     * Sets the item count. The three status lists below are only read by position and must line up
     * with this list index for index.
     */
    private var statesList: List<Question> = emptyList()
    private var reviewList: List<QuestionReviewStatus> = emptyList()
    private var qStatusList: List<QuestionStatus> = emptyList()
    private var qVisitedStatusList: List<QuestionVisitedStatus> = emptyList()

    inner class StateViewHolder(val binding: ComponentStudentGiveExamAllQuestionsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentGiveExamAllQuestionsItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val state = statesList[position]
        val reviewStatus = reviewList[position]
        val qStatus = qStatusList[position]
        val qVisitedStatus = qVisitedStatusList[position]


        with(holder.binding) {
            // Tiles are labelled from 1 while the click callback reports the zero-based index, so
            // the tile showing 3 sends "2".
            qNoTv.text = (position + 1).toString()

            parentLL.setOnClickListener {
                onClick(position.toString())
            }

            // Reset to the default look first, so a rebind after a status change starts from a
            // known state before the checks below apply.
            qNoTv.setTextColor(ContextCompat.getColor(context, R.color.black))
            parentLL.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_light_pink)

            // An answer counts as given when optionSelected is neither empty nor "-1". This check
            // and the next are exact opposites, so exactly one of green or red is applied before
            // the later overrides.
            if (qStatus.optionSelected != "" && qStatus.optionSelected != "-1") {
                qNoTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
                parentLL.background = ContextCompat.getDrawable(
                    context, R.drawable.rounded_button_independent_green
                )
            }


            if (qStatus.optionSelected == "" || qStatus.optionSelected == "-1") {
                qNoTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
                parentLL.background = ContextCompat.getDrawable(
                    context, R.drawable.rounded_button_independent_red
                )
            }

            // Review overrides the answered state: a question with option "2" and reviewStatus
            // true ends yellow, not green.
            if (reviewStatus.reviewStatus == true) {
                qNoTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
                parentLL.background = ContextCompat.getDrawable(
                    context, R.drawable.rounded_button_independent_yellow
                )
            }

            // Questions not yet visited keep the default look
            if (qVisitedStatus.visitedStatus == false) {
                qNoTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.black
                    )
                )
                parentLL.background = ContextCompat.getDrawable(
                    context, R.drawable.rounded_button_light_pink
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * All four lists are replaced at once and must be index-aligned. notifyDataSetChanged then
     * rebinds every tile.
     */
    fun updateData(
        newStatesList: List<Question>, mReviewStatusList: List<QuestionReviewStatus>,
        mQStatusList: List<QuestionStatus>, mQVisitedStatusList: List<QuestionVisitedStatus>
    ) {
        statesList = newStatesList
        reviewList = mReviewStatusList
        qStatusList = mQStatusList
        qVisitedStatusList = mQVisitedStatusList
        notifyDataSetChanged()
    }

    /**
     * Returning the position as view type gives each row its own type, so a holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Item ids equal positions, so an id names the slot, not a particular question.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
