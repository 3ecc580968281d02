// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// a pie (ring) chart drawing one slice per entry, sized by its value, with the entry labels on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import java.util.List;

public class PieChart extends Chart<PieData> {

    /** Radius of the hole in the middle, in percent of the pie's radius. */
    private float mHoleRadiusPercent = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) total += Math.max(0f, e.getValue());
        if (total <= 0f) return;
        float radius = Math.min(area.width(), area.height()) / 2f - dp(2);
        if (radius <= 0f) return;
        float cx = area.centerX(), cy = area.centerY();
        float hole = radius * mHoleRadiusPercent / 100f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float angle = 270f; // the first slice starts at the top, as in the library
        float[] mid = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.max(0f, entries.get(i).getValue()) / total;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            mid[i] = sweep > 0f ? angle + sweep / 2f : Float.NaN;
            angle += sweep;
        }
        if (hole > 0f) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, mPaint);
        }

        // entry labels (white) and, if enabled, values in the middle of each slice
        float labelRadius = hole > 0f ? (radius + hole) / 2f : radius * 0.6f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            if (Float.isNaN(mid[i])) continue;
            double rad = Math.toRadians(mid[i]);
            float x = cx + (float) (labelRadius * Math.cos(rad));
            float y = cy + (float) (labelRadius * Math.sin(rad));
            String label = entries.get(i).getLabel();
            if (label != null) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(dp(13));
                canvas.drawText(label, x, y, mTextPaint);
                y += mTextPaint.getFontSpacing();
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(DEFAULT_FORMATTER.getFormattedValue(entries.get(i).getValue()), x, y, mTextPaint);
            }
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntries().get(i).getLabel());
        }
    }
}
