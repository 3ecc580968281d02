// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// a bar chart drawing its bars (plain or stacked), values, axes and labels from the data it is given,
// with horizontal drag and pinch to zoom along x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.List;

public class BarChart extends Chart<BarData> {

    /** Bar width in x units, the library's default. */
    private static final float BAR_WIDTH = 0.85f;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground = false;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    /** Zoom along x (1 = the whole visible range) and the left edge of the shown x range. */
    private float mZoom = 1f;
    private float mViewLeft = Float.NaN;
    /** Pixels per x unit of the last draw, for turning drags into x offsets. */
    private float mLastScaleX = 1f;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (Float.isNaN(mViewLeft)) return false;
                mViewLeft += dx / mLastScaleX;
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mZoom = Math.max(1f, mZoom * detector.getScaleFactor());
                invalidate();
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Fills the area behind the bars with light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Dragging moves the shown x range when not all bars fit. */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** With pinch zoom a two-finger gesture zooms even when scaling is off. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** At most this many x units are shown at once, starting from the lowest x. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        mViewLeft = Float.NaN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        boolean handled = false;
        if (mScaleEnabled || mPinchZoom) handled = mScaleDetector.onTouchEvent(event);
        if (mDragEnabled && !mScaleDetector.isInProgress()) handled |= mGestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                float[] stack = e.getYVals();
                if (stack == null) {
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                } else {
                    float pos = 0f, neg = 0f;
                    for (float v : stack) {
                        if (v >= 0) pos += v; else neg += v;
                    }
                    yMin = Math.min(yMin, neg);
                    yMax = Math.max(yMax, pos);
                }
            }
        }
        yMax += (yMax - yMin) * 0.1f; // room above the highest bar, as the library's spaceTop
        if (yMax <= yMin) yMax = yMin + 1f;
        float dataLeft = xMin - BAR_WIDTH / 2f;
        float dataRange = xMax + BAR_WIDTH / 2f - dataLeft;
        float visible = Math.max(Math.min(dataRange, mVisibleXRangeMaximum) / mZoom, Math.min(1f, dataRange));
        if (Float.isNaN(mViewLeft)) mViewLeft = dataLeft;
        mViewLeft = Math.max(dataLeft, Math.min(mViewLeft, dataLeft + dataRange - visible));

        mTextPaint.setTextSize(dp(10));
        mTextPaint.setColor(Color.BLACK);
        float labelHeight = mTextPaint.getFontSpacing();
        // y labels about labelCount apart, the step rounded to one significant digit (above 5: to 10)
        float rawStep = (yMax - yMin) / (mAxisLeft.getLabelCount() - 1);
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(rawStep)));
        int digit = Math.max(1, Math.round(rawStep / magnitude));
        float yStep = (digit > 5 ? 10 : digit) * magnitude;
        float yFirst = (float) Math.ceil(yMin / yStep) * yStep;
        float yLabelWidth = 0f;
        for (float value = yFirst; value <= yMax; value += yStep) {
            yLabelWidth = Math.max(yLabelWidth, mTextPaint.measureText(yLabel(value, yStep)));
        }
        XAxis.XAxisPosition position = mXAxis.getPosition();
        boolean labelsTop = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean labelsBottom = !labelsTop || position == XAxis.XAxisPosition.BOTH_SIDED;
        RectF content = new RectF(
                area.left + (mAxisLeft.isEnabled() ? yLabelWidth + dp(6) : dp(2)),
                area.top + (mXAxis.isEnabled() && labelsTop ? labelHeight + dp(4) : dp(2)),
                area.right - (mAxisRight.isEnabled() ? yLabelWidth + dp(6) : dp(2)),
                area.bottom - (mXAxis.isEnabled() && labelsBottom ? labelHeight + dp(4) : dp(2)));
        if (content.width() <= 0 || content.height() <= 0) return;
        float scaleX = content.width() / visible;
        float scaleY = content.height() / (yMax - yMin);
        mLastScaleX = scaleX;

        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        mPaint.setStrokeWidth(dp(1));

        // y axes: grid lines and labels
        for (float value = yFirst; value <= yMax; value += yStep) {
            float py = content.bottom - (value - yMin) * scaleY;
            if ((mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled())
                    || (mAxisRight.isEnabled() && mAxisRight.isDrawGridLinesEnabled())) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, py, content.right, py, mPaint);
            }
            String label = yLabel(value, yStep);
            if (mAxisLeft.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.left - dp(4), py + labelHeight / 3f, mTextPaint);
            }
            if (mAxisRight.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, content.right + dp(4), py + labelHeight / 3f, mTextPaint);
            }
        }

        // x axis: a label every step (a multiple of the granularity), at most labelCount of them
        if (mXAxis.isEnabled()) {
            float base = mXAxis.isGranularityEnabled() ? mXAxis.getGranularity() : visible / mXAxis.getLabelCount();
            if (base <= 0f) base = 1f;
            float step = base;
            while (visible / step > mXAxis.getLabelCount()) step += base;
            ValueFormatter formatter = mXAxis.getValueFormatter();
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(mViewLeft / step) * step; x <= mViewLeft + visible; x += step) {
                float px = content.left + (x - mViewLeft) * scaleX;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, content.top, px, content.bottom, mPaint);
                }
                String label = formatter != null ? formatter.getAxisLabel(x, mXAxis) : yLabel(x, step);
                if (labelsBottom) canvas.drawText(label, px, content.bottom + dp(2) + labelHeight * 0.8f, mTextPaint);
                if (labelsTop) canvas.drawText(label, px, content.top - dp(4), mTextPaint);
            }
        }

        // the bars, each segment of a stacked bar in the next colour of its data set
        canvas.save();
        canvas.clipRect(content);
        for (BarDataSet set : mData.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float left = content.left + (e.getX() - BAR_WIDTH / 2f - mViewLeft) * scaleX;
                float right = left + BAR_WIDTH * scaleX;
                float[] stack = e.getYVals();
                if (stack == null) {
                    mPaint.setColor(set.getColor(i));
                    canvas.drawRect(left, content.bottom - (Math.max(0f, e.getY()) - yMin) * scaleY,
                            right, content.bottom - (Math.min(0f, e.getY()) - yMin) * scaleY, mPaint);
                } else {
                    float pos = 0f, neg = 0f;
                    for (int k = 0; k < stack.length; k++) {
                        float from = stack[k] >= 0 ? pos : neg;
                        float to = from + stack[k];
                        if (stack[k] >= 0) pos = to; else neg = to;
                        mPaint.setColor(set.getColor(k));
                        canvas.drawRect(left, content.bottom - (Math.max(from, to) - yMin) * scaleY,
                                right, content.bottom - (Math.min(from, to) - yMin) * scaleY, mPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    float top = content.bottom - (Math.max(0f, e.getY()) - yMin) * scaleY;
                    canvas.drawText(DEFAULT_FORMATTER.getFormattedValue(e.getY()), (left + right) / 2f, top - dp(4), mTextPaint);
                    mTextPaint.setTextSize(dp(10));
                    mTextPaint.setColor(Color.BLACK);
                }
            }
        }
        canvas.restore();

        // axis lines
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled()) {
            if (labelsBottom) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mPaint);
            if (labelsTop) canvas.drawLine(content.left, content.top, content.right, content.top, mPaint);
        }
        if (mAxisLeft.isEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        if (mAxisRight.isEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, mPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** value as a whole number when step is, else with one decimal. */
    private static String yLabel(float value, float step) {
        return step >= 1f ? String.valueOf(Math.round(value)) : String.format(java.util.Locale.US, "%.1f", value);
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (BarDataSet set : mData.getDataSets()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }
}
