// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer; its pdfium native code cannot load under
// Robolectric, and the barteksc artifacts are not served):
// handles taps on links.
package com.github.barteksc.pdfviewer.link;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public interface LinkHandler {

    void handleLinkEvent(LinkTapEvent event);
}
