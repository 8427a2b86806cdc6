/*
 * Fixes label position 1 and sets a 4 dp y offset, replacing the 5 dp set by AxisBase.
 */
package chart.components;

import utils.ChartUtils;

public final class XAxis extends AxisBase {

    public int labelRotation = 1;

    public final int labelPosition;

    public XAxis() {
        labelPosition = 1;
        yOffset = ChartUtils.dpToPx(4f);
    }
}
