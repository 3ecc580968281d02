// Stand-in for MPAndroidChart v3.1.0 (JitPack only, not served here): the chart legend.
package com.github.mikephil.charting.components;

/** While enabled, the chart draws a row of colour squares with their labels along its bottom. */
public class Legend extends ComponentBase {
}
