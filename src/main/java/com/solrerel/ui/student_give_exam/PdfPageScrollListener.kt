/*
 * A page-scroll listener for the PDF viewer that ignores every scroll event.
 */
package com.solrerel.ui.student_give_exam

import com.github.barteksc.pdfviewer.listener.OnPageScrollListener

class PdfPageScrollListener : OnPageScrollListener {
    override fun onPageScrolled(page: Int, positionOffset: Float) {
    }
}
