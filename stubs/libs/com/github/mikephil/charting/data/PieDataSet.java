// Stand-in for MPAndroidChart v3.1.0 (JitPack only, not served here): the slices of a PieChart.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }
}
