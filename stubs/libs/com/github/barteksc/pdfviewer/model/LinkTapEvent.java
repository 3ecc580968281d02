// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer; its pdfium native code cannot load under
// Robolectric, and the barteksc artifacts are not served):
// a tap on a link. The stand-in finds no links, so it never sends one.
package com.github.barteksc.pdfviewer.model;

public class LinkTapEvent {
}
