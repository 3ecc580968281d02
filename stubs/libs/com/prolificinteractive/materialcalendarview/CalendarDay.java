// Stand-in for material-calendarview 2.x (com.prolificinteractive; 2.x is on JitPack only, the served 1.4.x
// counts months from 0 and needs the support library): a day, months counted from 1.
package com.prolificinteractive.materialcalendarview;

import java.time.LocalDate;

/** An immutable day; equal days (same year, month and day) are equal and hash alike. */
public final class CalendarDay {

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    /** month runs 1 (January) to 12. */
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public int getYear() {
        return date.getYear();
    }

    /** 1 (January) to 12. */
    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof CalendarDay && date.equals(((CalendarDay) o).date));
    }

    @Override
    public int hashCode() {
        return getYear() * 10000 + getMonth() * 100 + getDay();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + getYear() + "-" + getMonth() + "-" + getDay() + "}";
    }
}
