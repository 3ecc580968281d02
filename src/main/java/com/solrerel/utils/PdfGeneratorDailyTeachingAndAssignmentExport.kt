/*
 * Builds PDFs from HTML strings with iText's HtmlConverter, writes them into the directory
 * returned by ModuleFile.getInternalStorageDirectoryToStorePdfs, and passes each file to
 * ModuleFile.sharePdfFile. Two of the paths first replace exact logo img tags in the HTML with
 * tags built by getImageHtmlFromUrl, whose src comes from ModuleFile.getBase64ImageFromUrl. On
 * success or on any exception, each path hides its loading indicator. On an exception it also
 * prints the stack trace and shows a toast.
 */
package com.solrerel.utils

import android.content.Context
import android.view.View
import com.itextpdf.html2pdf.HtmlConverter
import com.solrerel.databinding.ComponentCircularProgressbarWholePageBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object PdfGeneratorDailyTeachingAndAssignmentExport {

    /**
     * The fetched string is placed unescaped inside the src attribute of a fixed 100px round tag,
     * and that tag becomes the replacement text.
     */
    suspend fun getImageHtmlFromUrl(imageUrl: String): String {
        Utils.log("imageurlasdf",":"+imageUrl)
        val base64Image = ModuleFile.getBase64ImageFromUrl(imageUrl)
        return """<img src="$base64Image" style="width: 100px; height: 100px; border-radius: 50%;">"""
    }


    /**
     * Each placeholder must match the caller's HTML exactly: double quotes, width before height,
     * 150px each. Otherwise replace finds nothing and the PDF keeps the remote URL tag.
     */
    suspend fun generatePdfFromHtml(context: Context, htmlContent: String, examNinjaLogo: String,instituteLogo: String) {
        try {
            val internalStorageDirectory = ModuleFile.getInternalStorageDirectoryToStorePdfs(context)
            // The file name is fixed, so each export overwrites the previous daily teaching PDF.
            val pdfFile = File(internalStorageDirectory, "daily_teaching_assignment.pdf")

            // Both logos are fetched one after the other before conversion. A failure in either
            // jumps to the catch, and no PDF is written.
            val examNinjaImageHtml = getImageHtmlFromUrl(examNinjaLogo)
            val examNinjaImagePlaceholder = """<img src="$examNinjaLogo" width="150px" height="150px">"""

            val modifiedHtmlContentExamNinjaLogo = htmlContent.replace(examNinjaImagePlaceholder, examNinjaImageHtml)

            val instituteImageHtml = getImageHtmlFromUrl(instituteLogo)
            val instituteImagePlaceholder = """<img src="$instituteLogo" width="150px" height="150px">"""

            val modifiedHtmlContent = modifiedHtmlContentExamNinjaLogo.replace(instituteImagePlaceholder, instituteImageHtml)

            Utils.log("modifiedhtml",":"+modifiedHtmlContent)

            val outputStream: OutputStream = FileOutputStream(pdfFile)
            // The FileOutputStream is opened, truncating any old file, before conversion. If
            // convertToPdf throws, use still closes the stream but leaves an empty or partial
            // file.
            outputStream.use { HtmlConverter.convertToPdf(modifiedHtmlContent, it) }
            // Requires the context to be a TeacherDashboardActivity; any other context throws
            // here, after the PDF is written, and the catch then skips sharing.
            val concreteContext = context as TeacherDashboardActivity
            concreteContext.hideLoadingView()

            ModuleFile.sharePdfFile(context, pdfFile)
        } catch (e: Exception) {
            e.printStackTrace()
            (context as? TeacherDashboardActivity)?.hideLoadingView()
            Utils.showToast(context, "Unable to create PDF")
        }
    }


    /**
     * These placeholders use single quotes and carry a border-radius style, unlike the ones in
     * generatePdfFromHtml, so templates for the two methods must be written differently.
     */
    suspend fun generatePdfFromHtmlStudentReport(context: Context, htmlContent: String, leftLogo: String, rightLogo: String,loadingView: ComponentCircularProgressbarWholePageBinding) {
        try {

            val currentDateTime= ModuleDateTimePicker.getCurrentDateTime()
            val internalStorageDirectory = ModuleFile.getInternalStorageDirectoryToStorePdfs(context)
            // The timestamp gives each report its own file name instead of overwriting one shared
            // file.
            val pdfFile = File(internalStorageDirectory, "student_report_"+currentDateTime+".pdf")

            val leftImageHtml = getImageHtmlFromUrl(leftLogo)
            val leftImagePlaceholder = """<img src='$leftLogo' width='150px' height='150px' style='border-radius: 50%;'>"""

            Utils.log("443223",":"+leftImageHtml)

            val modifiedHtmlContentLeftLogo = htmlContent.replace(leftImagePlaceholder, leftImageHtml)

            val rightImageHtml = getImageHtmlFromUrl(rightLogo)
            val rightImagePlaceholder = """<img src='$rightLogo' width='150px' height='150px' style='border-radius: 50%;'>"""

            val modifiedHtmlContent = modifiedHtmlContentLeftLogo.replace(rightImagePlaceholder, rightImageHtml)

            Utils.log("modifiedhtml",":"+modifiedHtmlContent)

            val outputStream: OutputStream = FileOutputStream(pdfFile)
            outputStream.use { HtmlConverter.convertToPdf(modifiedHtmlContent, it) }

            // Reached only when conversion succeeds; on failure the catch hides it as well.
            loadingView.cl.visibility = View.GONE

            // Sharing runs inside the try, so a share failure also shows "Unable to create PDF"
            // even though the file was written.
            ModuleFile.sharePdfFile(context, pdfFile)
        } catch (e: Exception) {
            e.printStackTrace()
            loadingView.cl.visibility = View.GONE
            Utils.showToast(context, "Unable to create PDF")
        }
    }

    /**
     * The HTML is converted as given, with no logo substitution, and the fixed file name means
     * each plan replaces the last.
     */
    suspend fun generateAIBasedTeachingPlan(context: Context, htmlContent: String,loadingView: ComponentCircularProgressbarWholePageBinding) {
        try {
            val internalStorageDirectory = ModuleFile.getInternalStorageDirectoryToStorePdfs(context)
            val pdfFile = File(internalStorageDirectory, "ai_based_teaching_plan.pdf")


            FileOutputStream(pdfFile).use { HtmlConverter.convertToPdf(htmlContent, it) }

            loadingView.cl.visibility = View.GONE

            ModuleFile.sharePdfFile(context, pdfFile)
        } catch (e: Exception) {
            e.printStackTrace()
            loadingView.cl.visibility = View.GONE
            Utils.showToast(context, "Unable to create PDF")
        }
    }
}
