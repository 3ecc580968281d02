// Stand-in for MPAndroidChart v3.1.0 (JitPack only, not served here): labels looked up by x index.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** The label for x is values[round(x)]; x outside the array gets "". */
public class IndexAxisValueFormatter extends ValueFormatter {

    private String[] mValues = new String[0];

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) mValues = values;
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) mValues = values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValues.length || index != (int) value) return "";
        return mValues[index];
    }
}
