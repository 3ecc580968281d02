// Stand-in for MPAndroidChart v3.1.0 (JitPack only, not served here): the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the x labels go; the stand-in draws TOP* above and the rest below the bars. */
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
