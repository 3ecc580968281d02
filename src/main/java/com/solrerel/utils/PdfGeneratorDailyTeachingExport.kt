/*
 * Builds teaching reports as PDF files in the app's PDF storage directory and passes each finished
 * file to ModuleFile.sharePdfFile. The table path uses iText's layout API to draw a borderless
 * label/value header and a bordered five-column grid with one row per ResultTwo entry. The HTML
 * path swaps two logo img tags for embedded-image tags and converts the markup with HtmlConverter.
 * On success both paths cast the context to TeacherDashboardActivity to hide its loading view
 * before sharing; on failure they hide it when they can and show a toast.
 */
package com.solrerel.utils

import android.content.Context
import android.widget.Toast

import com.itextpdf.html2pdf.HtmlConverter
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.borders.Border
import com.itextpdf.layout.element.Cell
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Table
import com.itextpdf.layout.properties.HorizontalAlignment
import com.itextpdf.layout.properties.TextAlignment
import com.itextpdf.layout.properties.UnitValue
import com.itextpdf.layout.properties.VerticalAlignment
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultTwo

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.runBlocking

class PdfGeneratorDailyTeachingExport {
    /**
     * The header values are written exactly as given. An empty list still produces a PDF that
     * holds the header table and the five column titles only.
     */
    fun generatePdfWithTableDailyTeaching(context: Context, preSelectedDatesResult: List<ResultTwo>, teacherName: String, subject: String, className: String, divisionName: String, monthName: String, year: String) {
        // The stream is declared outside the try so the finally block can close it even when
        // layout fails partway.
        var fileOutputStream: FileOutputStream? = null
        try {
            // The file name is fixed, and FileOutputStream truncates an existing file, so each
            // export replaces the previous daily_teaching.pdf.
            val pdfFile = File(
                ModuleFile.getInternalStorageDirectoryToStorePdfs(context),
                "daily_teaching.pdf"
            )
            fileOutputStream = FileOutputStream(pdfFile)
            val writer = PdfWriter(fileOutputStream)
            val pdfDocument = PdfDocument(writer)
            val document = Document(pdfDocument)

            // Cells are added as label/value pairs into four columns, so the twelve cells below
            // fill three rows: Teacher/Subject, Class/Division and Month/Year.
            val subtitleTable = Table(floatArrayOf(100f, 150f, 100f, 150f))
            subtitleTable.setWidth(UnitValue.createPercentValue(100f))
            // Labels use left-aligned text and values use centred text, while every cell in this
            // table has no border.
            subtitleTable.addCell(
                createCellWithoutBorder("Teacher name: ",
                    TextAlignment.LEFT, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder(teacherName,
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder("Subject: ",
                    TextAlignment.LEFT, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder(subject,
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder("Class: ",
                    TextAlignment.LEFT, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder(className,
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder("Division: ",
                    TextAlignment.LEFT, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder(divisionName,
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder("Month: ",
                    TextAlignment.LEFT, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder(monthName,
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder("Year: ",
                    TextAlignment.LEFT, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            subtitleTable.addCell(
                createCellWithoutBorder(year,
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            document.add(subtitleTable)
            // The empty paragraph adds vertical space between the header table and the main table.
            document.add(Paragraph("\n"))

            // There are five column widths here because the header row and every data row each add
            // exactly five cells.
            val mainTable = Table(floatArrayOf(50f, 150f, 150f,150f,150f))
            mainTable.setWidth(UnitValue.createPercentValue(100f))
            mainTable.addCell(
                createCell("Sl. no.",
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            mainTable.addCell(
                createCell("Date",
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            mainTable.addCell(
                createCell("Lesson",
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            mainTable.addCell(
                createCell("Topic",
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            mainTable.addCell(
                createCell("Sub topic",
                    TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))

            // The index serves as both the list position and the visible serial number, which is i
            // + 1, so the first entry shows "1".
            for (i in 0 until preSelectedDatesResult.size) {

                // Each name falls back from the entry itself to its institute, then section details
                val lessonname:String = try {
                    // A null lessonName makes !! throw, and the catch then moves on to the next
                    // source. If every source fails, the cell is left empty rather than aborting
                    // the export.
                    preSelectedDatesResult[i].lessonName!!
                } catch (e: Exception) {
                    try {
                        preSelectedDatesResult[i].instituteLessonMasterDetails!!.lessonName
                    } catch (e: Exception) {
                        try {
                            preSelectedDatesResult[i].sectionLessonMasterDetails!!.lessonName
                        } catch (e: Exception) {
                            ""
                        }
                    }
                }

                // The topic is taken from the nested detail objects in the order general,
                // institute, then section.
                val topicname:String = try {
                    preSelectedDatesResult[i].topicMasterDetails!!.topicName
                } catch (e: Exception) {
                    try {
                        preSelectedDatesResult[i].instituteTopicMasterDetails!!.topicName
                    } catch (e: Exception) {
                        try {
                            preSelectedDatesResult[i].sectionTopicMasterDetails!!.topicName
                        } catch (e: Exception) {
                            ""
                        }
                    }
                }

                // Sub topic names are flat fields on the entry, so each step only needs !! on the
                // field itself.
                val subtopicname:String = try {
                    preSelectedDatesResult[i].subTopicName!!
                } catch (e: Exception) {
                    try {
                        preSelectedDatesResult[i].instituteSubTopicName!!
                    } catch (e: Exception) {
                        try {
                            preSelectedDatesResult[i].sectionSubTopicName!!
                        } catch (e: Exception) {
                            ""
                        }
                    }
                }

                mainTable.addCell(
                    createCell((i + 1).toString(),
                        TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                // The date cell shows whatever Utils.convertDateOnlyDateNotTime returns for the
                // raw date of the entry.
                mainTable.addCell(
                    createCell(Utils.convertDateOnlyDateNotTime(preSelectedDatesResult[i].date),
                        TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                mainTable.addCell(
                    createCell(lessonname,
                        TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                mainTable.addCell(
                    createCell(topicname,
                        TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                mainTable.addCell(
                    createCell(subtopicname,
                        TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            }
            document.add(mainTable)
            // Closing the document finishes writing the PDF, so this must happen before the file
            // is shared.
            document.close()
            (context as TeacherDashboardActivity).hideLoadingView()
            // The unchecked cast on the line above requires a TeacherDashboardActivity context.
            // Only IOException is caught by this method.
            ModuleFile.sharePdfFile(context, pdfFile)
        } catch (e: IOException) {
            // The safe cast on the next line lets the error path run with any Context.
            e.printStackTrace()
            (context as? TeacherDashboardActivity)?.hideLoadingView()
            Toast.makeText(context, "Could not create the PDF", Toast.LENGTH_SHORT).show()
        } finally {
            // Closing a FileOutputStream that the document already closed has no further effect.
            fileOutputStream?.close()
        }
    }

    /**
     * All calls in this file pass CENTER text alignment, CENTER horizontal alignment and MIDDLE
     * vertical alignment, so these defaults are never used. The cell keeps iText's default border.
     */
    private fun createCell(text: String, textAlignment: TextAlignment = TextAlignment.LEFT, horizontalAlignment: HorizontalAlignment = HorizontalAlignment.LEFT, verticalAlignment: VerticalAlignment = VerticalAlignment.MIDDLE): Cell {
        return Cell().apply {
            setTextAlignment(textAlignment)
            setHorizontalAlignment(horizontalAlignment)
            setVerticalAlignment(verticalAlignment)
            add(Paragraph(text))
        }
    }

    /**
     * This is the same as createCell except that Border.NO_BORDER is set, so the header reads as
     * plain label and value text.
     */
    private fun createCellWithoutBorder(text: String, textAlignment: TextAlignment = TextAlignment.LEFT, horizontalAlignment: HorizontalAlignment = HorizontalAlignment.LEFT, verticalAlignment: VerticalAlignment = VerticalAlignment.MIDDLE): Cell {
        return Cell().apply {
            setTextAlignment(textAlignment)
            setHorizontalAlignment(horizontalAlignment)
            setVerticalAlignment(verticalAlignment)
            setBorder(Border.NO_BORDER)
            add(Paragraph(text))
        }
    }

    /**
     * Whatever ModuleFile.getBase64ImageFromUrl returns becomes the src. The tag fixes the image
     * at 100 by 100 pixels, and border-radius 50% draws it as a circle.
     */
    suspend fun getImageHtmlFromUrl(imageUrl: String): String{
        return "<img src=\"${ModuleFile.getBase64ImageFromUrl(imageUrl)}\" style=\"width: 100px; height: 100px; border-radius: 50%;\">"
    }

    /**
     * Unlike the table export, this method shows the loading view itself and catches every
     * Exception, so any failure ends in the toast.
     */
    fun generatePdfFromHtml(context: Context, htmlContent: String, examNinjaLogo: String, instituteLogo: String) {
        try {
            (context as TeacherDashboardActivity).showLoadingView()
            val pdfFile = File(
                ModuleFile.getInternalStorageDirectoryToStorePdfs(context),
                "daily_teaching_or_assignment.pdf"
            )
            // Generate the PDF from the HTML content
            var htmlContentUse:String = htmlContent.replace("<img src=\"$examNinjaLogo\" width=\"150px\" height=\"150px\">", runBlocking { getImageHtmlFromUrl("$examNinjaLogo") })
            // Replacement only happens when the HTML contains the exact text of an img tag with
            // width 150px and height 150px; otherwise the content passes through unchanged.
            // runBlocking makes the current thread wait for the image to be fetched.
            htmlContentUse = htmlContentUse.replace("<img src=\"$instituteLogo\" width=\"150px\" height=\"150px\">", runBlocking { getImageHtmlFromUrl("$instituteLogo") })
            // The use block closes the stream after conversion, even if HtmlConverter throws.
            FileOutputStream(pdfFile).use { outputStream ->
                HtmlConverter.convertToPdf(htmlContentUse, outputStream)
            }

            (context as TeacherDashboardActivity).hideLoadingView()
            // Sharing happens only after the stream has been closed, so the file on disk is
            // complete.
            ModuleFile.sharePdfFile(context, pdfFile)
        } catch (e: Exception) {
            e.printStackTrace()
            (context as? TeacherDashboardActivity)?.hideLoadingView()
            Toast.makeText(context, "Could not create the PDF", Toast.LENGTH_SHORT).show()
        }
    }

}
