/*
 * Shows the splash screen for the sound meter, sizing the dial views from the screen dimensions
 * and styling them with theme colours. It then records the launch count and the remote-config
 * flags in a SplashPresenter, and either runs a timed loading animation or finishes loading at
 * once. It subscribes to EventBus in onCreate so that later RemoteDataEvent posts refresh the
 * presenter's flags, and it unsubscribes in onDestroy. onDestroy also cancels the presenter's
 * pending handler callbacks.
 */
package com.dornetec.tools.soundmeter.splash;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.billing.ThemeUtils;

import com.dornetec.libs.dial.InnerDialView;
import com.dornetec.libs.dial.OuterDialView;
import com.dornetec.libs.dial.PointerDialView;
import com.dornetec.libs.dial.ScaleDialView;
import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.SoundMeterApplication;

import base.BaseActivity;

import events.RemoteDataEvent;

import config.RemoteConfig;

import prefs.AppPrefs;

import contract.SplashView;

import logic.LoadingFinishedRunnable;
import logic.SplashPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import anim.SplashAnimationListener;

@SuppressLint("NonConstantResourceId")
public class SplashActivity extends BaseActivity implements SplashView {
    public FrameLayout bgLayout;
    public OuterDialView outerDial;
    public InnerDialView innerDial;
    public ScaleDialView scaleDial;
    public PointerDialView pointerDial;
    public View loadingDoneLayout;
    public View loadingAfterAdLayout;
    public SplashPresenter presenter;

    static {
        // Creates the RemoteConfig singleton when the class loads, before onCreate or
        // remoteDataUpdate read values from it.
        RemoteConfig.getInstance();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        EventBus.getDefault().register(this);

        // Initialize views
        bgLayout = findViewById(R.id.bg_layout);
        bgLayout.setBackgroundColor(ThemeUtils.getBackgroundColor());
        loadingDoneLayout = findViewById(R.id.splash_loading_done_layout);
        loadingAfterAdLayout = findViewById(R.id.splash_loading_after_ad_layout);

        // Dial layout height is a fixed share of the screen height
        RelativeLayout dialLayout = findViewById(R.id.dial_layout);
        LinearLayout.LayoutParams dialLayoutParams = (LinearLayout.LayoutParams) dialLayout.getLayoutParams();
        Point screenSize65 = new Point();
        ((WindowManager) SoundMeterApplication.appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize65);
        // The dial area takes 6.5/20, or 32.5 percent, of the screen height; on a 2000 px tall
        // screen it becomes 650 px.
        dialLayoutParams.height = (int) (screenSize65.y * (6.5f / 20f));
        dialLayout.setLayoutParams(dialLayoutParams);

        // Dial height is the smaller of half the screen width (minus 16dp margin each side)
        // and the dial layout height minus 24dp and 16dp
        outerDial = findViewById(R.id.outer_dial_view);
        RelativeLayout.LayoutParams dialParams = (RelativeLayout.LayoutParams) outerDial.getLayoutParams();
        Point screenSize = new Point();
        ((WindowManager) SoundMeterApplication.appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        // For example, with a 1080 px wide screen, 16dp = 48 px and a 650 px dial layout, the
        // width term is (1080 - 96) / 2 = 492 and the height term is 650 - 72 - 48 = 530, so the
        // dial is 492 px tall.
        dialParams.height = Math.min((screenSize.x - ThemeUtils.dpToPx(16.0F) * 2) / 2,
                dialLayoutParams.height - ThemeUtils.dpToPx(24.0F) - ThemeUtils.dpToPx(16.0F));
        outerDial.setLayoutParams(dialParams);

        // Inner dial view same as outer dial view
        innerDial = findViewById(R.id.inner_dial_view);
        RelativeLayout.LayoutParams innerDialParams = (RelativeLayout.LayoutParams) innerDial.getLayoutParams();
        // The inner, scale and pointer dials all copy this height so the layers stack over the
        // outer dial at the same size.
        innerDialParams.height = dialParams.height;
        innerDial.setLayoutParams(innerDialParams);

        // Scale dial view same as inner dial view
        scaleDial = findViewById(R.id.scale_dial_view);
        scaleDial.setLoadingMode(true);
        RelativeLayout.LayoutParams scaleParams = (RelativeLayout.LayoutParams) scaleDial.getLayoutParams();
        scaleParams.height = innerDialParams.height;
        scaleDial.setLayoutParams(scaleParams);

        // Pointer dial view same as scale dial view
        pointerDial = findViewById(R.id.pointer_dial_view);
        RelativeLayout.LayoutParams pointerParams = (RelativeLayout.LayoutParams) pointerDial.getLayoutParams();
        pointerParams.height = innerDialParams.height;
        pointerDial.setLayoutParams(pointerParams);

        // Outer dial view background as drawable gradient
        GradientDrawable outerDialBackground = new GradientDrawable();
        outerDialBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        outerDialBackground.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // The gradient runs from the outer dial colour at the top to colour value 0, which is
        // fully transparent, at the bottom.
        int[] colors = {ThemeUtils.getOuterDialColor(), 0};
        outerDialBackground.setColors(colors);
        outerDial.setBackground(outerDialBackground);

        // Inner dial view background color
        innerDial.setBackgroundColor(ThemeUtils.getInnerDialColor());

        // The paints and the pointer bitmap are prepared only after the views have their final
        // layout heights.
        scaleDial.initPaints();

        pointerDial.updateBitmap();

        presenter = new SplashPresenter(this);

        // Remote data stuff
        remoteDataUpdate(null);

        SplashPresenter splashPresenter = presenter;
        // Count app launches to detect the first start
        int launchCount = AppPrefs.getInstance().getInt(7, 0) + 1;
        AppPrefs.getInstance().putInt(7, launchCount);
        splashPresenter.firstLaunch = launchCount <= 1;
        SplashView splashView = splashPresenter.view;
        if (splashPresenter.adFetched) {
            SoundMeterApplication.mobileAds.loadAd((SplashActivity) splashView);
        }
        ((SplashActivity) splashView).pointerDial.setAngle(0f);
        // Because && binds tighter than ||, the animated wait runs when (this is not the first
        // launch and preference 16 is true) or the tool flag is off. A first launch with the tool
        // flag on goes straight to onLoadingFinished.
        if (!splashPresenter.firstLaunch && AppPrefs.getInstance().getBoolean(16) || !splashPresenter.toolFetched) {
            // The handler is kept on the presenter so that onDestroy can cancel the delayed
            // finish.
            Handler handler = splashPresenter.handler = new Handler();
            // The delayed runnable and the animator share this duration, so the pointer's 0 to 180
            // sweep ends as loading finishes.
            long duration = 3200;
            handler.postDelayed(new LoadingFinishedRunnable(13, splashPresenter), duration);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 180.0F);
            animator.addUpdateListener(new SplashAnimationListener(1, splashPresenter));
            animator.setDuration(duration);
            animator.start();
        } else {
            splashPresenter.onLoadingFinished();
        }
    }

    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Handler handler = presenter.handler;
        if (handler != null) {
            // Passing null removes every pending callback and message, so the delayed
            // LoadingFinishedRunnable does not fire after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe
    public void remoteDataUpdate(RemoteDataEvent remoteDataEvent) {
        SplashPresenter splashPresenter = presenter;
        // Only a remote value of exactly 1 turns a flag on; any other value leaves it false.
        boolean toolFetched = RemoteConfig.getInstance().getLong(5) == 1;
        boolean adFetched = RemoteConfig.getInstance().getLong(6) == 1;
        splashPresenter.toolFetched = toolFetched;
        splashPresenter.adFetched = adFetched;
    }
}
