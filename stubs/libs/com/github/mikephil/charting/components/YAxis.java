// Stand-in for MPAndroidChart v3.1.0 (JitPack only, not served here): a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
