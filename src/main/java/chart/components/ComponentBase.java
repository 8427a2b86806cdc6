package chart.components;

import android.graphics.Color;

import utils.ChartUtils;

public abstract class ComponentBase {
    /** flag that indicates if this component is enabled or not */
    public boolean enabled;

    /** the offset this component has on the x-axis */
    public float xOffset;

    /** the offset this component has on the y-axis */
    public float yOffset;

    /** the text size of the component */
    public float textSize;

    /** the text color of the component */
    public int textColor;

    /**
     * The offsets here are raw values, while textSize is converted from dp. Subclasses overwrite
     * the offsets with dp-converted values after this runs.
     */
    public ComponentBase() {
        this.enabled = true;
        this.xOffset = 5f;
        this.yOffset = 5f;
        this.textSize = (float) ChartUtils.dpToPx(10f);
        this.textColor = Color.BLACK;
    }
}
