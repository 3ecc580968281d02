/*
 * Binds text-book and question-bank search results into a RecyclerView list, one row per
 * TextBookQBList entry. Each bind fills five name rows with labels, then builds HTML for the
 * question, its four options, solution and answer through ModuleFormatDataToShow. That HTML is
 * wrapped by ModuleAlertDialog and rendered in the row's WebView. Once the page reaches full
 * progress, two JavaScript helpers are injected so buttons in that markup can reveal the hidden
 * solution and answer. Callers grow the list with updateData and reset it with clearData.
 */
package com.solrerel.ui.student_dashboard.ui.search.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentSearchTbQbListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.search.data_classes.TextBookQBList
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.Utils

class SearchTBQBAdapter(private val context: Context) :
    RecyclerView.Adapter<SearchTBQBAdapter.StateViewHolder>() {

    /**
     * Rows currently shown; each change assigns a new list object rather than editing this one in
     * place.
     */
    private var statesList: List<TextBookQBList> = emptyList()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val getData = statesList[position]

        holder.binding.lessonNameTv.text = getData.lessonName
        holder.binding.topicNameTv.text = getData.topicName
        holder.binding.subTopicNameTv.text = getData.subtopicName
        holder.binding.subjectNameTv.text = getData.subjectName
        holder.binding.syllStrucNameTv.text = getData.syllabusStructureName

        // A blank name leaves its row empty with no label, and a name that is literally the text
        // "null" shows only the label. Any other name is prefixed, so "Algebra" becomes "Lesson:
        // Algebra".
        if (holder.binding.lessonNameTv.text.isNotBlank()) {
            if (holder.binding.lessonNameTv.text == "null") {
                holder.binding.lessonNameTv.text = "Lesson: "
            } else {
                holder.binding.lessonNameTv.text =
                    "Lesson: ${holder.binding.lessonNameTv.text}"
            }
        }

        // The topic, sub topic, subject and syllabus structure rows below repeat the same blank
        // and "null" rules, each with its own label.
        if (holder.binding.topicNameTv.text.isNotBlank()) {
            if (holder.binding.topicNameTv.text == "null") {
                holder.binding.topicNameTv.text = "Topic: "
            } else {
                holder.binding.topicNameTv.text = "Topic: ${holder.binding.topicNameTv.text}"
            }
        }

        if (holder.binding.subTopicNameTv.text.isNotBlank()) {
            if (holder.binding.subTopicNameTv.text == "null") {
                holder.binding.subTopicNameTv.text = "Sub topic: "
            } else {
                holder.binding.subTopicNameTv.text = "Sub topic: ${holder.binding.subTopicNameTv.text}"
            }
        }

        if (holder.binding.subjectNameTv.text.isNotBlank()) {
            if (holder.binding.subjectNameTv.text == "null") {
                holder.binding.subjectNameTv.text = "Subject: "
            } else {
                holder.binding.subjectNameTv.text = "Subject: ${holder.binding.subjectNameTv.text}"
            }
        }

        if (holder.binding.syllStrucNameTv.text.isNotBlank()) {
            if (holder.binding.syllStrucNameTv.text == "null") {
                holder.binding.syllStrucNameTv.text = "Syllabus Structure: "
            } else {
                holder.binding.syllStrucNameTv.text = "Syllabus Structure: ${holder.binding.syllStrucNameTv.text}"
            }
        }

        // The question id goes in with the question text, options, solution and answer. The
        // injected helpers look elements up by the id they are called with, so they only find
        // content whose markup carries that id.
        val html = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwoTextBookSearchPage(
            getData.qId,
            getData.question,
            getData.option_a,
            getData.option_b,
            getData.option_c,
            getData.option_d,
            getData.solution,
            getData.ans,
        )
        // The formatted HTML is wrapped a second time, and the wrapped string is what gets logged
        // and rendered.
        val htmlToShow = ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScrollSearch(html)

        Utils.log("33333", ":${htmlToShow}")

        // With a null base URL the page is loaded as inline data, so relative links in the markup
        // have no origin to resolve against.
        holder.binding.wv.loadDataWithBaseURL(null, htmlToShow, "text/html", "UTF-8", null)

        val webSettings: WebSettings = holder.binding.wv.getSettings()
        webSettings.setDefaultTextEncodingName("utf-8")
        // JavaScript must be on for the toggle helpers injected after loading to run.
        webSettings.javaScriptEnabled = true

        // Pinch zoom works through the built-in controls while their on-screen buttons stay
        // hidden.
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)

        // Loading again after the settings above renders the page with JavaScript and zoom in
        // effect.
        holder.binding.wv.loadDataWithBaseURL(null, htmlToShow, "text/html", "UTF-8", null)

        // The helper shows the solution block and hides its button only when the block's inline
        // display style is exactly 'none'. A later call leaves both unchanged, and if no element
        // has the given id, the lookup fails inside the page script.
        var jsCode =
            "function toggleSolution(questionId) {\n" +
                    "    var solutionDiv = document.getElementById(questionId).querySelector('.solution');\n" +
                    "    var solutionBtn = document.getElementById(questionId).querySelector('.solutionBtn');\n" +
                    "    if (solutionDiv.style.display === 'none') {\n" +
                    "        solutionDiv.style.display = 'block';\n" +
                    "        solutionBtn.style.display = 'none';\n" +
                    "    } else {\n" +
                    "        \n" +
                    "    }\n" +
                    "}\n"

        // The answer helper follows the same rule for the .answer block and .answerBtn button. It
        // is appended to the first so that one injection defines both functions.
        jsCode =
            "$jsCode" +
                    "function toggleAnswer(questionId) {\n" +
                    "    var answerDiv = document.getElementById(questionId).querySelector('.answer');\n" +
                    "    var answerBtn = document.getElementById(questionId).querySelector('.answerBtn');\n" +
                    "    if (answerDiv.style.display === 'none') {\n" +
                    "        answerDiv.style.display = 'block';\n" +
                    "        answerBtn.style.display = 'none';\n" +
                    "    } else {\n" +
                    "        \n" +
                    "    }\n" +
                    "}\n"

        // Inject the toggle helpers once the page has finished loading
        holder.binding.wv.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Injecting only at full progress defines the functions in the finished page
                // rather than in a document that the pending load would replace.
                if (newProgress == 100) {
                    holder.binding.wv.evaluateJavascript(jsCode, null)
                }
            }
        }

        // Block any navigation away from the rendered content
        holder.binding.wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return true
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * this function is used for update existing data with new data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<TextBookQBList>) {
        // New results are appended after the current ones on a copy, so paging adds rows instead
        // of replacing them.
        val oldStatesList: MutableList<TextBookQBList> = statesList.toMutableList()
        oldStatesList.addAll(newStatesList)
        statesList = oldStatesList
        // Every visible row is rebound, which reloads its WebView content.
        notifyDataSetChanged()
    }

    /**
     * this function is used for clear previous data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // Emptying the list lets the next updateData start from zero rows, since it only appends.
        statesList = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an id follows the slot rather than the result and shifts whenever
        // the list order changes.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position; for example, rows 0 and 1 never share a WebView.
        return position
    }

    /**
     * viewType is ignored and every row inflates the same layout. The layout is not attached to
     * the parent, so RecyclerView can attach it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        return StateViewHolder(
            ComponentSearchTbQbListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class StateViewHolder(val binding: ComponentSearchTbQbListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
