// Stand-in for MPAndroidChart's LineData (not served here): the chart's data sets and their common
// bounds.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    public final List<LineDataSet> dataSets;
    public float yMin, yMax;
    /** the largest x (index) of any data set */
    public int xMax;

    public LineData(List<LineDataSet> dataSets) {
        this.dataSets = dataSets;
        calcMinMax();
    }

    /** Returns the data set at index. */
    public LineDataSet getDataSetByIndex(int index) {
        // An index out of range throws here; MPAndroidChart returns null.
        return dataSets.get(index);
    }

    /** Recomputes the bounds from the data sets' own bounds. */
    public void calcMinMax() {
        yMin = 0f;
        yMax = 0f;
        xMax = 0;
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet set = dataSets.get(i);
            yMin = i == 0 ? set.yMin : Math.min(yMin, set.yMin);
            yMax = i == 0 ? set.yMax : Math.max(yMax, set.yMax);
            xMax = Math.max(xMax, set.values.size() - 1);
        }
    }
}
