/*
 * Clips all of its drawing, background included, to a circle centred on the middle of the bottom
 * edge, so at most its upper half shows. The radius is the smaller of the height and half the
 * width; for example, 400x150 gives 150.
 */
package com.dornetec.libs.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class OuterDialView extends View {
    public OuterDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void draw(Canvas canvas) {
        float centerY = getHeight();
        float centerX = getWidth() / 2.0F;
        float radius = Math.min(centerY, centerX);
        Path path = new Path();
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
