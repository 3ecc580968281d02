/*
 * Shows a list of questions, each as numbered HTML in a WebView with a checkbox beside it.
 * updateData swaps in a new list and redraws every row. onBindViewHolder builds each row's HTML
 * from its position and question text, blocks link navigation, and passes checkbox toggles to the
 * callback with the question id. Item ids and view types both equal the position.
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
import com.solrerel.databinding.ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding

class CreateDPPManualLessonsQuestionsAdapter(
    private val context: Context,
    private val onCheckBoxClicked:
        (questionMasterId: String, isChecked: Boolean) -> Unit
) :
    RecyclerView.Adapter<CreateDPPManualLessonsQuestionsAdapter.StateViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateData is called.
     */
    private var statesList: List<ResponseAllQuestionsCreateExamPage> = emptyList()

    inner class StateViewHolder(val binding: ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val cb: CheckBox = binding.cb
        val wv: WebView = binding.wv
        val webSettings: WebSettings = binding.wv.settings
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        return StateViewHolder(
            ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val item = statesList[position]

        // JavaScript is switched off before any content is loaded into the reused WebView.
        holder.webSettings.javaScriptEnabled = false

        // Numbering is 1-based, so position 0 shows as "1. " in front of the question HTML.
        val currentQNo = position + 1

        // The injected style keeps images inside the content no wider than the view, and height
        // auto keeps their aspect ratio.
        val data = "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>" +
                "<div class=\"ckContent\">${currentQNo}. ${item.question}</div>"

        // There is no base URL or history URL, so the HTML is loaded only from the string built
        // above.
        holder.wv.loadDataWithBaseURL(
            null,
            data,
            "text/html",
            "UTF-8",
            null
        )

        // Keep the question view from navigating to any link inside it
        holder.wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return true
            }
        }

        // Every toggle, checked or unchecked, is reported with the item id turned into a String.
        holder.cb.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckBoxClicked(item.id.toString(), isChecked)
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * The list reference is replaced without diffing, so every visible row is rebound.
     */
    fun updateData(newStatesList: List<ResponseAllQuestionsCreateExamPage>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
