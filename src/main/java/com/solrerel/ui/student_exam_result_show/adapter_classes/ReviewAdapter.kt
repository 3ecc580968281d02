/*
 * Shows a student's exam review as a list with one row per question, built from the Result items
 * passed to updateData. Each bind renders the question, the four options and the solution as HTML
 * through showInWebView. It also fills plain text views with both answers, the timings, the
 * correct-answer percentage and the attempt count. The solution stays hidden until showSolnTv is
 * tapped. No rows appear until updateData supplies a list, because the list starts empty.
 */
package com.solrerel.ui.student_exam_result_show.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentStudentExamReviewAllQuestionsItemViewBinding
import com.solrerel.ui.student_exam_result_show.data_classes.Result
import com.solrerel.utils.Utils

class ReviewAdapter(private val context: Context) :
    RecyclerView.Adapter<ReviewAdapter.StateViewHolder>() {

    /**
     * Replaced as a whole by updateData, and read by getItemCount and onBindViewHolder, so any
     * change to it has to be followed by a notify call.
     */
    private var statesList: List<Result> = emptyList()

    /**
     * Wraps the content in a ckContent div whose style limits images to the view width with
     * automatic height, so wide images shrink and keep their aspect ratio. Pinch zoom is on, and
     * the on-screen zoom buttons are hidden. A null content is inserted by the string template as
     * the text null.
     */
    fun showInWebView(wv: WebView, content: String?) {
        wv.settings.defaultTextEncodingName = "utf-8"
        val webContent = "<style>.ckContent img{max-width:100% !important; height: auto !important}</style><div class=\"ckContent\">${content}</div>"
        wv.settings.javaScriptEnabled = true
        wv.settings.setSupportZoom(true)
        wv.settings.builtInZoomControls = true
        wv.settings.displayZoomControls = false
        wv.webViewClient = object : WebViewClient() {
            // Keep the rendered content in place; links are not followed
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return true
            }
        }
        // Loads the markup directly as inline HTML rather than from a URL, using UTF-8 to match
        // the default encoding set above.
        wv.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null)
    }



    inner class StateViewHolder(val binding: ComponentStudentExamReviewAllQuestionsItemViewBinding) : RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        // Inflate the layout for a state list item and return a new ViewHolder
        val binding = ComponentStudentExamReviewAllQuestionsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // Bind data to the ViewHolder for the given position
        val result = statesList[position]

        // Reset on every bind, so a row always opens with the solution collapsed, even if an
        // earlier tap expanded it.
        holder.binding.solFL.visibility = View.GONE
        holder.binding.showSolnTv.visibility = View.VISIBLE

        // Numbering is one-based, so position 0 is shown as Q1.
        showInWebView(holder.binding.qWv,"Q${position+1}: ${Utils.escapeHtmlExceptImg(result.question)}")

        showInWebView(holder.binding.ansOneTv,"A) ${Utils.escapeHtmlExceptImg(result.option_a)}")

        showInWebView(holder.binding.ansTwoTv,"B) ${Utils.escapeHtmlExceptImg(result.option_b)}")

        showInWebView(holder.binding.ansThreeTv,"C) ${Utils.escapeHtmlExceptImg(result.option_c)}")

        showInWebView(holder.binding.ansFourTv,"D) ${Utils.escapeHtmlExceptImg(result.option_d)}")

        holder.binding.yourAnswerTv.text = "Your answer: ${result.student_answer.uppercase()}"
        holder.binding.correctAnswerTv.text = "Correct answer: ${result.correct_answer.uppercase()}"
        // The comparison ignores case, so an answer of b against B counts as correct and turns
        // green. Both branches set the background and the text colour, so nothing from an earlier
        // bind is left behind.
        if (result.student_answer.uppercase()==result.correct_answer.uppercase()) {
            holder.binding.yourAnswerTv.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_green)
            holder.binding.yourAnswerTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.binding.yourAnswerTv.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_red)
            holder.binding.yourAnswerTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // Times are shown as given with an s suffix; for example, 45 becomes 45s.
        holder.binding.timeTakenTv.text = "${result.time_taken}s"
        holder.binding.idealTimeTv.text = "${result.ideal_time}s"

        holder.binding.correctAnsPercTv.text = result.correct_answer_percentage
        // A null attempt count leaves the text ending after the colon and space instead of showing
        // null.
        holder.binding.noOfAttemptsTv.text = "Number of attempts for this question: ${result.no_of_attempt ?: ""}"

        showInWebView(holder.binding.solWv,Utils.escapeHtmlExceptImg(result.solution))

        // The listener is replaced on every bind. A tap shows the solution frame and hides this
        // button.
        holder.binding.showSolnTv.setOnClickListener {
            holder.binding.solFL.visibility = View.VISIBLE
            holder.binding.showSolnTv.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        // Return the size of the statesList
        return statesList.size
    }

    fun updateData(newStatesList: List<Result>) {
        statesList = newStatesList
        // Rebinds every row, because no diff is made between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a recycled holder is only handed back for the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
