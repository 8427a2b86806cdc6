// Stand-in for Play Billing's activity that shows the Play purchase screen. The stand-in billing service
// never hands out a buy intent, so it is never started.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
