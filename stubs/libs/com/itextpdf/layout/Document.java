// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// the layout root: elements added to it go onto the pages.
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.IBlockElement;

public class Document {

    private final PdfDocument pdfDocument;

    public Document(PdfDocument pdfDoc) {
        pdfDocument = pdfDoc;
    }

    public Document add(IBlockElement element) {
        pdfDocument.getOpenPdfDocument().add(element.toOpenPdf(null));
        return this;
    }

    /** Closes the PdfDocument too, as in iText, which writes the file out. */
    public void close() {
        pdfDocument.close();
    }
}
