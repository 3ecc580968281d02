package com.solrerel.utils

import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.model.LinkTapEvent

/**
 * With an empty handleLinkEvent, tapping a PDF link opens nothing.
 */
class NoOpLinkHandler : LinkHandler {
    override fun handleLinkEvent(event: LinkTapEvent) {
        // Do nothing - disables all link tap interactions
    }
}
