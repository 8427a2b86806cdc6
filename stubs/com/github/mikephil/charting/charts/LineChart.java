// Stand-in for MPAndroidChart's LineChart (not served here): a plain View, no touch, that draws the
// grid background, the left axis labels (the project's chart.components axes) and the line of the
// first data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import chart.components.DescriptionLabel;
import chart.components.Legend;
import chart.components.XAxis;
import chart.components.YAxis;

import format.LabelFormatter;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws only the grid background, the left-axis labels and the first data set as straight
 * segments. Unlike MPAndroidChart, it draws no x axis, right axis, legend or description, and it
 * ignores touch.
 */
public class LineChart extends View {
    private final DescriptionLabel description = new DescriptionLabel();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(0);
    private final YAxis axisRight = new YAxis(1);
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.LTGRAY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DescriptionLabel getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The stand-in takes no touch, so this and the next two change nothing. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /**
     * Data changed: the axes take their bounds from the data (x is the value index), and the left
     * axis gets labelCount evenly spaced label values with 0 decimals when the step is whole.
     */
    public void notifyDataSetChanged() {
        xAxis.computeMinMax(0f, data.xMax);
        axisLeft.computeMinMax(data.yMin, data.yMax);
        // Label values are spaced evenly from the axis minimum, not rounded to the library's tidy
        // intervals. For example, a range of 8 with 5 labels gives a step of 2 and 0 decimals.
        float step = axisLeft.axisRange / (axisLeft.labelCount - 1);
        axisLeft.entries = new float[axisLeft.labelCount];
        for (int i = 0; i < axisLeft.labelCount; i++) {
            axisLeft.entries[i] = axisLeft.axisMinimum + i * step;
        }
        axisLeft.decimals = step == (int) step ? 0 : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = axisLeft.textSize / 2f;
        float left = getPaddingLeft();
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom() - half;
        boolean labels = axisLeft.enabled && axisLeft.labelsEnabled;
        paint.setStyle(Paint.Style.FILL);
        if (labels) {
            left += axisLeft.getRequiredWidth(paint);
        }
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (data == null || right <= left || bottom <= top) {
            return;
        }
        if (labels) {
            LabelFormatter formatter = new LabelFormatter(axisLeft.decimals);
            paint.setColor(axisLeft.textColor);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float value : axisLeft.entries) {
                canvas.drawText(formatter.format(value), left - axisLeft.xOffset,
                        yPos(value, top, bottom) + half / 1.5f, paint);
            }
        }
        LineDataSet set = data.getDataSetByIndex(0);
        if (set.values.size() < 2 || xAxis.axisRange == 0f) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < set.values.size(); i++) {
            float x = left + (i - xAxis.axisMinimum) / xAxis.axisRange * (right - left);
            float y = yPos(set.values.get(i), top, bottom);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.lineWidth);
        paint.setColor(set.colors.isEmpty() ? Color.BLACK : set.colors.get(0));
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    private float yPos(float value, float top, float bottom) {
        return bottom - (value - axisLeft.axisMinimum) / axisLeft.axisRange * (bottom - top);
    }
}
