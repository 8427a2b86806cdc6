package chart.components;

import android.graphics.Color;

import format.LabelFormatter;

import java.util.ArrayList;

import utils.ChartUtils;

/**
 * Shared axis state: label entries, bounds that are either set by the user or taken from the data,
 * and drawing options. Subclasses decide how computeMinMax pads the bounds.
 */
public abstract class AxisBase extends ComponentBase {

    public boolean customMinSet;
    public boolean customMaxSet;
    public final ArrayList limitLines;

    /** the actual array of entries */
    public float[] entries;

    /** the default number of label entries */
    public final int labelCount;

    /** formatter for the axis labels, recreated when the number of decimals changes */
    public LabelFormatter formatter;

    public boolean labelsEnabled;

    public boolean drawGridLines;
    public final boolean drawAxisLine;
    public final boolean drawAxisLabels;

    /** the color of the grid lines */
    public final int gridColor;

    /** the width of the grid lines */
    public final float gridLineWidth;

    /** the color of the axis line */
    public int axisLineColor;

    /** the width of the axis line */
    public final float axisLineWidth;

    public int labelRotationAngle;

    /** number of decimals the labels should have */
    public int decimals;

    public float axisMaximum, axisMinimum;
    public float axisRange;

    public AxisBase() {
        // default color
        this.gridColor = Color.GRAY;
        this.gridLineWidth = 1f;
        this.axisLineColor = Color.GRAY;
        this.axisLineWidth = 1f;
        this.entries = new float[]{};
        this.labelCount = 6;
        this.labelsEnabled = true;

        this.drawGridLines = true;
        this.drawAxisLine = true;
        this.drawAxisLabels = true;

        this.customMinSet = false;
        this.customMaxSet = false;
        this.axisMaximum = 0f;
        this.axisMinimum = 0f;
        this.axisRange = 0f;

        this.textSize = (float) ChartUtils.dpToPx(10f);
        this.xOffset = ChartUtils.dpToPx(5f);
        this.yOffset = ChartUtils.dpToPx(5f);
        limitLines = new ArrayList<>();
    }

    /**
     * A custom bound replaces the data bound on its side. If the two ends are equal, each is
     * pushed out by 1. For example, yMin = yMax = 5 with no custom bounds gives 4..6 and axisRange
     * 2.
     */
    public void computeMinMax(float yMin, float yMax) {

        float min = (customMinSet) ? axisMinimum : yMin;
        float max = (customMaxSet) ? axisMaximum : yMax;

        final float range = Math.abs(max - min);

        // in case all values are equal
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }

        axisMinimum = min;
        axisMaximum = max;

        // axis range
        axisRange = Math.abs(max - min);
    }

    /**
     * Returns "" when entries is empty. The formatter is rebuilt whenever decimals has changed, so
     * widths are measured with the current decimal count.
     */
    public final String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < entries.length; i++) {
            String text;
            if (i < 0 || i >= entries.length) {
                text = "";
            } else {
                if (this.formatter == null || this.formatter.decimals != decimals) {
                    this.formatter = new LabelFormatter(decimals);
                }
                text = this.formatter.format(entries[i]);
            }
            // Null text is skipped. On a tie the earlier entry is kept, because only a strictly
            // longer text replaces it.
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }
        return longest;
    }
}
