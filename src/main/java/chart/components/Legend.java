/*
 * Holds fixed legend layout settings, a replaceable entries array, and mutable needed width and
 * height that start at zero. The three lists start empty with capacity 16. Text size and both
 * offsets are converted from dp through ChartUtils.dpToPx, which replaces the raw 5f offsets that
 * ComponentBase sets.
 */
package chart.components;

import java.util.ArrayList;

import utils.ChartUtils;

public final class Legend extends ComponentBase {
    /** the legend entries array */
    public LegendEntry[] entries = new LegendEntry[0];

    public final int horizontalAlignment;
    public final int verticalAlignment;
    public final int orientation;
    public final int drawInside;

    public final int maxColumns;

    /** the size of the legend forms/shapes */
    public final float formSize;

    public final float formToTextSpace;

    public final float xEntrySpace;

    public final float yEntrySpace;

    public final float stackSpace;

    public final float textSpacing;

    /**
     * Starts at 0; this is one of the few sizes in this class that can change after construction.
     */
    public float neededWidth;

    public float neededHeight;

    public final ArrayList calculatedLabelSizes;
    public final ArrayList calculatedLabelBuffer;
    public final ArrayList calculatedLineSizes;

    public Legend() {
        this.horizontalAlignment = 1;
        this.verticalAlignment = 3;
        this.orientation = 1;
        this.drawInside = 1;
        this.maxColumns = 4;
        this.formSize = 8f;

        this.formToTextSpace = 3f;
        this.xEntrySpace = 6f;
        this.yEntrySpace = 5f;
        this.stackSpace = 3f;
        this.textSpacing = 0.95f;
        this.neededWidth = 0f;
        this.neededHeight = 0f;

        calculatedLabelSizes = new ArrayList<>(16);
        calculatedLabelBuffer = new ArrayList<>(16);
        calculatedLineSizes = new ArrayList<>(16);

        this.textSize = ChartUtils.dpToPx(10f);
        this.xOffset = ChartUtils.dpToPx(5f);
        this.yOffset = ChartUtils.dpToPx(3f);
    }
}
