// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// text alignment.
package com.itextpdf.layout.properties;

import com.lowagie.text.Element;

public enum TextAlignment {
    LEFT, CENTER, RIGHT, JUSTIFIED, JUSTIFIED_ALL;

    /** The matching OpenPDF alignment (this replacement's bridge). */
    public int toOpenPdf() {
        switch (this) {
            case CENTER: return Element.ALIGN_CENTER;
            case RIGHT: return Element.ALIGN_RIGHT;
            case JUSTIFIED: return Element.ALIGN_JUSTIFIED;
            case JUSTIFIED_ALL: return Element.ALIGN_JUSTIFIED_ALL;
            default: return Element.ALIGN_LEFT;
        }
    }
}
