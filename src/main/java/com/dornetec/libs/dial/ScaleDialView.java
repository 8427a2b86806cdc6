/*
 * Draws the fixed scale of a half-circle dial: tick marks, decibel labels and, for one theme
 * setting, an outline arc. onDraw recomputes centerY and radius first, and pointOnArc reads those
 * fields, so labels are placed only after that step. Paint colours come from the theme setting
 * when initPaints runs. loadingMode switches the labels from 0 to 120 over 30° steps to 0 to 100
 * over 36° steps.
 */
package com.dornetec.libs.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.billing.ThemeUtils;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.SoundMeterApplication;

import prefs.AppPrefs;

public class ScaleDialView extends View {
    public Paint tickPaint, textPaint;
    public float centerY;
    public float radius;
    public float bottomPadding;
    public float longTickLength, midTickLength, shortTickLength;
    /**
     * Read only in onDraw, and setLoadingMode does not invalidate, so a change shows on the next
     * redraw.
     */
    public boolean loadingMode = false;

    public ScaleDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        longTickLength = ThemeUtils.dpToPx(22); midTickLength = ThemeUtils.dpToPx(15); shortTickLength = ThemeUtils.dpToPx(10);
        bottomPadding = ThemeUtils.dpToPx(16);
    }

    /**
     * Colours are read once from the theme setting, so this must be called again after that
     * setting changes; text size is 15sp through scaledDensity.
     */
    public final void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        int tickTheme = AppPrefs.getInstance().getInt(5, 1);
        tickPaint.setColor(tickTheme == 2 || tickTheme == 3 ?
                SoundMeterApplication.appContext.getResources().getColor(R.color.black_66_color):
                SoundMeterApplication.appContext.getResources().getColor(R.color.black_e4_color));
        tickPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        int textTheme = AppPrefs.getInstance().getInt(5, 1);
        textPaint.setColor(textTheme == 2 || textTheme == 3 ?
                SoundMeterApplication.appContext.getResources().getColor(R.color.black_99_color):
                SoundMeterApplication.appContext.getResources().getColor(R.color.black_66_color));
        textPaint.setTextSize(15 * SoundMeterApplication.appContext.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        invalidate();
    }

    // Point at distance r from the dial center, in the direction of angleDegree.
    public final float[] pointOnArc(float r, float angleDegree) {
        // x is measured from radius, not from the view centre, so callers add extraOffsetX
        // themselves.
        float[] point = new float[2];
        double angleRad = Math.toRadians(angleDegree);
        // Every angle that onDraw passes lies in -180..0, so only this branch runs for it; a
        // negative angle gives a negative sine and so a point above centerY, with -90 straight up.
        if (angleDegree < 90) {
            point[0] = (float) (Math.cos(angleRad) * r + radius);
            point[1] = (float) (Math.sin(angleRad) * r + centerY);
        } else if (angleDegree == 90) {
            point[0] = radius;
            point[1] = centerY + r;
        } else if (angleDegree > 90 && angleDegree < 180) {
            double angleRad2 = (180.0F - angleDegree) * Math.PI / 180.0;
            point[0] = (float) (radius - Math.cos(angleRad2) * r);
            point[1] = (float) (Math.sin(angleRad2) * r + centerY);
        } else if (angleDegree == 180) {
            point[0] = radius - r;
            point[1] = centerY;
        } else if (angleDegree > 180 && angleDegree < 270) {
            double angleRad2 = (angleDegree - 180.0F) * Math.PI / 180.0;
            point[0] = (float) (radius - Math.cos(angleRad2) * r);
            point[1] = (float) (centerY - Math.sin(angleRad2) * r);
        } else if (angleDegree == 270) {
            point[0] = radius;
            point[1] = centerY - r;
        } else {
            double angleRad2 = (360.0F - angleDegree) * Math.PI / 180.0;
            point[0] = (float) (Math.cos(angleRad2) * r + radius);
            point[1] = (float) (centerY - Math.sin(angleRad2) * r);
        }

        return point;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        // These fields must be set here before pointOnArc is used below.
        centerY = height - bottomPadding;
        radius = Math.min(centerY, centerX);
        float extraOffsetX = 0;
        if (centerX > centerY) extraOffsetX = centerX - centerY;

        canvas.save();
        canvas.translate(radius + extraOffsetX, centerY);
        // After this turn, a line drawn at (0, -radius) starts at the left of the dial, and each
        // later rotation moves clockwise over the top.
        canvas.rotate(-90, 0, 0);
        float startAngle = -180f;
        float endAngle = 0f;
        tickPaint.setStrokeWidth(ThemeUtils.dpToPx(1));

        float angleStep = 3f;
        float angle;

        // 61 ticks, from -180 to 0 in 3° steps. tick runs 0, 3, …, 180, so a long tick falls every
        // 30° (0, 30, …, 180) and a mid tick midway at 15, 45 and so on. Every tick is drawn from
        // the rim inward.
        for(angle = startAngle; angle <= endAngle; angle += angleStep) {
            float startY = -radius;
            float length = shortTickLength;
            int tick = (int)(angle - startAngle);
            if (tick % 10 == 0) {
                length = longTickLength;
            } else if (tick % 5 == 0) {
                length = midTickLength;
            }
            canvas.drawLine(0, startY, 0, startY + length, tickPaint);
            canvas.rotate(angleStep, 0, 0);
        }
        canvas.restore();

        if (loadingMode) {
            // In this mode the six labels, 0 to 100, are spread 36° apart, so only the first and
            // last land on long ticks.
            for(int dbTick = 0; dbTick <= 5; ++dbTick) {
                int db = dbTick * 20;
                String label = String.valueOf(db);
                Rect bounds = new Rect();
                textPaint.getTextBounds(label, 0, label.length(), bounds);
                int textHeight = bounds.height();
                float angle_db = (float)(dbTick * 36);
                // Labels sit 35dp inside the rim, clear of the 22dp long ticks. Adding half the
                // text height centres the glyphs on the point, because drawText's y is the
                // baseline.
                float[] pointOnArc = pointOnArc(radius - ThemeUtils.dpToPx(35), angle_db - 180);
                canvas.drawText(label, pointOnArc[0] + extraOffsetX, pointOnArc[1] + (float)(textHeight / 2), textPaint);
            }
        } else {
            // Seven labels, 0 to 120, 30° apart, each on a long tick: 60 lands at -90, straight
            // up.
            for(int dbTick = 0; dbTick <= 6; ++dbTick) {
                int db = dbTick * 20;
                String label = String.valueOf(db);
                Rect bounds = new Rect();
                textPaint.getTextBounds(label, 0, label.length(), bounds);
                int textHeight = bounds.height();
                float angle_db = (float)(dbTick * 30);
                float[] pointOnArc = pointOnArc(radius - ThemeUtils.dpToPx(35), angle_db - 180);
                canvas.drawText(label, pointOnArc[0] + extraOffsetX, pointOnArc[1] + (float)(textHeight / 2), textPaint);
            }
        }

        if (AppPrefs.getInstance().getInt(5, 1) == 1) {
            tickPaint.setStrokeWidth(ThemeUtils.dpToPx(2));
            // The oval is the dial's circle, radius around centerY, so the arc from 0 to -180 traces
            // the top half of the dial outline, inset 1dp.
            RectF rectF = new RectF(ThemeUtils.dpToPx(1) + extraOffsetX, centerY - radius + ThemeUtils.dpToPx(1), width - ThemeUtils.dpToPx(1) - extraOffsetX, centerY + radius - ThemeUtils.dpToPx(1));
            Path path = new Path();
            path.addArc(rectF, 0, -180);
            canvas.drawPath(path, tickPaint);
        }
    }

    public void setLoadingMode(boolean loadingMode) {
        this.loadingMode = loadingMode;
    }
}
