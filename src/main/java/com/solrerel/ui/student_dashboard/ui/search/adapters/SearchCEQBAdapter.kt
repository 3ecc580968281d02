/*
 * Shows textbook question bank search results in a RecyclerView. Each row has text labels for
 * lesson, topic, sub topic, subject and syllabus structure, plus a WebView that shows the
 * question. On bind, the question's id, text, four options, solution and answer pass through
 * ModuleFormatDataToShow and ModuleAlertDialog to become one HTML string, which the row's WebView
 * loads with JavaScript turned on. Once loading reaches 100 percent, two page functions are
 * injected that reveal a question's hidden solution or answer. Rows come from a single list that
 * updateData appends to and clearData empties.
 */
package com.solrerel.ui.student_dashboard.ui.search.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentSearchCeQbListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.search.data_classes.TextBookQBList
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.Utils

class SearchCEQBAdapter (private val context: Context): RecyclerView.Adapter<SearchCEQBAdapter.StateViewHolder>() {

    /**
     * Replaced as a whole on each update; positions index straight into it.
     */
    private var statesList = listOf<TextBookQBList>()

    inner class StateViewHolder (val binding: ComponentSearchCeQbListItemViewBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchCeQbListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return StateViewHolder(binding)

    }
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.apply {
            val data = statesList[position]
            binding.apply {
                lessonNameTv.text = data.lessonName
                topicNameTv.text = data.topicName
                subTopicNameTv.text = data.subtopicName
                subjectNameTv.text = data.subjectName
                // The checks below read these values back from the views: blank text is left
                // without a label, and "Trees" becomes "Topic: Trees".
                syllStrucNameTv.text = data.syllabusStructureName



                // Prefix each label; a literal "null" value leaves only the prefix
                if ((lessonNameTv.text).isNotBlank()){
                    if (lessonNameTv.text == "null"){
                        (lessonNameTv.text) = "Lesson: "

                    }else {
                        (lessonNameTv.text) = "Lesson: " + (lessonNameTv.text).toString()
                    }
                }

                if ((topicNameTv.text).isNotBlank()){
                    if (topicNameTv.text == "null"){
                        (topicNameTv.text) = "Topic: "

                    }else {
                        (topicNameTv.text) = "Topic: " + (topicNameTv.text).toString()
                    }
                }

                if ((subTopicNameTv.text).isNotBlank()){
                    if (subTopicNameTv.text == "null"){
                        (subTopicNameTv.text) = "Sub topic: "

                    }else {
                        (subTopicNameTv.text) = "Sub topic: " + (subTopicNameTv.text).toString()
                    }
                }

                if ((subjectNameTv.text).isNotBlank()){
                    if (subjectNameTv.text == "null"){
                        (subjectNameTv.text) = "Subject: "

                    }else {
                        (subjectNameTv.text) = "Subject: " + (subjectNameTv.text).toString()
                    }
                }

                if ((syllStrucNameTv.text).isNotBlank()){
                    if (syllStrucNameTv.text == "null"){
                        (syllStrucNameTv.text) = "Syllabus Structure: "

                    }else {
                        (syllStrucNameTv.text) = "Syllabus Structure: " +(syllStrucNameTv.text).toString()
                    }
                }


                // For the injected functions below to work, the markup built from these fields
                // needs an element per question id that holds .solution, .solutionBtn, .answer and
                // .answerBtn children.
                val allHtmlStringListWiseForHorizontalScrollForPdfView = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwoTextBookSearchPage(
                    data.qId,
                    data.question,
                    data.option_a,
                    data.option_b,
                    data.option_c,
                    data.option_d,
                    data.solution,
                    data.ans
                )

                val dataForHtmlResponse = ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScrollSearch(
                    allHtmlStringListWiseForHorizontalScrollForPdfView)
                Utils.log("33333", ":" + dataForHtmlResponse)
                wv.loadDataWithBaseURL(
                    null,
                    dataForHtmlResponse,
                    "text/html",
                    "UTF-8",
                    null
                )

                // These settings turn on JavaScript, which the injected toggle functions need, and
                // allow pinch zoom while hiding the on-screen zoom buttons.
                wv.settings.defaultTextEncodingName = "utf-8"
                wv.settings.javaScriptEnabled = true
                wv.settings.setSupportZoom(true)
                wv.settings.builtInZoomControls = true
                wv.settings.displayZoomControls = false

                // Loads the same HTML again, this time with the settings above already applied.
                wv.loadDataWithBaseURL(null, dataForHtmlResponse, "text/html", "UTF-8", null)

                // Each function finds the element with the given id. If its .solution or .answer
                // child has an inline display of none, the function shows it and hides the
                // matching button. The else branches do nothing, so a second call has no effect.
                val jsCode =
                    """function toggleSolution(questionId) {
    var solutionDiv = document.getElementById(questionId).querySelector('.solution');
    var solutionBtn = document.getElementById(questionId).querySelector('.solutionBtn');
    if (solutionDiv.style.display === 'none') {
        solutionDiv.style.display = 'block';
        solutionBtn.style.display = 'none';
    } else {
        
    }
}
"""+
                            """function toggleAnswer(questionId) {
    var answerDiv = document.getElementById(questionId).querySelector('.answer');
    var answerBtn = document.getElementById(questionId).querySelector('.answerBtn');
    if (answerDiv.style.display === 'none') {
        answerDiv.style.display = 'block';
        answerBtn.style.display = 'none';
    } else {
        
    }
}
"""

                // Set on every bind, replacing any earlier client; the functions are injected only
                // when progress reports 100, so a click on the page before that finds them
                // undefined.
                wv.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        if (newProgress == 100) {
                            // Inject the JavaScript functions after the page has finished loading
                            wv.evaluateJavascript(jsCode, null)
                        }
                    }
                }

                wv.webViewClient = object : WebViewClient() {
                    // Keep all navigation inside the loaded content
                    override fun shouldOverrideUrlLoading(
                        view: WebView?, request: WebResourceRequest?
                    ): Boolean {
                        // Returning true for every request means the WebView opens no clicked link
                        // and the current page stays as it is.
                        return true
                    }
                }



            }


        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Appends, so 20 shown rows plus 10 new gives 30, and notifyDataSetChanged rebinds every
     * visible row, which reloads its WebView.
     */
    fun updateData(newStatesList: List<TextBookQBList>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    fun clearData() {
        statesList = listOf()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position means each holder, with its WebView, is only reused for the
     * position it was built for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
