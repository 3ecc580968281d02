// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// a table cell holding paragraphs, with a thin black border unless Border.NO_BORDER is set.
package com.itextpdf.layout.element;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.VerticalAlignment;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import java.util.ArrayList;
import java.util.List;

public class Cell implements IBlockElement {

    private final List<IBlockElement> children = new ArrayList<>();
    private TextAlignment textAlignment;
    private HorizontalAlignment horizontalAlignment;
    private VerticalAlignment verticalAlignment;
    private boolean noBorder;

    public Cell add(IBlockElement element) {
        children.add(element);
        return this;
    }

    /** Alignment of the text of the paragraphs in the cell. */
    public Cell setTextAlignment(TextAlignment alignment) {
        textAlignment = alignment;
        return this;
    }

    /** Paragraphs fill the cell's width; this aligns their text when no text alignment is set. */
    public Cell setHorizontalAlignment(HorizontalAlignment alignment) {
        horizontalAlignment = alignment;
        return this;
    }

    public Cell setVerticalAlignment(VerticalAlignment alignment) {
        verticalAlignment = alignment;
        return this;
    }

    public Cell setBorder(Border border) {
        noBorder = border == Border.NO_BORDER;
        return this;
    }

    @Override
    public PdfPCell toOpenPdf(TextAlignment inherited) {
        PdfPCell cell = new PdfPCell();
        TextAlignment alignment = textAlignment != null ? textAlignment : inherited;
        if (alignment == null && horizontalAlignment != null) alignment = TextAlignment.valueOf(horizontalAlignment.name());
        for (IBlockElement child : children) cell.addElement(child.toOpenPdf(alignment));
        if (verticalAlignment != null) cell.setVerticalAlignment(verticalAlignment.toOpenPdf());
        if (noBorder) cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }
}
