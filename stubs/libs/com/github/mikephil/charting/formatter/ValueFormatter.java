// Stand-in for MPAndroidChart v3.1.0 (JitPack only, not served here): turns values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    /** Text for a value drawn on a bar or slice (one decimal, as the library's default). */
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    /** Text for an axis label at value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
