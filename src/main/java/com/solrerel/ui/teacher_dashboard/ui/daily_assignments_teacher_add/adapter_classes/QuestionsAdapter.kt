package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.databinding.ComponentAddAssignmentQuestionsItemViewBinding

/**
 * One row per question: the question HTML is shown in a WebView next to a checkbox. Each change is
 * reported as the question id, converted to a string, and the checked state. A box starts checked
 * when isQuestionSelected answers true for that id.
 */
class QuestionsAdapter(
    private val context: Context,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckBoxClicked: (String,Boolean) -> Unit
    ) :
    RecyclerView.Adapter<QuestionsAdapter.StateViewHolder>() {

    // List to store the questions
    private var statesList: List<ResponseAllQuestionsCreateExamPage> = emptyList()

    // ViewHolder class that holds references to the views for each item in the RecyclerView
    inner class StateViewHolder(val binding: ComponentAddAssignmentQuestionsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val cb = binding.cb
        val wv = binding.wv
        val webSettings= binding.wv.settings

    }

    // This method is called when the RecyclerView needs a new ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        // Inflating the layout for each item in the RecyclerView
        val binding = ComponentAddAssignmentQuestionsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    // This method binds the numbered question text to the ViewHolder for each item in the RecyclerView
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val modelData = statesList[position]

        // JavaScript is turned off before the content loads, so scripts inside question HTML do
        // not run.
        holder.webSettings.javaScriptEnabled = false


        var data = ""

        // Numbering is 1-based. For example, position 0 with question "<p>x</p>" gives a div
        // holding "1. <p>x</p>". The style caps images at the view width and keeps their aspect
        // ratio.
        data = "<style>.ckContent img{max-width:100% !important; height: auto !important}</style><div class=\"ckContent\">" + (position + 1) + ". " + modelData.question + "</div>"

        holder.wv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        // Blocks navigation away from the question content
        holder.wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true cancels every navigation the page starts, including link taps, so
                // the question stays in place.
                return true
            }
        }

        holder.cb.setOnCheckedChangeListener(null)
        holder.cb.isChecked = isQuestionSelected(modelData.q_id.toString())
        // Setting the listener replaces the one from the previous bind, so a recycled checkbox
        // reports only the current question's id.
        holder.cb.setOnCheckedChangeListener { compatchBox, checkedStatus ->
            onCheckBoxClicked(modelData.q_id.toString(), checkedStatus)
        }

    }

    // This method returns the number of items in the RecyclerView
    override fun getItemCount(): Int = statesList.size

    // This method update the existing data
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseAllQuestionsCreateExamPage>) {
        this.statesList = newStatesList
        notifyDataSetChanged()
    }

    // This method helps identify the uniqueness of each item in the RecyclerView
    override fun getItemId(position: Int): Long = position.toLong()

    // This method returns the view type based on the position
    override fun getItemViewType(position: Int): Int = position
}
