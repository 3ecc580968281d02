/*
 * Handles PDF link taps by ignoring them, so tapped links open nothing.
 */
package com.solrerel.ui.student_give_exam

import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.model.LinkTapEvent

class PdfLinkHandler : LinkHandler {
    override fun handleLinkEvent(event: LinkTapEvent?) {
    }
}
