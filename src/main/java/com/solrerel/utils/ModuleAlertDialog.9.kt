package com.solrerel.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.databinding.ComponentAnnouncementsOnlyAdminBinding
import com.solrerel.databinding.ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

/**
 * This class holds no state. Each call builds and shows its own Dialog from the given context.
 */
class ModuleAlertDialog (){

    @SuppressLint("SetTextI18n")
    fun showAnnouncementsPopupOnlyAdmin(context: Context,adminNotiCounter:Int,hostelNotiCounter:Int,adminLastNotificationStr:String){
        val dialog = Dialog(context,R.style.RoundedDialog)
        val dialogLayoutBinding: ComponentAnnouncementsOnlyAdminBinding = ComponentAnnouncementsOnlyAdminBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogLayoutBinding.root)
        dialogLayoutBinding.adminAnnouncementIncView.tv.text = context.getString(R.string.admin_announcements)
        dialogLayoutBinding.hostelAnnouncementIncView.tv.text = context.getString(R.string.hostel_announcements)
        dialogLayoutBinding.adminAnnouncementIncView.notiCounterTv.text = adminNotiCounter.toString()
        // A zero count hides the badge instead of showing "0".
        if (adminNotiCounter == 0){dialogLayoutBinding.adminAnnouncementIncView.notiCounterTv.visibility = View.GONE}else{dialogLayoutBinding.adminAnnouncementIncView.notiCounterTv.visibility = View.VISIBLE}

        // An empty string does not hide titleTv. It keeps whatever visibility the layout gives it,
        // with empty text.
        if (adminLastNotificationStr != ""){dialogLayoutBinding.adminAnnouncementIncView.titleTv.visibility = View.VISIBLE}
        dialogLayoutBinding.adminAnnouncementIncView.titleTv.text = adminLastNotificationStr



        // Only the two dashboard activities can navigate. With any other context the tap just
        // closes the dialog.
        dialogLayoutBinding.adminAnnouncementIncView.tv.setOnClickListener {
            if (context is TeacherDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }else if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }
            dialog.cancel()
        }
        // Hostel announcements open only from the student dashboard. The dialog closes either way.
        dialogLayoutBinding.hostelAnnouncementIncView.tv.setOnClickListener {
            if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementHostelFragment()
            }
            dialog.cancel()
        }

        val lp = WindowManager.LayoutParams()
        // copyFrom keeps the window's existing attributes, so only width and height change.
        lp.copyFrom(dialog.window?.attributes)
        // The dialog takes 90% of the screen width; on a 1080 px wide screen that is 972 px. Its
        // height follows the content.
        lp.width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        dialog.setTitle(context.getString(R.string.announcements))
        dialog.show()

    }

    fun showHtmlInWebviewQuestionBankHorizontalScroll(
        context: Context,
        contentHtmlStringLessonWise: List<String>,
        title: String
    ) {

        var pageNo: Int = 0
        val dialog = Dialog(context)

        // The class names here (.solution, .answer, .solutionBtn, .answerBtn) are the ones the
        // toggle script queries, so renaming one means renaming it in both places.
        val stylesForQuestions = "body {\n" +
                "            margin: 20px;\n" +
                "        }\n" +
                "\n" +
                ".quiz-container {\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #ddd; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        padding: 20px;\n" +
                "        margin-bottom: 20px;\n" +
                "    }\n" +
                "\n" +
                "    .question {\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #CC0938; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        margin-bottom: 10px;\n" +
                "        padding: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .options {\n" +
                "        list-style-type: none; /* Remove default bullet points */\n" +
                "        padding-left: 0;\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #1383FF; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        padding: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .options li {\n" +
                "        padding: 5px;\n" +
                "        margin-bottom: 5px;\n" +
                "    }\n" +
                "\n" +
                "    .answer {\n" +
                "        padding: 10px;\n" +
                "        background-color: #28D22B;\n" +
                "            color: white; /* Blue color for solution */\n" +
                "        border: 1px solid #ddd; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "    }        .solution {\n" +
                "        padding: 10px;\n" +
                "            margin-top: 20px;\n" +
                "            color: #004580; /* Blue color for solution */\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #FFAC00; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        }.solutionBtn {\n" +
                "        background-color: #FFAC00; " +
                "        border: none;\n" +
                "        color: white; /* White text */\n" +
                "        padding: 10px 20px; /* Padding */\n" +
                "        text-align: center; /* Center text */\n" +
                "        text-decoration: none;\n" +
                "        display: inline-block;\n" +
                "        margin: 4px 2px;\n" +
                "        transition-duration: 0.4s;\n" +
                "        cursor: pointer;\n" +
                "        border-radius: 8px;\n" +
                "    }.answerBtn {\n" +
                "        background-color: #28D22B; " +
                "        border: none;\n" +
                "        color: white; /* White text */\n" +
                "        padding: 10px 20px; /* Padding */\n" +
                "        text-align: center; /* Center text */\n" +
                "        text-decoration: none;\n" +
                "        display: inline-block;\n" +
                "        margin: 4px 2px;\n" +
                "        transition-duration: 0.4s;\n" +
                "        cursor: pointer;\n" +
                "        border-radius: 8px;\n" +
                "    }\n" +
                "\n"
        // The list must hold at least one page, since page 0 is read here before any size check;
        // an empty list throws IndexOutOfBoundsException.
        var contentHtmlF: String =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}" + stylesForQuestions + "</style>" +
                    "<div class=\"ckContent\">" + contentHtmlStringLessonWise[0] + "</div>"

        val dialogLayoutBinding: ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding =
            ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        dialog.setContentView(dialogLayoutBinding.root)
        Utils.log("qqqqqqqq", ":1+$contentHtmlF")

        dialogLayoutBinding.closeIb.setOnClickListener {
            dialog.cancel()
        }
        if (contentHtmlStringLessonWise.size > 1) {
            Utils.log("qqqqqqqq", ":2")
            // The slider is 1-based while the list is 0-based. With 3 pages the slider runs 1 to
            // 3, and a value of 2 loads index 1 and shows "2 of 3".
            dialogLayoutBinding.sliderV.valueFrom = 1f
            dialogLayoutBinding.sliderV.valueTo = contentHtmlStringLessonWise.size.toFloat()
            dialogLayoutBinding.sliderV.isEnabled = true
            dialogLayoutBinding.nextIv.isEnabled = true
            dialogLayoutBinding.prevIv.isEnabled = true

            dialogLayoutBinding.sliderV.addOnChangeListener { slider, value, fromUser ->
                val i = value.toInt()
                // Values above the page count are ignored, so pageNo never indexes past the list.
                if (i > contentHtmlStringLessonWise.size) return@addOnChangeListener

                pageNo = i - 1
                dialogLayoutBinding.pageNoTv.text = "$i of ${contentHtmlStringLessonWise!!.size}"
                // This rebuilds the page with the same wrapper as the first load. The two must
                // stay identical or pages will look different after sliding.
                contentHtmlF =
                    "<style>.ckContent img{max-width:100% !important; height: auto !important}" + stylesForQuestions + "</style>" +
                            "<div class=\"ckContent\">" + contentHtmlStringLessonWise[pageNo] + "</div>"
                Utils.log("5454trt", ":$contentHtmlF")
                dialogLayoutBinding.wv.loadDataWithBaseURL(
                    null,
                    contentHtmlF,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            dialogLayoutBinding.sliderV.setLabelFormatter { value: Float ->
                value.toInt().toString() // Convert the float value to an integer string
            }
        } else {
            Utils.log("qqqqqqqq", ":3")
            dialogLayoutBinding.sliderV.isEnabled = false
            dialogLayoutBinding.nextIv.isEnabled = false
            dialogLayoutBinding.prevIv.isEnabled = false
            // A single page keeps a disabled 0 to 1 range instead of 1 to 1, because the slider
            // needs valueFrom below valueTo.
            dialogLayoutBinding.sliderV.valueFrom = 0f
            dialogLayoutBinding.sliderV.valueTo = 1f
        }


        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        // The rounded drawable replaces the window background so the dialog corners show rounded.
        dialog.window?.setBackgroundDrawable(drawable)

        val settings = dialogLayoutBinding.wv.settings
        settings.defaultTextEncodingName = "utf-8"
        // JavaScript is required for the toggle functions and any onclick handlers in the question
        // HTML.
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        settings.displayZoomControls = false
        // The base URL is null, so relative links and images in the content have no origin to
        // resolve against.
        dialogLayoutBinding.wv.loadDataWithBaseURL(
            null,
            contentHtmlF,
            "text/html",
            "UTF-8",
            null
        )

        dialog.setTitle("")


        var toggleScript: String = ""
        // This reveals the solution only when its inline display is 'none', and hides the button
        // in the same step. A second call does nothing, so the reveal is one-way. The element with
        // id questionId must contain both .solution and .solutionBtn.
        toggleScript += """function toggleSolution(questionId) {
    var solutionDiv = document.getElementById(questionId).querySelector('.solution');
    var solutionBtn = document.getElementById(questionId).querySelector('.solutionBtn');
    if (solutionDiv.style.display === 'none') {
        solutionDiv.style.display = 'block';
        solutionBtn.style.display = 'none';
    } else {
        
    }
}
"""
        // This follows the same one-way reveal for .answer and .answerBtn inside the element with
        // id questionId.
        toggleScript += """function toggleAnswer(questionId) {
    var answerDiv = document.getElementById(questionId).querySelector('.answer');
    var answerBtn = document.getElementById(questionId).querySelector('.answerBtn');
    if (answerDiv.style.display === 'none') {
        answerDiv.style.display = 'block';
        answerBtn.style.display = 'none';
    } else {
        
    }
}
"""

        dialogLayoutBinding.wv!!.webChromeClient = (
                object : WebChromeClient() {
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                        Log.d(
                            "MyApplication",
                            consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId()
                        )

                        // Returning true marks the message as handled, so only this log line
                        // records it.
                        return true
                    }


                    override fun onJsAlert(
                        view: WebView,
                        url: String,
                        message: String,
                        result: JsResult
                    ): Boolean {
                        // toggleSolution and toggleAnswer become defined in the page only once the
                        // content raises a JavaScript alert. The default alert handling still runs
                        // afterwards.
                        dialogLayoutBinding.wv.evaluateJavascript(toggleScript, null)
                        return super.onJsAlert(view, url, message, result)
                    }
                })
        // A plain WebViewClient makes link navigation load inside this WebView instead of being
        // handed to another app.
        dialogLayoutBinding.wv.setWebViewClient(object : WebViewClient() {})
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        // The question viewer fills the whole screen in both directions.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = lp



        // pageNo is still 0 here, so the label starts at "1 of N" whichever branch set up the
        // slider.
        dialogLayoutBinding.pageNoTv.text = "${pageNo+1} of ${contentHtmlStringLessonWise!!.size}"
        dialogLayoutBinding.nextIv.setOnClickListener {
            // Next and previous only move the slider. Its change listener does the page load, and
            // these bounds keep the value within 1 to the page count.
            if (dialogLayoutBinding.sliderV.value + 1f > contentHtmlStringLessonWise.size) return@setOnClickListener
            dialogLayoutBinding.sliderV.value = dialogLayoutBinding.sliderV.value + 1f
        }
        dialogLayoutBinding.prevIv.setOnClickListener {
            if (dialogLayoutBinding.sliderV.value - 1f < 1f) return@setOnClickListener
            dialogLayoutBinding.sliderV.value = dialogLayoutBinding.sliderV.value - 1f
        }

        dialog.show()
    }
    /**
     * This returns the question-bank CSS followed by the content wrapped in a ckContent div. It
     * performs no WebView or dialog work.
     */
    fun showHtmlInWebviewQuestionBankHorizontalScrollSearch(
        contentHtmlStringLessonWise: String

    ): String {
        var stylesForQuestions = "body {\n" +
                "            margin: 20px;\n" +
                "        }\n" +
                "\n" +
                ".quiz-container {\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #ddd; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        padding: 20px;\n" +
                "        margin-bottom: 20px;\n" +
                "    }\n" +
                "\n" +
                "    .question {\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #CC0938; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        margin-bottom: 10px;\n" +
                "        padding: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .options {\n" +
                "        list-style-type: none; /* Remove default bullet points */\n" +
                "        padding-left: 0;\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #1383FF; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        padding: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .options li {\n" +
                "        padding: 5px;\n" +
                "        margin-bottom: 5px;\n" +
                "    }\n" +
                "\n" +
                "    .answer {\n" +
                "        padding: 10px;\n" +
                "        background-color: #28D22B;\n" +
                "            color: white; /* Blue color for solution */\n" +
                "        border: 1px solid #ddd; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "    }        .solution {\n" +
                "        padding: 10px;\n" +
                "            margin-top: 20px;\n" +
                "            color: #004580; /* Blue color for solution */\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #FFAC00; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        }.solutionBtn {\n" +
                "        background-color: #FFAC00; " +
                "        border: none;\n" +
                "        color: white; /* White text */\n" +
                "        padding: 10px 20px; /* Padding */\n" +
                "        text-align: center; /* Center text */\n" +
                "        text-decoration: none;\n" +
                "        display: inline-block;\n" +
                "        margin: 4px 2px;\n" +
                "        transition-duration: 0.4s;\n" +
                "        cursor: pointer;\n" +
                "        border-radius: 8px;\n" +
                "    }.answerBtn {\n" +
                "        background-color: #28D22B; " +
                "        border: none;\n" +
                "        color: white; /* White text */\n" +
                "        padding: 10px 20px; /* Padding */\n" +
                "        text-align: center; /* Center text */\n" +
                "        text-decoration: none;\n" +
                "        display: inline-block;\n" +
                "        margin: 4px 2px;\n" +
                "        transition-duration: 0.4s;\n" +
                "        cursor: pointer;\n" +
                "        border-radius: 8px;\n" +
                "    }\n" +
                "</style>" +
                "<div class=\"ckContent\">" + contentHtmlStringLessonWise + "</div>"
        return stylesForQuestions;
    }

}
