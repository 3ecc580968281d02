// Stand-in for material-calendarview 2.x (com.prolificinteractive; 2.x is on JitPack only, the served 1.4.x
// counts months from 0 and needs the support library): a month view with a title and arrows to page months, single selection by tapping a day,
// selection from code, and decorators.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MaterialCalendarView extends LinearLayout {

    /** Title animations for setTitleAnimationOrientation. */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final int WEEKS = 6;

    private final TextView title;
    private final List<DayView> dayViews = new ArrayList<>();
    private final Set<CalendarDay> selectedDates = new LinkedHashSet<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private YearMonth month = YearMonth.now();
    private int titleAnimationOrientation = HORIZONTAL;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        int tile = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());

        LinearLayout header = new LinearLayout(context);
        TextView previous = arrow(context, "\u2039", "Previous month", tile);
        previous.setOnClickListener(v -> goToPrevious());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView next = arrow(context, "\u203A", "Next month", tile);
        next.setOnClickListener(v -> goToNext());
        header.addView(previous, new LayoutParams(tile, tile));
        header.addView(title, new LayoutParams(0, tile, 1f));
        header.addView(next, new LayoutParams(tile, tile));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, tile));

        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDays.addView(name, new LayoutParams(0, tile, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, tile));

        for (int w = 0; w < WEEKS; w++) {
            LinearLayout week = new LinearLayout(context);
            for (int d = 0; d < 7; d++) {
                DayView day = new DayView(context);
                day.setOnClickListener(v -> onDayClicked((DayView) v));
                dayViews.add(day);
                week.addView(day, new LayoutParams(0, tile, 1f));
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, tile));
        }
        showMonth(0);
    }

    private static TextView arrow(Context context, String text, String description, int size) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setContentDescription(description);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        return arrow;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /** Selects or unselects day without telling the listener; several days may be selected this way. */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) return;
        if (selected) selectedDates.add(day); else selectedDates.remove(day);
        refreshDays();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        refreshDays();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        Collections.addAll(this.decorators, decorators);
        refreshDays();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        refreshDays();
    }

    public void removeDecorators() {
        decorators.clear();
        refreshDays();
    }

    /** How the title moves when the month changes: HORIZONTAL or VERTICAL. */
    public void setTitleAnimationOrientation(int orientation) {
        titleAnimationOrientation = orientation;
    }

    public void goToPrevious() {
        showMonth(-1);
    }

    public void goToNext() {
        showMonth(1);
    }

    private void showMonth(int step) {
        month = month.plusMonths(step);
        title.setText(month.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())));
        if (step != 0) {
            float offset = step * (titleAnimationOrientation == VERTICAL ? title.getHeight() : title.getWidth()) / 2f;
            if (titleAnimationOrientation == VERTICAL) {
                title.setTranslationY(offset);
                title.animate().translationY(0f).setDuration(200).start();
            } else {
                title.setTranslationX(offset);
                title.animate().translationX(0f).setDuration(200).start();
            }
        }
        refreshDays();
        if (step != 0 && monthListener != null) {
            monthListener.onMonthChanged(this, CalendarDay.from(month.atDay(1)));
        }
    }

    /** A tap selects only that day (single selection), as the library does by default. */
    private void onDayClicked(DayView view) {
        CalendarDay day = view.getDate();
        selectedDates.clear();
        selectedDates.add(day);
        refreshDays();
        if (dateListener != null) dateListener.onDateSelected(this, day, true);
    }

    /** Lays out the shown month's days, their selection and decorations; other months' days stay blank. */
    private void refreshDays() {
        // Each decorator decorates one facade once; that facade then goes on every day it chooses.
        List<DayViewDecorator> active = new ArrayList<>();
        List<DayViewFacade> facades = new ArrayList<>();
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            if (facade.isDecorated()) {
                active.add(decorator);
                facades.add(facade);
            }
        }
        LocalDate first = month.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        DayViewFacade accumulated = new DayViewFacade();
        for (int i = 0; i < dayViews.size(); i++) {
            DayView view = dayViews.get(i);
            LocalDate date = first.plusDays(i);
            CalendarDay day = CalendarDay.from(date);
            view.setDay(day);
            boolean inMonth = YearMonth.from(date).equals(month);
            view.setVisibility(inMonth ? View.VISIBLE : View.INVISIBLE);
            view.setChecked(selectedDates.contains(day));
            accumulated.reset();
            for (int d = 0; d < active.size(); d++) {
                if (active.get(d).shouldDecorate(day)) facades.get(d).applyTo(accumulated);
            }
            view.applyFacade(accumulated);
        }
    }
}
