/*
 * Shows a teacher's exam review as a list with one row per question, built from the
 * ResponseTeacherResultReviewItem list passed to updateData. Binding a row sends the question, the
 * four lettered options and the solution to showInWebView as HTML. The teacher's answer, the
 * correct answer, the timings, the correct-answer percentage and the attempt count go into text
 * views. Each row starts with its solution collapsed, and showSolnTv expands it. The list is empty
 * until updateData is called.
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
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultReviewItem
import com.solrerel.databinding.ComponentTeacherExamReviewAllQuestionsItemViewBinding
import com.solrerel.utils.Utils

class ReviewAdapterTeacher(private val context: Context) :
    RecyclerView.Adapter<ReviewAdapterTeacher.StateViewHolder>() {

    /**
     * Swapped as a whole by updateData. getItemCount and onBindViewHolder both read it, so it must
     * not change without a following notify call.
     */
    private var statesList: List<ResponseTeacherResultReviewItem> = emptyList()

    /**
     * Puts the content inside a ckContent div whose style fits images to the view width with
     * automatic height, keeping their proportions. Pinch zoom works without on-screen zoom
     * buttons. A null content appears as the text null, because the template inserts it that way.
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
        // Loads the markup as inline HTML instead of a URL, in UTF-8 to match the default encoding
        // set above.
        wv.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null)
    }



    inner class StateViewHolder(val binding: ComponentTeacherExamReviewAllQuestionsItemViewBinding) : RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        // Inflate the layout for a state list item and return a new ViewHolder
        val binding = ComponentTeacherExamReviewAllQuestionsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // Bind data to the ViewHolder for the given position
        val result = statesList[position]

        // Collapses the solution on every bind, so a row rebound after an earlier tap starts
        // hidden again.
        holder.binding.solFL.visibility = View.GONE
        holder.binding.showSolnTv.visibility = View.VISIBLE

        // Labels are one-based; for example, position 2 becomes Q3.
        showInWebView(holder.binding.qWv,"Q${position+1}: ${Utils.escapeHtmlExceptImg(result.question)}")

        showInWebView(holder.binding.ansOneTv,"A) ${Utils.escapeHtmlExceptImg(result.option_a)}")

        showInWebView(holder.binding.ansTwoTv,"B) ${Utils.escapeHtmlExceptImg(result.option_b)}")

        showInWebView(holder.binding.ansThreeTv,"C) ${Utils.escapeHtmlExceptImg(result.option_c)}")

        showInWebView(holder.binding.ansFourTv,"D) ${Utils.escapeHtmlExceptImg(result.option_d)}")

        // The teacher's own answer is shown under the your-answer label.
        holder.binding.yourAnswerTv.text = "Your answer: ${result.teacher_answer.uppercase()}"
        holder.binding.correctAnswerTv.text = "Correct answer: ${result.correct_answer.uppercase()}"
        // Both answers are upper-cased before comparing, so c and C match and the label turns
        // green; any mismatch turns it red. Both branches set the background and the colour, so no
        // earlier state remains.
        if (result.teacher_answer.uppercase()==result.correct_answer.uppercase()) {
            holder.binding.yourAnswerTv.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_green)
            holder.binding.yourAnswerTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.binding.yourAnswerTv.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_red)
            holder.binding.yourAnswerTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // An s is appended to each raw value; for example, 30 is shown as 30s.
        holder.binding.timeTakenTv.text = "${result.time_taken}s"
        holder.binding.idealTimeTv.text = "${result.ideal_time}s"

        holder.binding.correctAnsPercTv.text = result.correct_answer_percentage
        // The value is inserted without a fallback, so whatever no_of_attempt holds is printed
        // after the label.
        holder.binding.noOfAttemptsTv.text = "Number of attempts for this question: ${result.no_of_attempt}"

        showInWebView(holder.binding.solWv,Utils.escapeHtmlExceptImg(result.solution))

        // Re-attached on each bind. A tap shows the solution frame and removes this button from
        // view.
        holder.binding.showSolnTv.setOnClickListener {
            holder.binding.solFL.visibility = View.VISIBLE
            holder.binding.showSolnTv.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        // Return the size of the statesList
        return statesList.size
    }

    fun updateData(newStatesList: List<ResponseTeacherResultReviewItem>) {
        statesList = newStatesList
        // Triggers a full rebind of every row, because the new list is not compared with the old
        // one.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position as the view type gives every row a separate type, so holders are only
     * reused for the position they were made for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
