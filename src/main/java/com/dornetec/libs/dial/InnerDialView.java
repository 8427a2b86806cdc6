/*
 * Clips all of its own drawing, background included, to a circle. The circle is centred
 * horizontally, its centre sits 16dp above the bottom edge, and its radius is the smaller of that
 * centre's height and half the width.
 */
package com.dornetec.libs.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.billing.ThemeUtils;

public class InnerDialView extends View {
    public InnerDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public final void draw(Canvas canvas) {
        float centerX = getWidth() / 2.0F;
        float centerY = getHeight() - ThemeUtils.dpToPx(16);
        float radius = Math.min(centerY, centerX);
        Path path = new Path();
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
