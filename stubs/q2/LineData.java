// Stand-in for MPAndroidChart's LineData (obfuscated q2; not served here): the chart's data sets
// and their common bounds.
package q2;

import java.util.List;

public class LineData {
    public final List<LineDataSet> dataSets;
    public float yMin, yMax;
    /** the largest x (index) of any data set */
    public int xMax;

    public LineData(List<LineDataSet> dataSets) {
        this.dataSets = dataSets;
        a();
    }

    /** Returns the data set at index. */
    public LineDataSet b(int index) {
        return dataSets.get(index);
    }

    /** Recomputes the bounds from the data sets' own bounds. */
    public void a() {
        yMin = 0f;
        yMax = 0f;
        xMax = 0;
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet set = dataSets.get(i);
            yMin = i == 0 ? set.yMin : Math.min(yMin, set.yMin);
            yMax = i == 0 ? set.yMax : Math.max(yMax, set.yMax);
            xMax = Math.max(xMax, set.o.size() - 1);
        }
    }
}
