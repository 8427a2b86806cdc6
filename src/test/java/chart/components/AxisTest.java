/*
 * Checks how the axes derive their bounds from the data minimum and maximum, and how YAxis picks
 * its longest label.
 */
package chart.components;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AxisTest {

    @Test
    public void yAxisPadsDataBoundsButKeepsCustomOnes() {
        YAxis axis = new YAxis(0);
        axis.computeMinMax(0f, 50f);
        // Data from 0 to 50 spans 50, and 10% of that, 5, is added on each side, giving -5 to 55
        // and a range of 60.
        assertEquals(-5f, axis.axisMinimum, 1e-4f);
        assertEquals(55f, axis.axisMaximum, 1e-4f);
        assertEquals(60f, axis.axisRange, 1e-4f);

        // equal values are widened by 1 before the 10% padding
        axis.computeMinMax(5f, 5f);
        // 5 and 5 widen to 4 and 6, then 10% of the span 2 pads them to 3.8 and 6.2.
        assertEquals(3.8f, axis.axisMinimum, 1e-4f);
        assertEquals(6.2f, axis.axisMaximum, 1e-4f);

        axis.customMinSet = true;
        axis.axisMinimum = 0f;
        axis.computeMinMax(10f, 20f);
        assertEquals(0f, axis.axisMinimum, 0f);
        // The custom minimum 0 stays. The maximum is padded by 10% of the data span 10, giving 21,
        // and the range of 21 runs from the kept 0.
        assertEquals(21f, axis.axisMaximum, 1e-4f);
        assertEquals(21f, axis.axisRange, 1e-4f);
    }

    @Test
    public void baseAxisUsesCustomBoundsAndWidensEqualEnds() {
        XAxis axis = new XAxis();
        axis.computeMinMax(5f, 5f);
        // XAxis widens equal ends by 1 but adds no padding, and a custom maximum of 150 is used as
        // it stands.
        assertEquals(4f, axis.axisMinimum, 0f);
        assertEquals(6f, axis.axisMaximum, 0f);
        assertEquals(2f, axis.axisRange, 0f);

        axis.customMaxSet = true;
        axis.axisMaximum = 150f;
        axis.computeMinMax(0f, 20f);
        assertEquals(0f, axis.axisMinimum, 0f);
        assertEquals(150f, axis.axisMaximum, 0f);
        assertEquals(150f, axis.axisRange, 0f);
    }

    @Test
    public void longestLabelFollowsDecimals() {
        YAxis axis = new YAxis(0);
        assertEquals("", axis.getLongestLabel());
        axis.entries = new float[]{1f, -100f, 10.5f};
        axis.decimals = 1;
        assertEquals("-100.0", axis.getLongestLabel());
        // the formatter is rebuilt when the decimals change
        axis.decimals = 0;
        assertEquals("-100", axis.getLongestLabel());
        // on a tie the first entry stays
        axis.entries = new float[]{12f, 34f};
        assertEquals("12", axis.getLongestLabel());
    }
}
