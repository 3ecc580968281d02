// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// an A4 PDF being written through an OpenPDF document.
package com.itextpdf.kernel.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;

public class PdfDocument {

    private final Document target;
    private final com.lowagie.text.pdf.PdfWriter targetWriter;

    public PdfDocument(PdfWriter writer) {
        target = new Document(PageSize.A4, 36, 36, 36, 36);
        targetWriter = com.lowagie.text.pdf.PdfWriter.getInstance(target, writer.getOutputStream());
        target.open();
    }

    /** The OpenPDF document the layout elements go to (this replacement's own bridge). */
    public Document getOpenPdfDocument() {
        return target;
    }

    /** Finishes the PDF and closes the writer's stream; an empty document gets one blank page. */
    public void close() {
        if (target.isOpen()) {
            targetWriter.setPageEmpty(false);
            target.close();
        }
    }
}
