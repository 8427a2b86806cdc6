/*
 * Fixed, right-aligned description text whose size is 8 dp converted to pixels, replacing the 10
 * dp that ComponentBase sets.
 */
package chart.components;

import android.graphics.Paint;

import utils.ChartUtils;

public final class DescriptionLabel extends ComponentBase {

    /** the description text */
    public final String label;

    public final Paint.Align alignment;

    public DescriptionLabel() {
        super();
        this.label = "Description Label";
        this.alignment = Paint.Align.RIGHT;
        this.textSize = ChartUtils.dpToPx(8f);
    }
}
