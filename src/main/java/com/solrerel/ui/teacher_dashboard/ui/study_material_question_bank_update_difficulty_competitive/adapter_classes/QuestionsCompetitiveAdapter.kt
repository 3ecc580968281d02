/*
 * Shows a list of multiple-choice questions, each in one row with its question and four options
 * rendered as HTML in WebViews, and lets the user pick a difficulty level per question with three
 * radio buttons. The list is held in statesList. The update methods replace it with a fresh list
 * object and then notify the adapter. A level choice is written straight onto the bound question
 * object, so getDataList later returns the questions with the levels the user picked.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.GeneralViewQuestionsListDataClass
import com.solrerel.databinding.ComponentLayoutStudyMaterialCompetitiveExamQuestionItemBinding

/**
 * The context parameter is stored but not read by any method here.
 */
class QuestionsCompetitiveAdapter(private val context: Context) :
    RecyclerView.Adapter<QuestionsCompetitiveAdapter.StateViewHolder>() {

    /**
     * This is always swapped for a new list rather than edited in place, so a list passed to
     * updateDataNew becomes the adapter's list by reference.
     */
    private var statesList: List<GeneralViewQuestionsListDataClass> = mutableListOf()

    inner class StateViewHolder(val binding: ComponentLayoutStudyMaterialCompetitiveExamQuestionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentLayoutStudyMaterialCompetitiveExamQuestionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val question = statesList[position]

        holder.binding.run {
            //question data
            qWv.settings.defaultTextEncodingName = "utf-8"
            qWv.settings.javaScriptEnabled = true
            qWv.settings.setSupportZoom(true);
            qWv.settings.builtInZoomControls = true;
            qWv.settings.displayZoomControls = false;
            // Returning true from shouldOverrideUrlLoading stops the WebView from navigating when
            // a link inside the HTML is tapped, so each WebView keeps showing the content loaded
            // below. Each option WebView gets its own client in the same way.
            val qWvClient: WebViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return true
                }
            }
            qWv.webViewClient = qWvClient

            //options data
            optionAWv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return true
                }
            }
            optionBWv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return true
                }
            }
            optionCWv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return true
                }
            }
            optionDWv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return true
                }
            }

            // Numbering comes from the row position, not the question data: position 0 shows "Q1.
            // " followed by the question HTML. A null base URL and null history URL mean only this
            // inline HTML is loaded.
            qWv.loadDataWithBaseURL(
                null,
                "Q${(position + 1)}. ${question.question}",
                "text/html",
                "UTF-8",
                null
            )
            optionAWv.settings.defaultTextEncodingName = "utf-8"
            optionAWv.settings.javaScriptEnabled = true
            optionAWv.settings.setSupportZoom(true);
            optionAWv.settings.builtInZoomControls = true;
            optionAWv.settings.displayZoomControls = false;
            optionAWv.loadDataWithBaseURL(
                null,
                "A): ${question.option_a}",
                "text/html",
                "UTF-8",
                null
            )
            optionBWv.settings.defaultTextEncodingName = "utf-8"
            optionBWv.settings.javaScriptEnabled = true
            optionBWv.settings.setSupportZoom(true);
            optionBWv.settings.builtInZoomControls = true;
            optionBWv.settings.displayZoomControls = false;
            optionBWv.loadDataWithBaseURL(
                null,
                "B): ${question.option_b}",
                "text/html",
                "UTF-8",
                null
            )
            optionCWv.settings.defaultTextEncodingName = "utf-8"
            optionCWv.settings.javaScriptEnabled = true
            optionCWv.settings.setSupportZoom(true);
            optionCWv.settings.builtInZoomControls = true;
            optionCWv.settings.displayZoomControls = false;
            optionCWv.loadDataWithBaseURL(
                null,
                "C): ${question.option_c}",
                "text/html",
                "UTF-8",
                null
            )
            optionDWv.settings.defaultTextEncodingName = "utf-8"
            optionDWv.settings.javaScriptEnabled = true
            optionDWv.settings.setSupportZoom(true);
            optionDWv.settings.builtInZoomControls = true;
            optionDWv.settings.displayZoomControls = false;
            optionDWv.loadDataWithBaseURL(
                null,
                "D): ${question.option_d}",
                "text/html",
                "UTF-8",
                null
            )

            //Level Data
            easyRb.setOnCheckedChangeListener { compoundButton, b -> if (b) question.level="E" }
            mediumRb.setOnCheckedChangeListener { compoundButton, b -> if (b) question.level="M" }
            hardRb.setOnCheckedChangeListener { compoundButton, b -> if (b) question.level="H" }
            // The listeners above are attached before a button is checked here, which replaces any
            // listener left from an earlier binding of this holder. Checking a button fires its
            // new listener and writes the level back. Any level other than "H" or "M", including
            // null, checks easyRb and so sets the question's level to "E".
            when(question.level){
                "H"->hardRb.isChecked=true
                "M"->mediumRb.isChecked=true
                else->easyRb.isChecked=true
            }

        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun getDataList(): List<GeneralViewQuestionsListDataClass> {
        // This copies the list, but the copy holds the same question objects, so it carries the
        // levels set through the radio buttons.
        return statesList.toMutableList()
    }

    fun updateData(newStatesList: List<GeneralViewQuestionsListDataClass>) {
        // Appends the new questions after the current ones rather than replacing them.
        // updateDataNew does the replacing.
        statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }
    fun updateDataNew(newStatesList: List<GeneralViewQuestionsListDataClass>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }
    fun updateItem(updatedState: GeneralViewQuestionsListDataClass) {
        // Only the first question with a matching id is replaced. If no id matches, nothing
        // changes and no notification is sent.
        val index = statesList.indexOfFirst { it.id == updatedState.id }

        if (index != -1) {
            // Update the item in the list
            statesList = statesList.toMutableList().apply {
                set(index, updatedState)
            }

            // Notify the adapter that the item has changed
            notifyItemChanged(index)
        }
    }

    // Function to delete an item
    fun deleteItem(id: Int) {
        // Both ids are compared as strings, so a match is found whatever type the question's id
        // field has.
        val index = statesList.indexOfFirst { it.id.toString() == id.toString() }

        if (index != -1) {
            // Remove the item from the list
            statesList = statesList.toMutableList().apply {
                // Rows after the removed one shift up by one, and their "Qn." labels show the new
                // numbers only when they are bound again.
                removeAt(index)
            }

            // Notify the adapter that an item has been removed
            notifyItemRemoved(index)
        }
    }

    /**
     * The item id is the position, so a question's id changes when a row above it is removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so a holder created for one position is only reused
     * for that same position.
     */
    override fun getItemViewType(position: Int): Int = position
}
