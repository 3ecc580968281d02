// Stand-in for MPAndroidChart v3.1.0 (JitPack only, not served here): a bar, plain or stacked.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    /** A stacked bar: its segments are drawn one on top of the other; y is their sum. */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
    }

    /** The stack values, or null for a plain bar. */
    public float[] getYVals() {
        return mYVals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
}
