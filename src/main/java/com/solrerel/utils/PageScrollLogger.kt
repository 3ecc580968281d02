/*
 * Logs the page number each time the PDF viewer reports a scroll, ignoring the offset.
 */
package com.solrerel.utils

import com.github.barteksc.pdfviewer.listener.OnPageScrollListener

class PageScrollLogger : OnPageScrollListener {
    override fun onPageScrolled(page: Int, positionOffset: Float) {
        Utils.log("asdfsdf::", ":$page")
    }
}
