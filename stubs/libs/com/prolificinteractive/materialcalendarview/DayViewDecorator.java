// Stand-in for material-calendarview 2.x (com.prolificinteractive; 2.x is on JitPack only, the served 1.4.x
// counts months from 0 and needs the support library): decides which days get which decoration.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    /** Whether this decorator's decoration goes on day. */
    boolean shouldDecorate(CalendarDay day);

    /** Called once when the decorator is added; what it sets on view goes on every day it decorates. */
    void decorate(DayViewFacade view);
}
