// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// an element that can go into a Document or a Cell.
package com.itextpdf.layout.element;

import com.itextpdf.layout.properties.TextAlignment;

public interface IBlockElement {

    /**
     * This replacement's bridge: the element as an OpenPDF element. inherited is the text alignment of
     * the enclosing cell (null for none), which a paragraph takes unless it has its own.
     */
    com.lowagie.text.Element toOpenPdf(TextAlignment inherited);
}
