// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// the part of ComponentBase the app uses.
package com.github.mikephil.charting.components;

/** A part of a chart (axis, legend, description) that can be switched off. */
public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    /** A disabled component is not drawn and takes no room. */
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
