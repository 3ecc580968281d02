// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// vertical placement in a cell.
package com.itextpdf.layout.properties;

import com.lowagie.text.Element;

public enum VerticalAlignment {
    TOP, MIDDLE, BOTTOM;

    /** The matching OpenPDF alignment (this replacement's bridge). */
    public int toOpenPdf() {
        return this == MIDDLE ? Element.ALIGN_MIDDLE : this == BOTTOM ? Element.ALIGN_BOTTOM : Element.ALIGN_TOP;
    }
}
