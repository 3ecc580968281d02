package com.solrerel.ui.teacher_dashboard.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.ByteArrayOutputStream
import java.io.OutputStream

/**
 * Host support, not a stand-in for the app: Robolectric has no android.graphics.pdf.PdfDocument (its pages are drawn
 * by Skia's native PDF backend, which the host lacks: every page fails with "document is closed!"). Pages drawn here go
 * on bitmaps, and writeTo writes them as one real PDF, a page per bitmap, through OpenPDF (on the class path for the
 * iText replacement). Use with @Config(shadows = [PdfDocumentShadow::class]).
 */
@Implements(PdfDocument::class)
class PdfDocumentShadow {
    private val pages = mutableListOf<Bitmap>()
    private var current: Pair<PdfDocument.Page, Bitmap>? = null

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
        val page = ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas(bitmap)), ClassParameter.from(PdfDocument.PageInfo::class.java, info))
        current = page to bitmap
        return page
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        check(current?.first === page) { "not the current page" }
        pages += current!!.second
        current = null
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        val doc = com.lowagie.text.Document()
        com.lowagie.text.pdf.PdfWriter.getInstance(doc, out)
        for (bitmap in pages) {
            doc.setPageSize(com.lowagie.text.Rectangle(bitmap.width.toFloat(), bitmap.height.toFloat()))
            doc.setMargins(0f, 0f, 0f, 0f)
            if (!doc.isOpen) doc.open() else doc.newPage()
            val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            doc.add(com.lowagie.text.Image.getInstance(png))
        }
        doc.close()
    }

    @Implementation
    fun close() {
        pages.clear()
    }
}
