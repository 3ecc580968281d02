// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer; its pdfium native code cannot load under
// Robolectric, and the barteksc artifacts are not served):
// told when another page is shown (page counted from 0).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
