// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// a paragraph of text (Helvetica 12, as iText's default).
package com.itextpdf.layout.element;

import com.itextpdf.layout.properties.TextAlignment;

public class Paragraph implements IBlockElement {

    private final String text;
    private TextAlignment textAlignment;

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setTextAlignment(TextAlignment alignment) {
        textAlignment = alignment;
        return this;
    }

    @Override
    public com.lowagie.text.Element toOpenPdf(TextAlignment inherited) {
        com.lowagie.text.Paragraph paragraph = new com.lowagie.text.Paragraph(text,
                new com.lowagie.text.Font(com.lowagie.text.Font.HELVETICA, 12));
        TextAlignment alignment = textAlignment != null ? textAlignment : inherited;
        if (alignment != null) paragraph.setAlignment(alignment.toOpenPdf());
        return paragraph;
    }
}
