/*
 * Shows a list of questions as rows, each rendering the question's HTML in a WebView next to a
 * checkbox, and keeps a boolean selection list that runs parallel to the question list by
 * position. Every selection change is passed to the constructor callback with the question id as a
 * string, the new state, q_type and q_level. This includes user taps, random selection and loading
 * new data. updateData must run before rows bind or random selection runs, because it sizes the
 * selection list to match the data. Random selection first reports every question as unselected,
 * then reports the chosen ones as selected, then rebinds all rows.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.databinding.ComponentAddAssignmentQuestionsItemViewBinding
import com.solrerel.utils.Utils

class QuestionsAdapterCreateDPP(
    private val context: Context,
    private val onCheckBoxClicked: ((questionId: String, selectedState: Boolean,q_type:String,q_level:String) -> Unit),
) : RecyclerView.Adapter<QuestionsAdapterCreateDPP.StateViewHolder>() {

    /**
     * Replaced only by updateData, and always together with selectedStates, so index i in both
     * refers to the same question.
     */
    private var statesList = listOf<ResponseAllQuestionsCreateExamPage>()
    private var selectedStates = mutableListOf<Boolean>()

    inner class StateViewHolder(val binding: ComponentAddAssignmentQuestionsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val cb: CheckBox = binding.cb
        val wv: WebView = binding.wv
        val webSettings: WebSettings = binding.wv.settings
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAddAssignmentQuestionsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val question = statesList[position]

        // Set on every bind because holders are reused, so no row keeps a setting from an earlier
        // bind.
        holder.webSettings.javaScriptEnabled = false

        // The number shown is position+1, so position 0 reads "1. ". The style caps images at the
        // row width and keeps their aspect ratio. The question text goes through
        // Utils.escapeHtmlExceptImg before it is wrapped.
        holder.wv.loadDataWithBaseURL(null, "<style>.ckContent img{max-width:100% !important; height: auto !important}</style><div class=\"ckContent\">"+(position+1)+". "+ Utils.escapeHtmlExceptImg(question.question)+"</div>", "text/html", "UTF-8", null)
        // Block any navigation from links inside the question content
        holder.wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest
            ): Boolean {
                // Returning true cancels the load, so the WebView stays on the question content.
                return true
            }
        }

        // The saved state is restored with no listener attached, so restoring it reports nothing.
        // The listener is set afterwards and reports only later changes.
        holder.cb.setOnCheckedChangeListener(null)
        holder.cb.isChecked = selectedStates[position]
        // The lambda captures this bind's position and question. A tap writes to that index and
        // reports that question.
        holder.cb.setOnCheckedChangeListener { _, isChecked ->
            Utils.log("121278:3",question.id)
            // Storing the state lets a recycled row show the right checkbox when it binds again.
            selectedStates[position] = isChecked
            onCheckBoxClicked(
                question.id.toString(),
                isChecked,question.q_type,question.q_level
            )
        }

    }

    // Clears all selections, then marks x randomly chosen questions as selected
    fun randomSelectXNumberOfQuestions(x: Int){
        Utils.log("asdf5552",":$x")
        selectedStates.fill(false)
        // For x above the list size, or below zero, every question is reported unselected and a
        // message is shown. For example, x = 7 with 5 questions.
        if (x > statesList.size) {
            val statesListSize = selectedStates.size
            for (j in 0 until statesListSize) {
                onCheckBoxClicked(
                    statesList[j].id.toString(),
                    false,statesList[j].q_type,statesList[j].q_level
                )
            }
            Utils.showToast(context,"Number of questions to select exceeds the total number of questions available.")
            return
        }else if(x < 0){
            val statesListSize = selectedStates.size
            for (j in 0 until statesListSize) {
                onCheckBoxClicked(
                    statesList[j].id.toString(),
                    false,statesList[j].q_type,statesList[j].q_level
                )
            }
            Utils.showToast(context,"Number of questions to select cannot be less than 0.")
            return
        }else if(x==0){
            val statesListSize = selectedStates.size
            for (j in 0 until statesListSize) {
                onCheckBoxClicked(
                    statesList[j].id.toString(),
                    false,statesList[j].q_type,statesList[j].q_level
                )
            }
            return
        }
        // Every question is reported unselected first, so the receiver drops any earlier picks
        // before the new ones arrive.
        val statesListSize = selectedStates.size
        for (j in 0 until statesListSize) {
            onCheckBoxClicked(
                statesList[j].id.toString(),
                false,statesList[j].q_type,statesList[j].q_level
            )
        }

        // Shuffling the indices and taking x gives x distinct positions. For example, with 5
        // questions and x = 2, a shuffle of [3,0,4,1,2] picks 3 and 0.
        val sr = statesList.indices.shuffled().take(x)
        Utils.log("asdf5552",":$sr")
        for (i in sr) {
            selectedStates[i] = true
        }
        val selectedStatesSize = selectedStates.size
        // Selections are reported in ascending index order, not in shuffle order.
        for (i in 0 until selectedStatesSize) {
            if(selectedStates[i]){
                Utils.log("asdf5551",":$x")
                onCheckBoxClicked(
                    statesList[i].id.toString(),
                    true,statesList[i].q_type,statesList[i].q_level
                )
            }
        }
        // Rebinding refreshes every checkbox. The listener is detached while the state is
        // restored, so this does not report anything twice.
        notifyDataSetChanged()
        return
    }
    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<ResponseAllQuestionsCreateExamPage>) {
        statesList = newStatesList
        // A new all-false list sized to the data replaces the old one, and each new question is
        // reported unselected.
        selectedStates = MutableList(newStatesList.size) { false }
        val statesListSize = selectedStates.size
        for (j in 0 until statesListSize) {
            onCheckBoxClicked(
                statesList[j].id.toString(),
                false,statesList[j].q_type,statesList[j].q_level
            )
        }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused at the position it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
