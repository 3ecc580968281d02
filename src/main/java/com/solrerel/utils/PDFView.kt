/*
 * Displays one page of a PDF file as a custom view. openPDF opens the file and the page at the
 * current index, and onDraw renders that page into a fresh bitmap scaled to the view. The two
 * navigation methods move the index by one, and reopen the old page when the move would leave the
 * document. openPDF must run before the first draw, since onDraw dereferences the current page.
 */
package com.solrerel.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.View

import java.io.File
import java.io.IOException

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Only one page of a PdfRenderer may be open at a time, so each navigation closes currentPage
     * before opening another.
     */
    private var pdfRenderer: PdfRenderer? = null
    private var currentPage: PdfRenderer.Page? = null
    private val paint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
    }

    private var currentPageIndex = 0

    @Throws(IOException::class)
    fun openPDF(pdfFile: File) {
        val fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(fileDescriptor)
        pdfRenderer = renderer
        currentPage = renderer.openPage(currentPageIndex)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val desiredWidth: Float
        val desiredHeight: Float

        // The longer view side is filled, and the other side follows the page's aspect ratio. For
        // a 1000 by 600 view and a 612 by 792 page, the ratio is about 0.773, so the page is drawn
        // 1000 wide and about 1294 tall, and everything below 600 pixels falls outside the bitmap.
        val aspectRatio = currentPage!!.width.toFloat() / currentPage!!.height.toFloat()
        if (width > height) {
            desiredWidth = width.toFloat()
            desiredHeight = desiredWidth / aspectRatio
        } else {
            desiredHeight = height.toFloat()
            desiredWidth = desiredHeight * aspectRatio
        }

        // A scale rather than a clip: the clip must lie inside the bitmap, the scaled page need not.
        val transform = Matrix().apply { setScale(desiredWidth / currentPage!!.width, desiredHeight / currentPage!!.height) }

        // The matrix maps page points to bitmap pixels. The bitmap is recycled right after
        // drawing, since a new one is made on every draw.
        currentPage?.render(bitmap, null, transform, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        bitmap.recycle()
    }
    fun goToNextPage() {
        currentPage?.close()
        currentPageIndex++

        if (currentPageIndex < (pdfRenderer?.pageCount ?: 0)) {
            currentPage = pdfRenderer?.openPage(currentPageIndex)
            // Only a real page change calls invalidate; the fallback branches leave the display as
            // it was.
            invalidate()
        } else {
            // No more pages: stay on the current page and reopen it
            currentPageIndex--
            currentPage = pdfRenderer?.openPage(currentPageIndex)
        }
    }

    fun goToPreviousPage() {
        currentPage?.close()
        currentPageIndex--

        if (currentPageIndex >= 0) {
            currentPage = pdfRenderer?.openPage(currentPageIndex)
            invalidate()
        } else {
            // Already on the first page: stay there and reopen it
            currentPageIndex++
            currentPage = pdfRenderer?.openPage(currentPageIndex)
        }
    }

    /**
     * Returns 0 before openPDF has been called.
     */
    fun getPageCount(): Int {
        return pdfRenderer?.pageCount ?: 0
    }


}
