// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// cell borders; only "no border" is used here.
package com.itextpdf.layout.borders;

public abstract class Border {

    /** Set on a cell, it draws no border. */
    public static final Border NO_BORDER = new Border() { };
}
