// Stand-in for MPAndroidChart v3.1.0 (JitPack only, not served here): the chart description.
package com.github.mikephil.charting.components;

/** Text drawn in the chart's bottom right corner while enabled. */
public class Description extends ComponentBase {

    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
