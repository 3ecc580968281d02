// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// a table filled cell by cell, row after row.
package com.itextpdf.layout.element;

import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;
import com.lowagie.text.pdf.PdfPTable;
import java.util.ArrayList;
import java.util.List;

public class Table implements IBlockElement {

    private final float[] columnWidths;
    private final List<Cell> cells = new ArrayList<>();
    private UnitValue width;

    /** One column per width, in points; with a width set, the columns keep these proportions. */
    public Table(float[] pointColumnWidths) {
        columnWidths = pointColumnWidths.clone();
    }

    public Table setWidth(UnitValue width) {
        this.width = width;
        return this;
    }

    public Table addCell(Cell cell) {
        cells.add(cell);
        return this;
    }

    @Override
    public PdfPTable toOpenPdf(TextAlignment inherited) {
        PdfPTable table = new PdfPTable(columnWidths);
        if (width != null && width.isPercentValue()) {
            table.setWidthPercentage(width.getValue());
        } else {
            if (width != null) table.setTotalWidth(width.getValue()); else table.setTotalWidth(columnWidths);
            table.setLockedWidth(true);
        }
        for (Cell cell : cells) table.addCell(cell.toOpenPdf(inherited));
        table.completeRow();
        table.setSpacingAfter(0f);
        return table;
    }
}
