// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// the base of BarChart and PieChart, drawing legend, description and the no-data text itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    /** Formats the values drawn on bars and slices: one decimal. */
    protected static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };

    protected T mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    /** Sets the data; like the library, the chart shows it after the next invalidate(). */
    public void setData(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the data inside area (the view less padding, legend and description). */
    protected abstract void drawData(Canvas canvas, RectF area);

    /** The legend's colour squares and their labels. */
    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float bottom = getHeight() - getPaddingBottom();
        boolean legend = mLegend.isEnabled();
        boolean description = mDescription.isEnabled() && mDescription.getText() != null;
        float footer = legend || description ? dp(20) : 0f;
        drawData(canvas, new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), bottom - footer));

        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(dp(10));
        float textY = bottom - dp(6);
        if (legend) {
            List<Integer> colors = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            collectLegend(colors, labels);
            float x = getPaddingLeft() + dp(4);
            float form = dp(8);
            for (int i = 0; i < colors.size(); i++) {
                mPaint.setColor(colors.get(i));
                canvas.drawRect(x, textY - form, x + form, textY, mPaint);
                x += form + dp(4);
                String label = labels.get(i) == null ? "" : labels.get(i);
                canvas.drawText(label, x, textY, mTextPaint);
                x += mTextPaint.measureText(label) + dp(8);
            }
        }
        if (description) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(4), textY, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
