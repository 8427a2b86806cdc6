/*
 * Draws one pointer bitmap rotated about the dial's centre, which sits 16dp above the bottom edge
 * as in the scale view. updateBitmap chooses and scales the image for the current theme setting
 * and sets the offsets, while setAngle stores a rotation that onDraw applies. The bitmap only
 * changes when updateBitmap runs, so a theme change needs another call.
 */
package com.dornetec.libs.dial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.billing.ThemeUtils;

import com.dornetec.tools.soundmeter.R;

import prefs.AppPrefs;

public class PointerDialView extends View {
    public Paint paint;
    public Bitmap pointerBitmap;
    public float angle;
    public float bitmapOffsetX, bitmapOffsetY;
    public float edgeMargin;
    public PaintFlagsDrawFilter drawFilter;

    public PointerDialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        edgeMargin = ThemeUtils.dpToPx(16);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);
        updateBitmap();
    }

    public final void updateBitmap() {
        // The drawable is cast to BitmapDrawable, so both pointer resources must be plain bitmaps
        // or this throws ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) getResources()
                .getDrawable(AppPrefs.getInstance().getInt(5, 1) == 3 ?
                        R.drawable.theme_nightblue_pointer : R.drawable.theme_default_pointer);
        pointerBitmap = Bitmap.createScaledBitmap(drawable.getBitmap(),
                ThemeUtils.dpToPx(100), ThemeUtils.dpToPx(18), false);

        float shadowOffset = ThemeUtils.dpToPx(AppPrefs.getInstance().getInt(5, 1) == 3 ? 9 : 9.5F);
        // These offsets put the bitmap's right end shadowOffset pixels past the pivot and centre
        // it vertically, so at angle 0 the pointer extends left from the hub.
        bitmapOffsetX = -pointerBitmap.getWidth() + shadowOffset;
        bitmapOffsetY = -(pointerBitmap.getHeight() / 2f);

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() - edgeMargin;
        float radius = Math.min(centerY, centerX);

        float extraOffsetX = 0;
        // When the view is wider than the circle, the centre is shifted right by the spare
        // half-width. With width 400, height 166 and 16px margin: centerX 200, centerY 150, radius
        // 150, extra 50, pivot x 200.
        if (centerX > centerY) {
            extraOffsetX = centerX - centerY;
        }

        canvas.save();
        canvas.translate(radius + extraOffsetX, centerY);
        // Positive degrees turn clockwise on screen, so 0 points left, 90 points up and 180 points
        // right.
        canvas.rotate(angle, 0, 0);
        canvas.drawBitmap(pointerBitmap, bitmapOffsetX, bitmapOffsetY, paint);
        canvas.restore();
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }
}
