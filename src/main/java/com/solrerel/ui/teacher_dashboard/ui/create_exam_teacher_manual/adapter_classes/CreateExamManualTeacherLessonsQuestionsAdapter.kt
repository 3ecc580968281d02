/*
 * Renders exam questions as rows, each with an HTML view showing the numbered question text beside
 * a checkbox. The caller pushes rows in through updateData, which swaps the whole list and redraws
 * every row. Selection is not stored here: it is read back through isQuestionSelected at each
 * bind, and each change goes out through onCheckBoxClicked, so the caller owns which questions are
 * chosen.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.databinding.ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding

/**
 * Shows one numbered question per row. Each checkbox change, check or uncheck, goes to
 * onCheckBoxClicked with the question id as text. A box starts checked when isQuestionSelected
 * answers true for its question id.
 */
class CreateExamManualTeacherLessonsQuestionsAdapter(
    private val context: Context,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckBoxClicked:(questionId: String, checked: Boolean) -> Unit
) : RecyclerView.Adapter<CreateExamManualTeacherLessonsQuestionsAdapter.StateViewHolder>() {

    /**
     * Replaced as a whole by updateData; it starts empty, so nothing binds until data arrives.
     */
    private var statesList = emptyList<ResponseAllQuestionsCreateExamPage>()

    inner class StateViewHolder(val binding: ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val cb = binding.cb
        val wv = binding.wv
        val webSettings = binding.wv.settings
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentState = statesList[position]

        // The question markup comes from the data, so script stays off in every reused web view.
        holder.webSettings.javaScriptEnabled = false

        // The row at position 0 renders as "1. " followed by the question markup; the style caps
        // images at the view width and keeps their aspect ratio.
        holder.wv.loadDataWithBaseURL(
            null,
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style><div class=\"ckContent\">" + (position + 1).toString() + ". " + currentState.question + "</div>",
            "text/html",
            "UTF-8",
            null
        )
        // Block all navigation from inside the question content
        holder.wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return true
            }
        }

        // Detach the old listener first, or setting isChecked on a reused holder would report a
        // change for this question that the user never made.
        holder.cb.setOnCheckedChangeListener(null)
        holder.cb.isChecked = isQuestionSelected(currentState.id.toString())
        holder.cb.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckBoxClicked(currentState.id.toString(), isChecked)
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateData(newStatesList: List<ResponseAllQuestionsCreateExamPage>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }
}
