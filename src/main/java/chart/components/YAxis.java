package chart.components;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import utils.ChartUtils;

public final class YAxis extends AxisBase {

    /** the side this axis object represents */
    public final int axisDependency;

    public final boolean drawBottomYLabels;
    public final boolean drawTopYLabels;

    /** space above the largest value, in percent of the axis range */
    public final float spaceTop;
    /** space below the smallest value, in percent of the axis range */
    public final float spaceBottom;

    public final int decimalCount;

    /**
     * the maximum width of the y-axis labels in dp; infinity means no limit
     */
    public final float maxWidth;

    /** Constructor with axis side.
     *
     * @param position the axis side
     */
    public YAxis(int position) {
        this.axisDependency = position;
        this.drawBottomYLabels = true;
        this.drawTopYLabels = true;
        this.spaceTop = 10f;
        this.spaceBottom = 10f;
        this.decimalCount = 1;
        this.maxWidth = Float.POSITIVE_INFINITY;
        this.yOffset = 0f;
    }

    /**
     * Unlike the base version, this widens a zero range first and then pads by percentages.
     * Example: data 0..50 with 10% top and bottom padding gives range 50, 5 on each side, axis
     * -5..55 and axisRange 60.
     */
    @Override
    public final void computeMinMax(float yMin, float yMax) {

        // in case all values are equal
        if (Math.abs(yMax - yMin) == 0f) {
            yMax = yMax + 1f;
            yMin = yMin - 1f;
        }

        // For equal inputs such as 5 and 5, range becomes 2, the padding is 0.2 on each side, and
        // the axis is 3.8..6.2.
        final float range = Math.abs(yMax - yMin);

        final float topSpaceAmount = range / 100f * spaceTop;
        final float bottomSpaceAmount = range / 100f * spaceBottom;

        // A custom bound keeps its stored value and gets no padding.
        axisMinimum = (customMinSet)
                ? axisMinimum
                : yMin - bottomSpaceAmount;
        axisMaximum = (customMaxSet)
                ? axisMaximum
                : yMax + topSpaceAmount;

        // axis range
        axisRange = Math.abs(axisMinimum - axisMaximum);
    }

    /**
     * Side effect: this sets the paint's text size. The measured width is truncated to an int
     * before xOffset is added on both sides. Example: 37.6 px with xOffset 5 px gives 47.
     */
    public final float getRequiredWidth(Paint p) {

        p.setTextSize(textSize);

        String label = getLongestLabel();

        DisplayMetrics metrics = ChartUtils.metrics;
        int width = (int) p.measureText(label);
        float result = width + xOffset * 2f;

        float maxWidth = this.maxWidth;

        // maxWidth is in dp and is converted only when it is positive and finite. Infinity, zero
        // or a negative value leaves the width uncapped.
        if (maxWidth > 0f && maxWidth != Float.POSITIVE_INFINITY)
            maxWidth = ChartUtils.dpToPx(maxWidth);

        // a non-positive limit means the label width is used as is
        result = Math.max(0f, Math.min(result, maxWidth > 0f ? maxWidth : result));

        return result;
    }
}
