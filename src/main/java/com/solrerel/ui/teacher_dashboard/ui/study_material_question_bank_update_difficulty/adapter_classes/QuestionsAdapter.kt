/*
 * Shows a list of multiple-choice questions. Each row renders the question and four options as
 * HTML in web views, and three radio buttons write a difficulty code back onto that row's item.
 * Items live in one list that the update methods swap for a new list before notifying
 * RecyclerView. Radio choices instead change the item objects themselves, and getDataList hands
 * those same objects back.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.GeneralViewQuestionsListDataClass
import com.solrerel.databinding.ComponentLayoutStudyMaterialTextBookQuestionItemBinding

class QuestionsAdapter(private val context: Context) :
    RecyclerView.Adapter<QuestionsAdapter.StateViewHolder>() {

    /**
     * The adapter never edits this list in place. Every update assigns a new list or builds a
     * changed copy.
     */
    private var statesList: List<GeneralViewQuestionsListDataClass> = ArrayList()


    inner class StateViewHolder(val binding: ComponentLayoutStudyMaterialTextBookQuestionItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Inflates a fresh row binding without attaching it to the parent, because RecyclerView adds
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentLayoutStudyMaterialTextBookQuestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }


    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        // Each bind replaces everything on the row: web view settings, clients, HTML, difficulty
        // listeners and the checked button. This way nothing from the holder's previous item stays
        // behind.
        val state = statesList[position]
        with(holder.binding) {

            // Links inside the question and option HTML must not navigate the web views.
            with(qWv) {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return true
                    }
                }
            }

            with(holder.binding.qWv.settings) {
                // JavaScript runs in the loaded HTML. Zoom works by gesture while the on-screen
                // zoom buttons stay hidden.
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }

            // Loads with no base URL and no history URL. The label counts from one, so position 0
            // shows "Q1. " ahead of the question HTML.
            holder.binding.qWv.loadDataWithBaseURL(
                null,
                "Q" + (position + 1) + ". " + state.question,
                "text/html",
                "UTF-8",
                null
            )

            with(qWv) {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return true
                    }
                }
            }

            // Each option view gets the same settings as the question view, then its HTML behind a
            // letter label such as "A): ". After that, its link-blocking client is installed.
            with(holder.binding.optionAWv.settings) {
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }

            holder.binding.optionAWv.loadDataWithBaseURL(
                null,
                "A): " + state.option_a,
                "text/html",
                "UTF-8",
                null
            )

            with(optionAWv) {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return true
                    }
                }
            }

            with(holder.binding.optionBWv.settings) {
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }

            holder.binding.optionBWv.loadDataWithBaseURL(
                null,
                "B): " + state.option_b,
                "text/html",
                "UTF-8",
                null
            )

            with(optionBWv) {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return true
                    }
                }
            }

            with(holder.binding.optionCWv.settings) {
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }

            holder.binding.optionCWv.loadDataWithBaseURL(
                null,
                "C): " + state.option_c,
                "text/html",
                "UTF-8",
                null
            )

            with(optionCWv) {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return true
                    }
                }
            }

            with(holder.binding.optionDWv.settings) {
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }

            holder.binding.optionDWv.loadDataWithBaseURL(
                null,
                "D): " + state.option_d,
                "text/html",
                "UTF-8",
                null
            )

            with(optionDWv) {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return true
                    }
                }
            }

            // Difficulty codes: E = easy, M = medium, H = hard.
            easyRb.setOnCheckedChangeListener { _, b ->
                if (b) {
                    // Acts only when the button becomes checked, so a button being unchecked never
                    // writes a level.
                    state.level = "E"
                }
            }

            mediumRb.setOnCheckedChangeListener { _, b ->
                if (b) {
                    state.level = "M"
                }
            }

            hardRb.setOnCheckedChangeListener { _, b ->
                if (b) {
                    state.level = "H"
                }
            }

            // The listeners are attached before the checked state is restored, so any callback
            // fired here writes to this row's item, never to the holder's previous one. Any level
            // other than H or M, including null, is shown as easy.
            if (state.level == "H") {
                hardRb.isChecked = true
            } else if (state.level == "M") {
                mediumRb.isChecked = true
            } else {
                easyRb.isChecked = true
            }

        }

    }


    override fun getItemCount(): Int = statesList.size

    /**
     * Returns a new list holding the same item objects, so difficulty levels picked in the rows
     * show up in it.
     */
    fun getDataList(): List<GeneralViewQuestionsListDataClass> {
        return statesList.toMutableList()
    }

    /**
     * Appends to the current items and keeps the existing ones, then redraws every row. For
     * example, 10 items plus 5 new ones gives 15.
     */
    fun updateData(newStatesList: List<GeneralViewQuestionsListDataClass>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    /**
     * Replaces all items with the given list as it is, then redraws every row.
     */
    fun updateDataNew(newStatesList: List<GeneralViewQuestionsListDataClass>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    /**
     * Finds the first item with the same id and swaps in the new object, then redraws just that
     * row. An unknown id changes nothing.
     */
    fun updateItem(updatedState: GeneralViewQuestionsListDataClass) {
        val position = statesList.indexOfFirst { it.id == updatedState.id }
        if (position != -1) {
            val updatedList = statesList.toMutableList()
            updatedList[position] = updatedState
            statesList = updatedList
            notifyItemChanged(position)
        }
    }

    fun deleteItem(id: Int) {
        // Compares ids by their string forms, so an item whose id prints as "7" matches 7. Only
        // the first match is removed, and an unknown id is ignored.
        val position = statesList.indexOfFirst { it.id .toString() == id .toString() }
        if (position != -1) {
            val updatedList = statesList.toMutableList()
            updatedList.removeAt(position)
            statesList = updatedList
            notifyItemRemoved(position)
        }
    }


    /**
     * Item ids are the row positions, so an item's id changes whenever items before it are added
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type. Because RecyclerView pools holders by type, a holder is
     * only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
