// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// horizontal placement of a block.
package com.itextpdf.layout.properties;

public enum HorizontalAlignment {
    LEFT, CENTER, RIGHT
}
