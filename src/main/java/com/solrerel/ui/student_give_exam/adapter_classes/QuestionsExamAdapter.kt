/*
 * Shows each exam question as HTML in a WebView with four answer options A to D. The chosen option
 * is recorded in the matching QuestionStatus entry of qStatusList. The question list is set with
 * updateData and the status list with updateQStatus. Binding indexes qStatusList by position, so
 * it must hold at least as many entries as there are questions before rows bind. A checked radio
 * button writes "1" to "4" into optionSelected and rebinds that row, while clearOption writes
 * "-1". The answer lives in the QuestionStatus objects themselves, so any other holder of those
 * same objects sees the change.
 */
package com.solrerel.ui.student_give_exam.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.Question
import com.solrerel.api_services.common_data_classes.QuestionStatus
import com.solrerel.databinding.ComponentStudentGiveExamQuestionsItemViewBinding
import com.solrerel.ui.student_give_exam.data_classes.QuestionVisitedStatus
import com.solrerel.utils.Utils

class QuestionsExamAdapter(
    private val context: Context
) : RecyclerView.Adapter<QuestionsExamAdapter.StateViewHolder>() {

    private var statesList: List<Question> = emptyList()
    /**
     * Public and mutated in place by the radio listeners and clearOption. Entries are indexed by
     * adapter position.
     */
    var qStatusList: List<QuestionStatus> = ArrayList()
    var qVisitedStatusList: List<QuestionVisitedStatus> = ArrayList()

    inner class StateViewHolder(val binding: ComponentStudentGiveExamQuestionsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentGiveExamQuestionsItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val state = statesList[position]

        with(holder.binding) {
            Utils.log("qTypeafdsf", ":" + state.q_type)

            val webSettings = qWv.settings

            // Block any navigation away from the question content
            qWv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return true
                }
            }

            webSettings.defaultTextEncodingName = "utf-8"

            // The CSS caps images at the WebView width and keeps their proportions. Position 0
            // yields the prefix "Q1: " before the question HTML.
            val htmlData =
                "<style>.ckContent img{max-width:100% !important; height: auto !important}</style><div class=\"ckContent\">" + "Q" + (position + 1) + ": " + state.question + "</div>"

            // Turn local image paths into file:// URLs so the WebView can load them
            val formattedData = htmlData.replace("src='/data/user/0/com.solrerel/files/", "src='file:///data/user/0/com.solrerel/files/",false)

            webSettings.javaScriptEnabled = true
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.allowFileAccess = true
            webSettings.displayZoomControls = false

            Utils.log("222222", ":$formattedData")

            qWv.loadDataWithBaseURL(null, formattedData, "text/html", "UTF-8", null)

            ansOneTv.text = "A) " + state.option_a
            ansTwoTv.text = "B) " + state.option_b
            ansThreeTv.text = "C) " + state.option_c
            ansFourTv.text = "D) " + state.option_d

            // Checked states come from the stored answer before this bind attaches its listeners.
            // Values "1" to "4" check one button and "-1" clears all four. Any other value,
            // including empty, matches no branch and leaves the buttons as they were.
            when {
                qStatusList[position].optionSelected == "1" -> {
                    Utils.log("24234", ":1")
                    rBOne.isChecked = true
                    rBTwo.isChecked = false
                    rBThree.isChecked = false
                    rBFour.isChecked = false
                }
                qStatusList[position].optionSelected == "2" -> {
                    rBOne.isChecked = false
                    rBTwo.isChecked = true
                    rBThree.isChecked = false
                    rBFour.isChecked = false
                }
                qStatusList[position].optionSelected == "3" -> {
                    rBOne.isChecked = false
                    rBTwo.isChecked = false
                    rBThree.isChecked = true
                    rBFour.isChecked = false
                }
                qStatusList[position].optionSelected == "4" -> {
                    rBOne.isChecked = false
                    rBTwo.isChecked = false
                    rBThree.isChecked = false
                    rBFour.isChecked = true
                }
                qStatusList[position].optionSelected == "-1" -> {
                    rBOne.isChecked = false
                    rBTwo.isChecked = false
                    rBThree.isChecked = false
                    rBFour.isChecked = false
                }
            }

            // Only a change to checked records an answer; unchecking does nothing here. Each
            // listener captures this bind's position. Since each position has its own view type, a
            // holder only ever serves that one position.
            rBOne.setOnCheckedChangeListener { _, isChecked ->
                Utils.log("24234", ":2")
                if (isChecked) {
                    qStatusList[position].optionSelected = "1"
                    // Rebinding the row runs the when block above, which unchecks the other three
                    // buttons from the stored value.
                    notifyItemChanged(position)
                }
            }

            rBTwo.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    qStatusList[position].optionSelected = "2"
                    notifyItemChanged(position)
                }
            }

            rBThree.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    qStatusList[position].optionSelected = "3"
                    notifyItemChanged(position)
                }
            }

            rBFour.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    qStatusList[position].optionSelected = "4"
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Replaces the questions and rebinds everything. qStatusList is not resized here, so it must
     * be updated separately to match.
     */
    fun updateData(newStatesList: List<Question>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateQStatus(mQStatusList: List<QuestionStatus>) {
        qStatusList = mQStatusList
        notifyDataSetChanged()
    }

    fun updateQVisitedStatus(mQVisitedtatusList: List<QuestionVisitedStatus>) {
        qVisitedStatusList = mQVisitedtatusList
        notifyDataSetChanged()
    }

    /**
     * One view type per position keeps WebView holders from being reused across different
     * questions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Marks question pos as unanswered. The rebind hits the "-1" branch and unchecks all four
     * buttons. Throws if pos is outside qStatusList.
     */
    fun clearOption(pos: Int) {
        qStatusList[pos].optionSelected = "-1"
        notifyItemChanged(pos)
    }
}
