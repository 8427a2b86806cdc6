package anim;

import android.animation.ValueAnimator;

import com.dornetec.tools.soundmeter.splash.SplashActivity;

import logic.SplashPresenter;

/**
 * Animation listener shared by several animations; kind says which one. Kind 1: the splash
 * pointer follows the sweep (target is the SplashPresenter).
 */
public final class SplashAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public SplashAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Kinds other than 1 do nothing on update.
        switch (kind) {
            case 1:
                // target must be a SplashPresenter whose view is a SplashActivity, or these casts
                // throw ClassCastException.
                SplashActivity splash = (SplashActivity) ((SplashPresenter) target).view;
                // The animated value must be a Float, so the animator must animate float values;
                // an int animator throws ClassCastException here.
                splash.pointerDial.setAngle((Float) animation.getAnimatedValue());
                break;
        }
    }
}
