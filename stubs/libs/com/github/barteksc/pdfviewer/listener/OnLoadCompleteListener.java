// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer; its pdfium native code cannot load under
// Robolectric, and the barteksc artifacts are not served):
// told when the document is loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
