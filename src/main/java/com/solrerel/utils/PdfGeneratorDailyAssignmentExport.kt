/*
 * Builds PDF reports for the teacher dashboard and passes each finished file to
 * ModuleFile.sharePdfFile. There are two paths. One lays out iText tables directly from a list of
 * ResultTwo records. The other converts an HTML string to PDF after swapping two logo image tags
 * for fetched inline images. Both paths write to a fixed file name in the directory that
 * ModuleFile supplies, and both expect the Context to be a TeacherDashboardActivity so they can
 * hide its loading view before sharing. Both close the output stream in a finally block and show a
 * toast on a caught failure.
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
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.DailyTeachingDetail
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultTwo

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.runBlocking

/**
 * Holds no fields, so every call opens, writes and closes its own stream and file.
 */
class PdfGeneratorDailyAssignmentExport {

    /**
     * Writes a borderless four-column block of label and value cells, then a blank paragraph, then
     * an eight-column bordered table with one header row and one row per entry of
     * preSelectedDatesResult. An empty list still yields a PDF with the header row alone. Only
     * IOException is caught here.
     */
    fun generatePdfWithTableDailyAssignment(context: Context,
                                            preSelectedDatesResult: List<ResultTwo>,teacherName: String,subject: String,className: String,divisionName: String,monthName: String,year: String) {
        // Declared outside the try so that the finally block can close it even if building the
        // writer or document throws.
        var fileOutputStream: FileOutputStream? = null
        try {
            val internalContext = ModuleFile.getInternalStorageDirectoryToStorePdfs(context)
            // The fixed name means each export overwrites the previous daily_assignment.pdf.
            val file = File(internalContext, "daily_assignment.pdf")// Path to the PDF file
            fileOutputStream = FileOutputStream(file)
            val writer = PdfWriter(fileOutputStream)
            val pdfDocument = PdfDocument(writer)
            val document = Document(pdfDocument)

            // Create the first table for subtitles (label and value)
            val subtitleTable = Table(floatArrayOf(100f, 150f, 100f, 150f))
            // Makes the table span the full width of the page.
            subtitleTable.setWidth(UnitValue.createPercentValue(100f))


                // Cells fill the table row by row, so with four columns the label and value pairs
                // sit two to a row: teacher with subject, class with division, and month with
                // year, giving three rows.
                subtitleTable.addCell(
                    createCellWithoutBorder(
                        "Teacher name: ",
                        TextAlignment.LEFT,
                        HorizontalAlignment.CENTER,
                        VerticalAlignment.MIDDLE
                    )
                )
                subtitleTable.addCell(
                    createCellWithoutBorder(
                        teacherName,
                        TextAlignment.CENTER,
                        HorizontalAlignment.CENTER,
                        VerticalAlignment.MIDDLE
                    )
                )
                subtitleTable.addCell(
                    createCellWithoutBorder(
                        "Subject: ",
                        TextAlignment.LEFT,
                        HorizontalAlignment.CENTER,
                        VerticalAlignment.MIDDLE
                    )
                )
                subtitleTable.addCell(
                    createCellWithoutBorder(
                        subject,
                        TextAlignment.CENTER,
                        HorizontalAlignment.CENTER,
                        VerticalAlignment.MIDDLE
                    )
                )


            subtitleTable.addCell(
                createCellWithoutBorder(
                    "Class: ",
                    TextAlignment.LEFT,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            subtitleTable.addCell(
                createCellWithoutBorder(
                    className,
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            subtitleTable.addCell(
                createCellWithoutBorder(
                    "Division: ",
                    TextAlignment.LEFT,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            subtitleTable.addCell(
                createCellWithoutBorder(
                    divisionName,
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            subtitleTable.addCell(
                createCellWithoutBorder(
                    "Month: ",
                    TextAlignment.LEFT,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            subtitleTable.addCell(
                createCellWithoutBorder(
                    monthName,
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            subtitleTable.addCell(
                createCellWithoutBorder(
                    "Year: ",
                    TextAlignment.LEFT,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            subtitleTable.addCell(
                createCellWithoutBorder(
                    year,
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            // The subtitle block must be added before the main table so that it appears above it
            // in the PDF.
            document.add(subtitleTable)

            // The newline paragraph only adds vertical space between the two tables.
            document.add(Paragraph("\n"))  // Add spacing between tables

            // Now create the second main table with headers and content
            val mainTable = Table(floatArrayOf(50f, 150f, 150f, 150f, 150f,150f,150f,150f))
            // Eight column widths match the eight header cells and the eight cells added per data
            // row; the first, narrower column holds the serial number.
            mainTable.setWidth(UnitValue.createPercentValue(100f))

            // Set headers
            mainTable.addCell(
                createCell(
                    "Sl. no.",
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            mainTable.addCell(
                createCell(
                    "Date",
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            mainTable.addCell(
                createCell(
                    "Lesson",
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            mainTable.addCell(
                createCell(
                    "Topic",
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            mainTable.addCell(
                createCell(
                    "Sub topic",
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            mainTable.addCell(
                createCell(
                    "Text",
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            mainTable.addCell(
                createCell(
                    "Pdf",
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE
                )
            )
            // Every data row puts an empty cell under this header, so this column is always blank.
            mainTable.addCell(
                createCell(
                    "Exam",
                    TextAlignment.CENTER,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.MIDDLE

                )
            )

            // One row per selected date; names fall back from regular to institute to section details
            for (i in preSelectedDatesResult.indices) {
                // Each !! throws a NullPointerException when its field is null, and the catch
                // moves on to the next source. The lesson name is tried directly, then from the
                // institute details, then from the section details, and falls back to an empty
                // string. For example, a null lessonName with institute details present yields the
                // institute's lesson name.
                val lessonName=try {preSelectedDatesResult[i].lessonName!!}catch (e:Exception){
                    try {preSelectedDatesResult[i].instituteLessonMasterDetails!!.lessonName}catch (e:Exception){
                        try {preSelectedDatesResult[i].sectionLessonMasterDetails!!.lessonName}catch (e:Exception){
                            ""
                        }
                    }
                }
                // Same fallback order as the lesson name, but the first source is
                // topicMasterDetails rather than a plain string field.
                val topicName=try {preSelectedDatesResult[i].topicMasterDetails!!.topicName}catch (e:Exception){
                    try {preSelectedDatesResult[i].instituteTopicMasterDetails!!.topicName}catch (e:Exception){
                        try {preSelectedDatesResult[i].sectionTopicMasterDetails!!.topicName}catch (e:Exception){
                            ""
                        }
                    }
                }
                // Sub topic names are plain fields on the record, tried regular, institute, then
                // section, with "" when all are null.
                val subTopicName=try {preSelectedDatesResult[i].subTopicName!!}catch (e:Exception){
                    try {preSelectedDatesResult[i].instituteSubTopicName!!}catch (e:Exception){
                        try {preSelectedDatesResult[i].sectionSubTopicName!!}catch (e:Exception){
                            ""
                        }
                    }
                }

                // Both cells stay empty when the record has no teaching details.
                var writing=""

                var fileName=""
                // Only the first detail entry is read, and any further entries are ignored. The
                // explicit cast lets writing, filePath and fileName be read from it.
                if(preSelectedDatesResult[i].dailyTeachingDetails.isNotEmpty()){
                    writing=(preSelectedDatesResult[i].dailyTeachingDetails[0] as DailyTeachingDetail).writing
                    // The file name is shown only when filePath is non-empty, so a detail that has
                    // a name but an empty path leaves the Pdf cell blank.
                    if((preSelectedDatesResult[i].dailyTeachingDetails[0] as DailyTeachingDetail).filePath!=""){
                        fileName=(preSelectedDatesResult[i].dailyTeachingDetails[0] as DailyTeachingDetail).fileName
                    }
                }

                // The serial number is 1-based: index 0 prints "1".
                mainTable.addCell(createCell("${i+1}", TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                // The raw date is formatted through Utils before display.
                mainTable.addCell(createCell(Utils.convertDateOnlyDateNotTime(preSelectedDatesResult[i].date), TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                mainTable.addCell(createCell(lessonName, TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                mainTable.addCell(createCell(topicName, TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                mainTable.addCell(createCell(subTopicName, TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                mainTable.addCell(createCell(writing, TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                mainTable.addCell(createCell(fileName, TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
                // This placeholder keeps each row at eight cells so that later rows do not shift
                // columns.
                mainTable.addCell(createCell("", TextAlignment.CENTER, HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE))
            }

            // Closing the document flushes and finishes the PDF, which must happen before the file
            // is shared so the receiver gets a complete file.
            document.add(mainTable)
            document.close()

            (context as TeacherDashboardActivity).hideLoadingView()
            // Sharing runs only after a successful close. On the error path the toast is shown
            // instead.
            ModuleFile.sharePdfFile(context, file)


        } catch (e: IOException) {
            // Besides logging, the handler hides the loading view if the context is the dashboard
            // activity and then tells the user the export failed.
            e.printStackTrace()
            (context as? TeacherDashboardActivity)?.hideLoadingView()
            Toast.makeText(context, "Unable to create PDF", Toast.LENGTH_SHORT).show()
        } finally {
            // Runs on both the success and error paths.
            fileOutputStream?.close()
        }
    }

    /**
     * Builds a cell with iText's default border holding one paragraph. The alignment defaults are
     * LEFT, LEFT and MIDDLE, but every call in this class passes all three values.
     */
    private fun createCell(text: String, textAlignment: TextAlignment = TextAlignment.LEFT, horizontalAlignment: HorizontalAlignment=HorizontalAlignment.LEFT, verticalAlignment: VerticalAlignment= VerticalAlignment.MIDDLE): Cell {
        val cell = Cell()
            .setTextAlignment(textAlignment)
            .setHorizontalAlignment(horizontalAlignment)
            .setVerticalAlignment(verticalAlignment)
        cell.add(Paragraph(text))
        return cell
    }
    /**
     * Same as createCell but removes the border, which is used for the label and value block above
     * the main table.
     */
    private fun createCellWithoutBorder(text: String, textAlignment: TextAlignment = TextAlignment.LEFT, horizontalAlignment: HorizontalAlignment=HorizontalAlignment.LEFT, verticalAlignment: VerticalAlignment= VerticalAlignment.MIDDLE): Cell {
        val cell = Cell()
            .setTextAlignment(textAlignment)
            .setHorizontalAlignment(horizontalAlignment)
            .setVerticalAlignment(verticalAlignment)
        cell.setBorder(Border.NO_BORDER)
        cell.add(Paragraph(text))
        return cell
    }
    /**
     * Fetches the image through ModuleFile and inserts the result verbatim as the src of an img
     * tag. The tag has a fixed 100 by 100 pixel size and a 50% border radius, which draws it as a
     * circle.
     */
    suspend fun getImageHtmlFromUrl(imageUrl: String): String {
        val result=ModuleFile.getBase64ImageFromUrl(imageUrl)
        return "<img src=\"$result\" style=\"width: 100px; height: 100px; border-radius: 50%;\">"
    }

    /**
     * Shows the loading view, writes daily_teaching.pdf, inlines the two logos, and converts the
     * HTML into the stream. It then hides the loader and shares the file. Any Exception is caught,
     * not only IOException.
     */
    fun generatePdfFromHtml(context: Context, htmlContent: String,examNinjaLogo:String,instituteLogo:String) {
        var fileOutputStream: FileOutputStream? = null
        try {
            (context as TeacherDashboardActivity).showLoadingView()
            val internalContext = ModuleFile.getInternalStorageDirectoryToStorePdfs(context)
            // Define the path where the PDF will be saved
            val file = File(internalContext, "daily_teaching.pdf") // Path to the PDF file
            fileOutputStream = FileOutputStream(file)
            // Replace the logo image tags with inline base64 images
            var updatedHtmlContent = htmlContent.replace(
                "<img src=\"$examNinjaLogo\" width=\"150px\" height=\"150px\">",
                runBlocking {
                    // runBlocking blocks the calling thread until the suspend fetch returns, so
                    // the two logos are fetched one after the other.
                    getImageHtmlFromUrl(examNinjaLogo)
                }
            )

            updatedHtmlContent = updatedHtmlContent.replace(
                "<img src=\"$instituteLogo\" width=\"150px\" height=\"150px\">",
                runBlocking {
                    getImageHtmlFromUrl(instituteLogo)

                }
            )
            // The converter writes the whole PDF into the open stream before the file is shared on
            // the next lines.
            HtmlConverter.convertToPdf(updatedHtmlContent, fileOutputStream)
            (context as TeacherDashboardActivity).hideLoadingView()
            ModuleFile.sharePdfFile(context, file)
        } catch (e: Exception) {
            // Covers failures in the casts, the image fetches and the conversion alike.
            e.printStackTrace()
            (context as? TeacherDashboardActivity)?.hideLoadingView()
            Toast.makeText(context, "Unable to create PDF", Toast.LENGTH_SHORT).show()
        } finally {
            // Closes the stream whether conversion succeeded or failed.
            fileOutputStream?.close()
        }
    }
}
