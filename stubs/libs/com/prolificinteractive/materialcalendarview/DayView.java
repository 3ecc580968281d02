// Stand-in for material-calendarview 2.x (com.prolificinteractive; 2.x is on JitPack only, the served 1.4.x
// counts months from 0 and needs the support library): the cell of one day, checked while selected.
package com.prolificinteractive.materialcalendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckedTextView;

@SuppressLint("ViewConstructor")
public class DayView extends CheckedTextView {

    private CalendarDay date;
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        selectionPaint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : 0xFF3F51B5);
        selectionPaint.setAlpha(128);
    }

    public CalendarDay getDate() {
        return date;
    }

    void setDay(CalendarDay day) {
        date = day;
    }

    /** Shows the day's number with the facade's background and spans. */
    void applyFacade(DayViewFacade facade) {
        Drawable background = facade.getBackgroundDrawable();
        if (background != null && background.getConstantState() != null) {
            background = background.getConstantState().newDrawable(getResources());
        }
        setBackground(background);
        String label = String.valueOf(date.getDay());
        if (facade.getSpans().isEmpty()) {
            setText(label);
        } else {
            SpannableString text = new SpannableString(label);
            for (Object span : facade.getSpans()) {
                text.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isChecked()) {
            float radius = Math.min(getWidth(), getHeight()) / 2f - getResources().getDisplayMetrics().density * 2;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, selectionPaint);
        }
        super.onDraw(canvas);
    }
}
