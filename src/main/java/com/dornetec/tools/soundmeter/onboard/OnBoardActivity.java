package com.dornetec.tools.soundmeter.onboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.billing.BillingManager;
import app.onboard.ui.OnBoardActionListener;
import app.onboard.ui.SubscriptionToggleListener;

import base.BaseActivity;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.main.MainActivity;

/**
 * Onboarding on first run: the first page, the second page, then the subscription page (remove ads).
 * Started without EXTRA_FIRST_RUN (the menu's remove-ads entry) it opens the subscription page at once.
 */
public class OnBoardActivity extends BaseActivity {
    public static final String EXTRA_FIRST_RUN = "first_run";

    /** The one next button below the pages; its listener changes from page to page. */
    public View nextButton;
    /** The plan picked on the subscription page; yearly until the monthly option is tapped. */
    public boolean isMonthly;
    /** The subscription page can be closed, so onboarding may show it before the app opens. */
    public boolean isSkippable = true;
    private boolean firstRun;
    private ViewGroup pageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);
        // An absent extra reads as false. Only the splash's first-run intent sets it, so every
        // other start shows the subscription page alone.
        firstRun = getIntent().getBooleanExtra(EXTRA_FIRST_RUN, false);
        pageView = findViewById(R.id.onboard_page);
        nextButton = findViewById(R.id.onboard_next);
        if (firstRun) {
            showPage("onboard_1", R.layout.onboard_1);
            nextButton.setOnClickListener(new OnBoardActionListener(this, 0));
        } else {
            openSubscription();
        }
    }

    public void showPage(String name, int layoutId) {
        Log.d("ONBOARD_SCREEN", "Show " + name);
        // Pages share one container. Without removeAllViews each new page would stack on the old
        // one.
        pageView.removeAllViews();
        getLayoutInflater().inflate(layoutId, pageView);
    }

    /** Shows the plans (with their prices once billing has them), buy and close. */
    public void openSubscription() {
        showPage("onboard_sub", R.layout.onboard_sub);
        // The subscription page has its own buy and close buttons, so the shared next button is
        // hidden for good.
        nextButton.setVisibility(View.GONE);
        TextView monthly = findViewById(R.id.sub_monthly);
        TextView yearly = findViewById(R.id.sub_yearly);
        // Each option's listener is given the other option, so one tap can update both views.
        monthly.setOnClickListener(new SubscriptionToggleListener(this, yearly, 0));
        yearly.setOnClickListener(new SubscriptionToggleListener(this, monthly, 1));
        // When billing has no price yet (null), the option keeps its plain label.
        showPrice(monthly, BillingManager.getInstance().getToken("month"));
        showPrice(yearly, BillingManager.getInstance().getToken("year"));
        findViewById(R.id.sub_buy).setOnClickListener(new OnBoardActionListener(this, 1));
        findViewById(R.id.sub_close).setOnClickListener(new OnBoardActionListener(this, 3));
    }

    private static void showPrice(TextView option, String price) {
        if (price != null) {
            // Appends to the label. It stays single only because openSubscription inflates fresh
            // views each time.
            option.append("\n" + price);
        }
    }

    /** After the first run the main screen opens; from the menu this just returns. */
    public void finishOnboarding() {
        // From the menu no new main screen is started; finish() just returns to the caller.
        if (firstRun) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
