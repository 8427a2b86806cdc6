// Stand-in for MPAndroidChart's LineDataSet (not served here): one line of y values, the x of each
// value being its index.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    /** line colours; the first one draws the line */
    public List<Integer> colors = new ArrayList<>();
    /** the y values */
    public List<Float> values;
    /** the stand-in draws no values, circles or highlight */
    public boolean drawValues, drawCircles, highlightEnabled;
    /** line width in px */
    public float lineWidth = 1f;
    /** line mode (3 = horizontal bezier); the stand-in draws straight segments */
    public int mode;
    /** fill under the line with fillDrawable; the stand-in does not fill */
    public boolean drawFilled;
    public Drawable fillDrawable;

    public float yMin, yMax;

    public LineDataSet(List<Float> values) {
        this.values = values;
        calcMinMax();
    }

    /** Recomputes yMin and yMax from the values (0 and 0 when there are none). */
    public void calcMinMax() {
        yMin = values.isEmpty() ? 0f : Float.MAX_VALUE;
        yMax = values.isEmpty() ? 0f : -Float.MAX_VALUE;
        for (float value : values) {
            yMin = Math.min(yMin, value);
            yMax = Math.max(yMax, value);
        }
    }
}
