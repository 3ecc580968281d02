// Stand-in for material-calendarview 2.x (com.prolificinteractive; 2.x is on JitPack only, the served 1.4.x
// counts months from 0 and needs the support library): told when the user taps a day.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
