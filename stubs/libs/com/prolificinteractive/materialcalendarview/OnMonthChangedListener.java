// Stand-in for material-calendarview 2.x (com.prolificinteractive; 2.x is on JitPack only, the served 1.4.x
// counts months from 0 and needs the support library): told when another month is shown.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    /** date is the first day of the month now shown. */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
