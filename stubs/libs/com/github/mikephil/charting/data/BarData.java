// Stand-in for MPAndroidChart v3.1.0 (JitPack only, not served here): the data of a BarChart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
