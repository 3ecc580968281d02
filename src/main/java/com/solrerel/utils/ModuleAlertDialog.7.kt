package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseAdminViewTeachingPlanItem
import com.solrerel.databinding.ComponentLayoutAnnouncementDetailBinding
import com.solrerel.databinding.ComponentLayoutSeePdfAndExportBinding
import com.solrerel.databinding.ComponentLayoutSeePdfBinding
import com.solrerel.databinding.ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch

class ModuleAlertDialog {
    /**
     * Any?.toString() turns null into the text "null". htmlEncode then escapes <, >, & and quotes.
     */
    private fun escapeHtml(value: Any?): String = TextUtils.htmlEncode(value.toString())

    fun showHtmlInWebviewContentBookHorizontalScroll(
        context: Context,
        contentHtmlStringLessonWise: List<String>,
        title: String
    ) {
        var pageNo: Int = 0
        val dialog = Dialog(context)
        // Limits embedded images to the content width and keeps their aspect ratio. Only markup
        // inside the ckContent div is affected.
        val cssStyle = "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        // Index 0 is read before any size check, so the list must hold at least one page.
        var contentHtmlStringF =
            (cssStyle + "<div class=\"ckContent\">" + contentHtmlStringLessonWise[pageNo] + "</div>")
        val binding = ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)
        binding.closeIb.setOnClickListener {
            dialog.cancel()
        }
        Utils.log("qqqqqqqq",":1")
        if (contentHtmlStringLessonWise.size > 1) {
            Utils.log("qqqqqqqq",":2")
            binding.sliderV.valueFrom = 1f
            binding.sliderV.valueTo = contentHtmlStringLessonWise.size.toFloat()
            binding.sliderV.isEnabled = true
            binding.nextIv.isEnabled = true
            binding.prevIv.isEnabled = true
            // Slider values are 1-based page numbers; pageNo is the 0-based list index
            binding.sliderV.addOnChangeListener { _, value, _ ->
                val index = value.toInt()
                // Values above the page count are ignored, so pageNo stays a valid list index.
                // With 5 pages the slider runs 1..5, and value 5 shows list index 4.
                if (index > contentHtmlStringLessonWise.size) return@addOnChangeListener
                pageNo = index - 1
                binding.pageNoTv.text = "$index of ${contentHtmlStringLessonWise.size}"
                contentHtmlStringF =
                    (cssStyle + "<div class=\"ckContent\">" + contentHtmlStringLessonWise[pageNo] + "</div>")
                binding.wv.loadDataWithBaseURL(
                    null,
                    contentHtmlStringF,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            binding.sliderV.setLabelFormatter { it -> it.toInt().toString() }
        } else {
            Utils.log("qqqqqqqq",":3")
            binding.sliderV.isEnabled = false
            binding.nextIv.isEnabled = false
            binding.prevIv.isEnabled = false
            // With one page the controls are disabled, and a 0..1 range keeps valueFrom below
            // valueTo.
            binding.sliderV.valueFrom = 0f
            binding.sliderV.valueTo = 1f
        }
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        val s: WebSettings = binding.wv.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        // Pinch zoom stays on through builtInZoomControls, while the on-screen zoom buttons are
        // hidden.
        s.displayZoomControls = false
        // With a null base URL, relative links and image paths in the content have nothing to
        // resolve against.
        binding.wv.loadDataWithBaseURL(null, contentHtmlStringF, "text/html", "UTF-8", null)

        dialog.setTitle("")
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app.
        binding.wv.webViewClient = object : WebViewClient() {}
        val layoutParams = WindowManager.LayoutParams()
        // copyFrom keeps the window's other attributes, so only the size is overridden.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(layoutParams)

        // The first page is shown at start, so this reads "1 of N".
        binding.pageNoTv.text = "${pageNo + 1} of ${contentHtmlStringLessonWise.size}"
        binding.nextIv.setOnClickListener {
            // Next and previous only move the slider. Its change listener then loads the page, and
            // these bounds keep the value within 1..size.
            if ((binding.sliderV.value + 1) > contentHtmlStringLessonWise.size) return@setOnClickListener
            binding.sliderV.value = binding.sliderV.value + 1
        }
        binding.prevIv.setOnClickListener {
            if ((binding.sliderV.value - 1) < 1) return@setOnClickListener
            binding.sliderV.value = binding.sliderV.value - 1
        }
        dialog.show()
        // Releases the WebView once the dialog is dismissed, whether by the close button or a back
        // press.
        dialog.setOnDismissListener {
            binding.wv.destroy()
        }
    }
    fun showPdfInPdfViewer(context: Context,pdfFile: File) {


        val dialog = Dialog(context)

        // Inflate the dialog layout
        dialog.setContentView(R.layout.component_layout_see_pdf_pdf_viewer_library)
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        val pdfView: PDFView = dialog.findViewById(R.id.pdfView)

        // A missing file only shows a toast and the dialog still opens. An IOException from
        // openPDF is only printed.
        if (pdfFile.exists()) {
            try {
                pdfView.openPDF(pdfFile)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(context, "PDF file not found", Toast.LENGTH_SHORT).show()
        }

        dialog.show()
    }
    fun showHtmlInWebview(context: Context, contentHtmlString: String) {
        val dialog = Dialog(context)
        val cssStyle =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        val contentHtmlStringF = cssStyle + "<div class=\"ckContent\">" + contentHtmlString + "</div>"
        val binding = ComponentLayoutSeePdfBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)

        binding.exitIb.setOnClickListener {
            dialog.cancel()
        }
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        // binding.root is the content view, so this finds the same WebView as binding.wv.
        val wvForDisplayTutorial = dialog.findViewById<WebView>(R.id.wv)
        wvForDisplayTutorial.webViewClient = object : WebViewClient() {}

        val s: WebSettings = wvForDisplayTutorial.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false
        wvForDisplayTutorial.loadDataWithBaseURL(null, contentHtmlStringF, "text/html", "UTF-8", null)

        dialog.setTitle("")

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(layoutParams)

        dialog.show()

    }
    fun showAIBasedTeachingPlanInWebview(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        result: ResponseAdminViewTeachingPlanItem
    ) {
        val dialog = Dialog(context)
        val cssStyle =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        val contentHtmlStringF = cssStyle + "<div class=\"ckContent\">" + result.details + "</div>"
        // The header fields pass through escapeHtml, so names render as text, while result.details
        // is inserted as markup. The export button passes on this same string.
        val htmlString = """<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="initial-scale=1.0">
    <style>
        .header {
            font-family: Arial, sans-serif;
        }
        .left,
        .right {
            color: red;
        }
        .left {
            text-align: left;
        }
        .right {
            text-align: right;
        }        .redText {
            color: red;
        }
        .middle {
            text-align: center;
            color: red;
        }
        .header .middle span {
            color: black;
            font-weight: normal;
        }
        .blackText {
            color: black;
            font-weight: normal;
        }
        .divider {
            border-top: 1px solid black;
            margin: 10px 0;
        }
        .content {
            font-family: Arial, sans-serif;
        }
    </style>
</head>
<body>

    <div style='display:flex'>
        <div style='width:50%' class="left redText">Syllabus Structure: <span class='blackText'>${escapeHtml(result.aiTeachingPlanSyllabusStructureMasterDetails.syllabusStructureName)}</span></div>
        <div  style='width:50%' class="right redText">Subject: <span class='blackText'>${escapeHtml(result.subjectMasterDetails.subjectName)}</span></div>
    </div>
    <div class="divider"></div>
    <div class="middle redText">Lesson Name: <span class='blackText'>${escapeHtml(result.aiTeachingPlanLessonMasterDetails.lessonName)}</span></div>
    <div class="content">
$contentHtmlStringF    </div>

</body>
</html>"""
        val binding = ComponentLayoutSeePdfAndExportBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)

        binding.exitIb.setOnClickListener {
            dialog.cancel()
        }
        binding.exportBtn.setOnClickListener {
            // Runs in the caller's lifecycle scope, so the export is cancelled if that lifecycle
            // is destroyed.
            lifecycleScope.launch {
                exportAIBasedTeachingPlan(binding,context,htmlString)
            }
        }
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        val wvForDisplayTutorial = dialog.findViewById<WebView>(R.id.wv)
        wvForDisplayTutorial.webViewClient = object : WebViewClient() {}

        val s: WebSettings = wvForDisplayTutorial.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false
        wvForDisplayTutorial.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)

        dialog.setTitle("")

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(layoutParams)

        dialog.show()

    }
    fun showHtmlInWebviewNotFullScreen(context: Context, contentHtmlString: String) {
        val dialog = Dialog(context)
        val cssStyle =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        val contentHtmlStringF = cssStyle + "<div class=\"ckContent\">" + contentHtmlString + "</div>"
        val binding = ComponentLayoutSeePdfBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)

        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        val wvForDisplayTutorial = dialog.findViewById<WebView>(R.id.wv)
        wvForDisplayTutorial.webViewClient = object : WebViewClient() {}

        val s: WebSettings = wvForDisplayTutorial.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false
        wvForDisplayTutorial.loadDataWithBaseURL(null, contentHtmlStringF, "text/html", "UTF-8", null)

        dialog.setTitle("")

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        // Both sizes are derived from screen width. A 1080 px wide screen gives a 972 x 540 px
        // dialog.
        layoutParams.width = (0.9 * (context.resources.displayMetrics.widthPixels)).toInt()
        layoutParams.height = (0.5 * (context.resources.displayMetrics.widthPixels)).toInt()
        dialog.window?.setAttributes(layoutParams)

        dialog.show()

    }
    fun showHtmlInWebviewNotFullScreenAnnouncement(context: Context,title:String,createdDate:String,expiredDate: String?, contentHtmlString: String) {
        val dialog = Dialog(context)
        val cssStyle =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        val contentHtmlStringF = cssStyle + "<div class=\"ckContent\">" + contentHtmlString + "</div>"
        val binding = ComponentLayoutAnnouncementDetailBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)
        binding.okTv.setOnClickListener {
            dialog.cancel()
        }
        binding.titleTv.text = title
        binding.createdDateTv.text = "Created on: ${Utils.convertDate(createdDate)}"
        // A null expiry hides the line. Otherwise the date is formatted the same way as the
        // created date.
        if(expiredDate==null){
            binding.expiryDateTv.visibility = View.GONE
        }else{
            binding.expiryDateTv.text = "Will expire on: ${Utils.convertDate(expiredDate)}"

        }
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        val wvForDisplayTutorial = dialog.findViewById<WebView>(R.id.wv)
        wvForDisplayTutorial.webViewClient = object : WebViewClient() {}

        val s: WebSettings = wvForDisplayTutorial.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false
        wvForDisplayTutorial.loadDataWithBaseURL(null, contentHtmlStringF, "text/html", "UTF-8", null)

        dialog.setTitle("")

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        // On a 1080 px wide screen this gives 972 x 864 px.
        layoutParams.width = (0.9 * (context.resources.displayMetrics.widthPixels)).toInt()
        layoutParams.height = (0.8 * (context.resources.displayMetrics.widthPixels)).toInt()
        dialog.window?.setAttributes(layoutParams)

        dialog.show()

    }

}
