/*
 * Draws a translucent, filled closed outline around the view's center that slowly wobbles. The
 * constructor reads a point count and an animated flag from styled attributes and starts one
 * looping ValueAnimator per point. onSizeChanged picks two random radii per point, the center and
 * a vertical gradient. onDraw blends each point's two radii by its animator's current value,
 * places the points at evenly spaced angles and joins them into a smooth loop of cubic Bezier
 * segments shaped by computeTangent. Until onSizeChanged runs, the radii and the center are all
 * zero.
 */
package com.garvera.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import styleable.RoundWaveViewStyleable;

public class RoundWaveView extends View {
    public float centerX;
    public float centerY;

    public float waveHeightStep;
    public float scrollSpeed;

    public final int pointCount;
    public final boolean animated;

    /**
     * Smallest radius as a fraction of half the shorter view side, so every radius falls in [0.75
     * * size, size].
     */
    public final float innerRadiusRatio = 0.75f;

    /**
     * Per-point radii: onDraw uses baseRadii at animator value 0 and amplitudes at value 1.
     */
    public float[] baseRadii;
    public float[] amplitudes;
    public float[] randomFactors;

    public float[] xs;
    public float[] ys;
    /**
     * pointCount + 1 evenly spaced fractions from 0 to 1 inclusive, used as animator keyframes.
     */
    public float[] sampleFractions;

    public ValueAnimator[] animators;

    /**
     * Random rotation in [0, 2π / pointCount) added to every point's angle.
     */
    public float phaseOffset;
    public float unusedOffset;

    public final Path wavePath;
    public final Paint fillPaint;

    // scale applied to the difference of the two neighbouring points when estimating a tangent
    private static final float gain = 0.16f;

    /**
     * Scratch output of computeTangent, reused for both ends of each segment so onDraw allocates
     * nothing per frame.
     */
    public final float[] tangent = new float[2];

    public RoundWaveView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Parse style attributes
        final TypedArray a = context.obtainStyledAttributes(attrs, RoundWaveViewStyleable.attributes);
        // Attribute index 0 is the point count (default 6) and index 1 is the animated flag
        // (default true), and both are read before recycle.
        pointCount = a.getInt(0, 6);
        animated = a.getBoolean(1, true);
        a.recycle();

        // Initialize state
        baseRadii = new float[pointCount];
        amplitudes = new float[pointCount];
        randomFactors = new float[pointCount];

        xs = new float[pointCount];
        ys = new float[pointCount];

        sampleFractions = new float[pointCount + 1];

        animators = new ValueAnimator[pointCount];

        phaseOffset = (float)(Math.random() * ((Math.PI * 2) / pointCount));

        // Initialize paint
        wavePath = new Path();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // all animations have a fundamental interval [0, 1]

        float dt = 1.f / pointCount;

        for (int i = 0; i < sampleFractions.length; i ++) {
            sampleFractions[i] = i * dt;
        }

        // each animation walks back and forth over the fractions, starting at a random one
        // and reversing direction whenever it reaches either end
        for (int index = 0; index < pointCount; index ++) {
            // A bounce over pointCount + 1 fractions repeats every 2 * pointCount steps, so the 2
            // * pointCount + 1 keyframes end on the fraction they start with, and RESTART loops
            // without a jump. For example, with pointCount 3 and first 2 the keyframes are 2/3, 1,
            // 2/3, 1/3, 0, 1/3, 2/3.
            int first = (int) (Math.random() * pointCount);
            int width = 2 * pointCount + 1;
            float[] dest = new float[width];
            int step = 1;
            for (int i = 0; i < width; i ++) {
                dest[i] = sampleFractions[first];
                first += step;
                if (first < 0 || first >= sampleFractions.length) {
                    step = -step;
                    // Passing an end moves back two places so the end value is not repeated: first
                    // reaches 4 with four slots, step becomes -1 and first becomes 2.
                    first += 2 * step;
                }
            }

            if (index == 0) {
                ArrayList<Float> list = new ArrayList<>();
                for (float f : dest) {
                    list.add(f);
                }
                Log.d("ContentValues", "DEST " + list);
            }

            if (animated) {
                // Each point gets its own duration of 4 to 6 seconds, so the points drift out of
                // step.
                ValueAnimator animator = ValueAnimator.ofFloat(dest)
                        .setDuration((long)(4000 + Math.random() * 2000));

                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setRepeatCount(ValueAnimator.INFINITE);

                animator.start();

                if (index == 0) {
                    // Only the first animator requests redraws, and the other animators are
                    // sampled whenever it triggers onDraw.
                    animator.addUpdateListener(waveAnimator -> invalidate());
                }

                animators[index] = animator;
                animator.start();
            }
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // compute cartesian coordinates for the curve parameterized by sin and cos
        for (int i = 0; i < pointCount; i++) {
            float amplitude = 0;
            if (animated) {
                // Without animation, amplitude stays 0 and each point sits at its base radius.
                amplitude = (float) animators[i].getAnimatedValue();
            }
            int x = i;
            // For example, a base of 80, an amplitude radius of 100 and a value of 0.25 give 0.75
            // * 80 + 0.25 * 100 = 85.
            float y = (1 - amplitude) * baseRadii[i] + amplitude * amplitudes[i]; // radius interpolated between the two random radii
            float angle = (float) ((Math.PI * 2 / pointCount) * x) + phaseOffset;
            xs[i] = (float) (centerX + y * Math.cos(angle));
            ys[i] = (float) (centerY + y * Math.sin(angle));
        }

        // closed cubic Bezier curve through all points

        Path path = wavePath;
        path.reset();
        path.moveTo(xs[0], ys[0]);

        // Segment i runs from point i to point i + 1, and the last segment wraps to point 0,
        // closing the outline at the moveTo start.
        for (int i = 0; i < pointCount; i ++) {
            int x1 = i;
            float X1 = xs[x1 >= xs.length ? x1 - xs.length : x1];
            float Y1 = ys[x1 >= ys.length ? x1 - ys.length : x1];

            int x2 = i + 1;
            float X2 = xs[x2 >= xs.length ? x2 - xs.length : x2];
            float Y2 = ys[x2 >= ys.length ? x2 - ys.length : x2];

            computeTangent(xs, ys, i, tangent);

            float dx1 = tangent[0];
            float dy1 = tangent[1];

            computeTangent(xs, ys, i + 1, tangent);

            float dx2 = tangent[0];
            float dy2 = tangent[1];

            // control points placed along the tangents at both ends of the segment

            float cx1 = X1 + dx1;
            float cy1 = Y1 + dy1;

            // The second control point lies backwards along the end tangent, so each segment
            // arrives in the direction the next one leaves and the joins stay smooth.
            float cx2 = X2 - dx2;
            float cy2 = Y2 - dy2;

            path.cubicTo(cx1, cy1, cx2, cy2, X2, Y2);
        }

        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Finish all running animations
        if (animated) {
            // end() jumps each animator to its final value and stops it. animators is filled only
            // when animated is true, so this guard also keeps null entries out of the loop.
            for (ValueAnimator animator : animators) {
                animator.end();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Start again the animations that a detach has finished
        if (animated) {
            for (ValueAnimator animator : animators) {
                // Animators ended on detach report not started and restart from their first
                // keyframe, while running ones are left alone.
                if (!animator.isStarted()) animator.start();
            }
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int prevWidth, final int prevHeight) {
        super.onSizeChanged(w, h, prevWidth, prevHeight);

        // The integer division happens before the float conversion: w 301 and h 400 give 150, not
        // 150.5, and centerX likewise becomes 150.
        float size = Math.min(w, h) / 2;

        float minimalRadius = innerRadiusRatio * size;
        float maximalRadius = size;

        float radiusSpread = maximalRadius - minimalRadius;

        // Fresh random radii are drawn on every size change, so resizing changes the shape.
        for (int i = 0; i < pointCount; i++) {
            baseRadii[i] = (float) (minimalRadius + Math.random() * (maximalRadius - minimalRadius));
            amplitudes[i] = (float) (minimalRadius + Math.random() * radiusSpread);
            randomFactors[i] = (float) Math.random();
        }

        // The gradient runs red at the top to blue at the bottom, and the fill alpha is 51 of 255.
        fillPaint.setShader(new LinearGradient(
                0, 0,
                0, h,
                Color.RED, Color.BLUE,
                Shader.TileMode.MIRROR));
        fillPaint.setAlpha(255 / 5);

        centerX = w / 2;
        centerY = h / 2;
        waveHeightStep = size / 6;
        scrollSpeed = size / 4000;
    }

    /**
     * The tangent at point i is gain times the vector from the previous point to the next, with
     * indices wrapping around the loop, and adding size before % keeps i = 0 from reaching -1. For
     * example, neighbours at (0, 0) and (100, 50) give (16, 8).
     */
    public static void computeTangent(float[] xs, float[] ys, int i, float[] tangent) {
        int size = xs.length;
        float nextX = xs[(i + 1 + size) % size];
        float nextY = ys[(i + 1 + size) % size];
        float prevX = xs[(i - 1 + size) % size];
        float prevY = ys[(i - 1 + size) % size];
        tangent[0] = gain * (nextX - prevX);
        tangent[1] = gain * (nextY - prevY);
    }
}
