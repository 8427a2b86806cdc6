/*
 * Handles clicks on the onboarding screens, with the branch chosen by an integer fixed when the
 * listener is built. Branch 0 shows the second onboarding page and points the activity's next
 * button at branch 2. Branch 2 either opens the subscription page or ends onboarding, and any
 * value other than 0, 1 or 2 ends onboarding. Branch 1 turns the plan picked through
 * activity.isMonthly (set by SubscriptionToggleListener) into purchase parameters and validates
 * them. It then checks the billing client's capability flags and either starts
 * ProxyBillingActivity with the returned buy intent or logs a failure and posts the result to the
 * client's handler.
 */
package app.onboard.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.h_2;

import app.billing.BillingManager;
import app.billing.ThemeUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.t2_2;
import com.google.android.gms.internal.play_billing.w1_2;
import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.onboard.OnBoardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import l2.a_2;
import l2.c_2;
import l2.e_2;
import l2.f_2;
import l2.i_2;
import l2.j_2;
import l2.r;
import l2.u_2;
import l2.v_2;

import r6.s1_2;

public final class OnBoardActionListener implements View.OnClickListener {

    /**
     * Selects which branch of onClick runs; it is final, so a listener never changes branch, and
     * moving to another step means installing a new listener.
     */
    public final int action;
    public final OnBoardActivity activity;

    public OnBoardActionListener(OnBoardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Arrow-form cases do not fall through, so exactly one branch runs per click.
        switch (action) {
            case 0 -> {
                activity.showPage("onboard_2", R.layout.onboard_2);
                // Installs a fresh listener so that the next press of the next button runs branch
                // 2 instead of this branch.
                activity.nextButton.setOnClickListener(new OnBoardActionListener(activity, 2));
            }
            case 1 -> {
                // The plan key depends on isMonthly, which SubscriptionToggleListener sets: true
                // gives "month", false gives "year".
                String currentPlan = activity.isMonthly ? "month" : "year";
                BillingManager manager = BillingManager.getInstance();
                // Details are looked up in subsDetails by the manager's current productId; if none
                // are stored, the whole branch does nothing and the click is silently ignored.
                j_2 details = (j_2) manager.subsDetails.get(manager.productId);
                if (details != null) {
                    i_2 offerDetails = manager.findProduct(currentPlan);
                    // The offer id is the b field of the plan found for the key; a missing plan or
                    // a null id also ends the branch without any effect.
                    String offerId = offerDetails == null ? null : offerDetails.b;
                    if (offerId != null) {
                        //create the product params
                        p4_2 paramsBuilder = new p4_2((o4_2) null);
                        paramsBuilder.t = details;
                        if (details.a() != null) {
                            paramsBuilder.u = details.a().a;
                        }
                        paramsBuilder.u = offerId;
                        if ((j_2) paramsBuilder.t == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        c_2 params = new c_2(paramsBuilder);
                        // The list is built from a single params object, so the loops below check
                        // one element unless the wrapper adds more.
                        s1_2 quers = new s1_2(java.util.Arrays.asList(params));
                        ArrayList paramsList = new ArrayList(quers);
                        boolean hasProducts = !paramsList.isEmpty();
                        // An empty list is rejected here, which lets later code take element 0 and
                        // size minus one without going out of range.
                        if (!hasProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }

                        c_2 firstParams = (c_2) paramsList.get(0);
                        for (int index = 0; index < paramsList.size(); ++index) {
                            c_2 current = (c_2) paramsList.get(index);
                            if (current == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }

                            // Each element after the first must share the first element's type
                            // field d, unless its own type is "play_pass_subs". For example, types
                            // "subs" and "subs" pass, "subs" then "inapp" throws, and "subs" then
                            // "play_pass_subs" passes.
                            if (index != 0 && !current.a.d.equals(firstParams.a.d) && !current.a.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }

                        String packageName = firstParams.a.b.optString("packageName");
                        // Package names must all match the first element's, but the check is
                        // skipped whenever either the first or the current element has type
                        // "play_pass_subs".
                        for (int index = 0; index < paramsList.size(); ++index) {
                            c_2 current = (c_2) paramsList.get(index);
                            if (!firstParams.a.d.equals("play_pass_subs") && !current.a.d.equals("play_pass_subs") && !packageName.equals(current.a.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }

                        e_2 flowParams = new e_2(0);
                        flowParams.c = hasProducts && !((c_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
                        flowParams.a = null;
                        flowParams.b = null;
                        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                        if (hasOldPurchase && hasExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }

                        h_2 updateParams = new h_2(null);
                        // The update parameters start with null strings and zero modes, so none of
                        // the update-related extras further down are written unless these fields
                        // are changed first.
                        updateParams.v_3 = null;
                        updateParams.t = 0;
                        updateParams.u = 0;
                        updateParams.w = null;
                        flowParams.e = updateParams;
                        flowParams.g = new ArrayList();
                        flowParams.d = false;
                        flowParams.f = t2_2.v(paramsList);

                        //Launch purchase
                        a_2 billingClient = manager.billingClient;
                        // A client that is not ready fails at once with result r.j and log code 2,
                        // without contacting the service.
                        boolean ready = billingClient.a();
                        Handler handler = billingClient.c;
                        p4_2 logger;
                        f_2 result;
                        w1_2 logEntry;
                        if (!ready) {
                            logger = billingClient.f;
                            result = r.j;
                            logEntry = c6.b_2.I(2, 2, result);
                        } else {
                            ArrayList skuList = new ArrayList();
                            skuList.addAll((ArrayList) flowParams.g);
                            t2_2 immutableProductParamList = (t2_2) flowParams.f;
                            Iterator iteratorSku = skuList.iterator();
                            a0.e_2.w(iteratorSku.hasNext() ? iteratorSku.next() : null);
                            p2_2 iteratorParams = (p2_2) immutableProductParamList.iterator();
                            c_2 paramsElement = (c_2) (iteratorParams.hasNext() ? iteratorParams.next() : null);
                            j_2 paramsType = paramsElement.a;
                            String sku = paramsType.c;
                            String skuType = paramsType.d;
                            // Subscription purchases need the client's i flag; without it the
                            // result is r.l with log code 9.
                            if (skuType.equals("subs") && !billingClient.i) {
                                p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                logger = billingClient.f;
                                result = r.l;
                                logEntry = c6.b_2.I(9, 2, result);
                            } else {
                                // hasExtraParams is true as soon as any one of these fields is
                                // set. With the values assigned above, it depends mainly on flag
                                // c, so a product with a package name needs the client's k flag or
                                // fails with r.f and log code 18.
                                boolean hasExtraParams = !(flowParams.a == null && flowParams.b == null
                                        && (String) ((h_2) flowParams.e).w == null
                                        && ((h_2) flowParams.e).a() == 0 && ((h_2) flowParams.e).c() == 0
                                        && !flowParams.c && !flowParams.d);
                                if (hasExtraParams && !billingClient.k) {
                                    p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    logger = billingClient.f;
                                    result = r.f;
                                    logEntry = c6.b_2.I(18, 2, result);
                                } else if (skuList.size() > 1 && !billingClient.o) {
                                    p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                    logger = billingClient.f;
                                    result = r.m;
                                    logEntry = c6.b_2.I(19, 2, result);
                                } else if (immutableProductParamList.isEmpty() || billingClient.p) {
                                    int responseType;
                                    launch: {
                                        Activity hostActivity;
                                        Callable callable;
                                        // With flag k the request gets a full extras bundle and a
                                        // v_2 call; without it a u_2 call receives only the sku id
                                        // and type.
                                        if (billingClient.k) {
                                            boolean pendingPurchasesEnabled = billingClient.l;
                                            boolean alternativeBillingEnabled = billingClient.s;
                                            Bundle extras = new Bundle();
                                            extras.putString("playBillingLibraryVersion", billingClient.b);
                                            // A non-zero c() takes priority for prorationMode; a()
                                            // is used only when c() is zero, and nothing is
                                            // written when both are zero.
                                            if (((h_2) flowParams.e).c() != 0) {
                                                extras.putInt("prorationMode", ((h_2) flowParams.e).c());
                                            } else if (((h_2) flowParams.e).a() != 0) {
                                                extras.putInt("prorationMode", ((h_2) flowParams.e).a());
                                            }

                                            // Optional keys are written only when their value is
                                            // non-empty or set, so the bundle holds just what
                                            // applies to this purchase.
                                            if (!TextUtils.isEmpty(flowParams.a)) {
                                                extras.putString("accountId", flowParams.a);
                                            }

                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                extras.putString("obfuscatedProfileId", flowParams.b);
                                            }

                                            if (flowParams.d) {
                                                extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }

                                            if (!TextUtils.isEmpty(null)) {
                                                extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }

                                            if (!TextUtils.isEmpty((String) ((h_2) flowParams.e).v_3)) {
                                                extras.putString("oldSkuPurchaseToken", (String) ((h_2) flowParams.e).v_3);
                                            }

                                            if (!TextUtils.isEmpty(null)) {
                                                extras.putString("oldSkuPurchaseId", null);
                                            }

                                            if (!TextUtils.isEmpty((String) ((h_2) flowParams.e).w)) {
                                                extras.putString("originalExternalTransactionId", (String) ((h_2) flowParams.e).w);
                                            }

                                            if (!TextUtils.isEmpty(null)) {
                                                extras.putString("paymentsPurchaseParams", null);
                                            }

                                            if (pendingPurchasesEnabled) {
                                                extras.putBoolean("enablePendingPurchases", true);
                                            }

                                            if (alternativeBillingEnabled) {
                                                extras.putBoolean("enableAlternativeBilling", true);
                                            }

                                            if (!skuList.isEmpty()) {
                                                ArrayList<String> skuDetailTokens = new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                Iterator skuIterator = skuList.iterator();
                                                if (skuIterator.hasNext()) {
                                                    a0.e_2.w(skuIterator.next());
                                                    throw null;
                                                }

                                                if (!skuDetailTokens.isEmpty()) {
                                                    extras.putStringArrayList("skuDetailsTokens", skuDetailTokens);
                                                }

                                                if (skuList.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                                    if (1 < skuList.size()) {
                                                        a0.e_2.w(skuList.get(1));
                                                        throw null;
                                                    }

                                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                                hostActivity = activity;
                                            } else {
                                                // Capacity size minus one is at least zero because
                                                // the list was checked to be non-empty; a negative
                                                // capacity would make the ArrayList constructor
                                                // throw.
                                                ArrayList<String> additionalSkus = new ArrayList<>(immutableProductParamList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(immutableProductParamList.size() - 1);
                                                ArrayList<String> skuDetailTokens = new ArrayList<>();
                                                ArrayList<String> offerTokens = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                hostActivity = activity;
                                                // For each product it collects the f token when
                                                // non-empty, always the offer token b, and the doc
                                                // id g when non-empty. Products after the first also
                                                // go into the additional lists. With two products,
                                                // offerTokens holds two entries while additionalSkus
                                                // holds only the second id.
                                                for (int index = 0; index < immutableProductParamList.size(); ++index) {
                                                    c_2 productParams = (c_2) immutableProductParamList.get(index);
                                                    j_2 productDetails = productParams.a;
                                                    if (!productDetails.f.isEmpty()) {
                                                        skuDetailTokens.add(productDetails.f);
                                                    }

                                                    offerTokens.add(productParams.b);
                                                    String serializedDocId = productDetails.g;
                                                    if (!TextUtils.isEmpty(serializedDocId)) {
                                                        serializedDocIds.add(serializedDocId);
                                                    }

                                                    if (index > 0) {
                                                        additionalSkus.add(((c_2) immutableProductParamList.get(index)).a.c);
                                                        additionalSkuTypes.add(((c_2) immutableProductParamList.get(index)).a.d);
                                                    }
                                                }

                                                extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                if (!skuDetailTokens.isEmpty()) {
                                                    extras.putStringArrayList("skuDetailsTokens", skuDetailTokens);
                                                }

                                                if (!serializedDocIds.isEmpty()) {
                                                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }

                                                if (!additionalSkus.isEmpty()) {
                                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }

                                            // Sending offer tokens needs the client's m flag;
                                            // without it the result is r.n with code 21.
                                            if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                                logger = billingClient.f;
                                                result = r.n;
                                                responseType = 21;
                                                break launch;
                                            }

                                            boolean hasSkuPackage;
                                            if (!TextUtils.isEmpty(paramsType.b.optString("packageName"))) {
                                                extras.putString("skuPackageName", paramsType.b.optString("packageName"));
                                                hasSkuPackage = true;
                                            } else {
                                                hasSkuPackage = false;
                                            }

                                            if (!TextUtils.isEmpty(null)) {
                                                extras.putString("accountName", null);
                                            }

                                            // A PROXY_PACKAGE extra on the host activity's intent
                                            // is forwarded together with that package's version
                                            // name. If the package manager cannot find the
                                            // package, the version is the literal "package not
                                            // found". A null intent is only logged and does not
                                            // stop the purchase.
                                            Intent hostIntent = hostActivity.getIntent();
                                            if (hostIntent == null) {
                                                p_2.e("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(hostIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = hostIntent.getStringExtra("PROXY_PACKAGE");
                                                extras.putString("proxyPackage", proxyPackage);
                                                try {
                                                    extras.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    extras.putString("proxyPackageVersion", "package not found");
                                                }
                                            }

                                            // The version is chosen in order. Flag p with products
                                            // gives 17; otherwise flag n with a sku package gives
                                            // 15; otherwise flag l gives 9; otherwise 6. For
                                            // example, p false, n true and a package name present
                                            // gives 15.
                                            int apiVersion = billingClient.p && !immutableProductParamList.isEmpty() ? 17
                                                    : billingClient.n && hasSkuPackage ? 15 : billingClient.l ? 9 : 6;
                                            callable = new v_2(billingClient, apiVersion, sku, skuType, flowParams, extras);
                                        } else {
                                            hostActivity = activity;
                                            callable = new u_2(billingClient, sku, skuType, 2);
                                        }

                                        // The call is scheduled with a 5000 ms limit, and the
                                        // caller also waits at most 5000 ms for the bundle.
                                        Future future = billingClient.f(callable, 5000L, null, handler);
                                        try {
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = p_2.a(response, "BillingClient");
                                            String debugMessage = p_2.c(response, "BillingClient");
                                            // A non-zero response code is logged with code 3 and
                                            // posted to the handler with its debug message. The
                                            // method then returns, skipping the common tail below.
                                            if (responseCode != 0) {
                                                p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                f_2 resultBuilder = f_2.b();
                                                resultBuilder.b = responseCode;
                                                resultBuilder.c = debugMessage;
                                                f_2 errorResult = resultBuilder.a();
                                                billingClient.f.r(c6.b_2.I(3, 2, errorResult));
                                                // Thread.interrupted clears the interrupt flag as it
                                                // reads it; an interrupted thread skips the post.
                                                if (Thread.interrupted()) {
                                                    return;
                                                }

                                                handler.post(new androidx.appcompat.widget.j_2(billingClient, errorResult, 15));
                                                return;
                                            }

                                            // On success the PendingIntent from the response's
                                            // BUY_INTENT entry is passed to ProxyBillingActivity,
                                            // which the host activity starts.
                                            Intent buyIntent = new Intent(hostActivity, ProxyBillingActivity.class);
                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            hostActivity.startActivity(buyIntent);
                                        } catch (TimeoutException | CancellationException e) {
                                            p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                            logger = billingClient.f;
                                            result = r.k;
                                            responseType = 4;
                                            break launch;
                                        } catch (Exception e) {
                                            p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                            logger = billingClient.f;
                                            result = r.j;
                                            responseType = 5;
                                            break launch;
                                        }
                                        f_2 okResult = r.a;
                                        // Reaching this point means the purchase screen was
                                        // started, so nothing is logged or posted here.
                                        return;
                                    }
                                    // All break paths from the labeled block build their log entry
                                    // here from the code they set.
                                    logEntry = c6.b_2.I(responseType, 2, result);
                                } else {
                                    p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    logger = billingClient.f;
                                    result = r.o;
                                    logEntry = c6.b_2.I(20, 2, result);
                                }
                            }
                        }

                        // Common tail for every failure: the entry is logged through the client's
                        // f object, and the result is posted to the client's handler unless the
                        // thread was interrupted.
                        logger.r(logEntry);
                        if (!Thread.interrupted()) {
                            handler.post(new androidx.appcompat.widget.j_2(billingClient, result, 15));
                        }
                    }
                }
            }
            case 2 -> {
                // The subscription page opens only when ThemeUtils.isPremium() is false and the
                // activity is marked skippable; in every other case onboarding ends at once.
                if (!ThemeUtils.isPremium() && activity.isSkippable) {
                    activity.openSubscription();
                } else {
                    activity.finishOnboarding();
                }
            }
            // Any action value other than 0, 1 or 2 ends onboarding after writing a debug log
            // line.
            default -> {
                Log.d("ONBOARD_SCREEN", "On CLOSE click");
                activity.finishOnboarding();
            }
        }
    }
}
