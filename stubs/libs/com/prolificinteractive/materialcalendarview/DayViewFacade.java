// Stand-in for material-calendarview 2.x (com.prolificinteractive; 2.x is on JitPack only, the served 1.4.x
// counts months from 0 and needs the support library): what a decorator sets on its days.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {

    private Drawable backgroundDrawable;
    private final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    /** Drawn behind the day's number. */
    public void setBackgroundDrawable(Drawable drawable) {
        if (drawable == null) throw new IllegalArgumentException("Cannot be null");
        backgroundDrawable = drawable;
    }

    /** A text span (colour, style...) set over the day's number. */
    public void addSpan(Object span) {
        if (span != null) spans.add(span);
    }

    boolean isDecorated() {
        return backgroundDrawable != null || !spans.isEmpty();
    }

    /** Adds this facade's decoration to other: a background replaces, spans add up. */
    void applyTo(DayViewFacade other) {
        if (backgroundDrawable != null) other.backgroundDrawable = backgroundDrawable;
        other.spans.addAll(spans);
    }

    void reset() {
        backgroundDrawable = null;
        spans.clear();
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    List<Object> getSpans() {
        return spans;
    }
}
