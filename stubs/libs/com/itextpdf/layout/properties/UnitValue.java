// Replacement for iText 7 (com.itextpdf, AGPL: not to be used here), hands on to OpenPDF (com.github.librepdf:openpdf):
// a length in points or percent.
package com.itextpdf.layout.properties;

public class UnitValue {

    public static final int POINT = 1;
    public static final int PERCENT = 2;

    private final int unitType;
    private final float value;

    public UnitValue(int unitType, float value) {
        this.unitType = unitType;
        this.value = value;
    }

    public static UnitValue createPercentValue(float value) {
        return new UnitValue(PERCENT, value);
    }

    public float getValue() {
        return value;
    }

    public boolean isPercentValue() {
        return unitType == PERCENT;
    }
}
