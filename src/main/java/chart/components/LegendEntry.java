package chart.components;

import android.graphics.DashPathEffect;

public final class LegendEntry {
    /**
     * Legend form of the entry
     */
    public int form;

    /**
     * Size of the legend form
     */
    public float formSize;

    /**
     * Line width used for shapes that consist of lines
     */
    public float formLineWidth;

    /**
     * Line dash path effect used for shapes that consist of lines
     */
    public DashPathEffect formLineDashEffect;

    /**
     * The label for the legend entry
     */
    public final String label;

    /**
     * The color for drawing the form
     */
    public int formColor;

    /**
     * Every default assigned first is overwritten by an argument below. The entry therefore holds
     * exactly the arguments, and formLineDashEffect is always null after construction.
     */
    public LegendEntry(String label, int form, float formSize,
                       float formLineWidth, int formColor) {
        this.form = 3;
        this.formSize = Float.NaN;
        this.formLineWidth = Float.NaN;
        this.formLineDashEffect = null;
        this.formColor = 1122867;

        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formLineDashEffect = null;
        this.formColor = formColor;
    }
}
