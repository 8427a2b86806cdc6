// Stand-in for MPAndroidChart's LineDataSet (obfuscated q2; not served here): one line of y values,
// the x of each value being its index. Field names are the ones MainActivity sets.
package q2;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    /** line colours; the first one draws the line */
    public List<Integer> a = new ArrayList<>();
    /** the y values */
    public List<Float> o;
    /** draw values (k), draw circles (J), highlight (j): the stand-in draws none of them */
    public boolean k, J, j;
    /** line width in px */
    public float A = 1f;
    /** line mode (3 = horizontal bezier); the stand-in draws straight segments */
    public int C;
    /** fill under the line (B) with drawable y; the stand-in does not fill */
    public boolean B;
    public Drawable y;

    public float yMin, yMax;

    public LineDataSet(List<Float> values) {
        o = values;
        a();
    }

    /** Recomputes yMin and yMax from the values (0 and 0 when there are none). */
    public void a() {
        yMin = o.isEmpty() ? 0f : Float.MAX_VALUE;
        yMax = o.isEmpty() ? 0f : -Float.MAX_VALUE;
        for (float value : o) {
            yMin = Math.min(yMin, value);
            yMax = Math.max(yMax, value);
        }
    }
}
