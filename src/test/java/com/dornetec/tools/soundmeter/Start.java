package com.dornetec.tools.soundmeter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import config.RemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;


/**
 * Starts the app as a tap on its icon does: Robolectric creates the manifest's Application, this
 * launches the LAUNCHER activity, grants the microphone, feeds it a 1 kHz tone, and lets the main
 * looper run, following each screen the app opens itself, until the main screen shows. It writes
 * target/start.png and prints the screen's texts.
 * Run: mvn -q test -Dtest=Start  (surefire's default includes skip this class in a plain mvn test)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            // n lives in the source, so the sine's phase carries on across reads instead of
            // restarting with each buffer.
            long n;

            @Override
            public int readInShortArray(short[] data, int off, int size, boolean blocking) {
                for (int i = 0; i < size; i++, n++) {
                    // An amplitude of 3000 stays well inside the short range of ±32767.
                    data[off + i] = (short) (3000 * Math.sin(2 * Math.PI * 1000 * n / record.getSampleRate()));
                }
                return size;
            }
        });

        // The device's Play Store: its billing service is the stand-in that sells the subscription.
        ComponentName play = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        // The service and its BIND intent filter let the app's implicit bind resolve, and the next
        // line returns this binder for that component.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(play);
        shadowOf(app.getPackageManager()).addIntentFilterForService(play,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(play, new InAppBillingService(RemoteConfig.getInstance().getString(1)));

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        // Only the first launcher activity found is used.
        intent.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = null;
        // Each screen the app opens by itself is built and shown in turn, as Android would.
        for (int step = 0; step < 30 && intent != null; step++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("=== screen " + cls.getName());
            intent = null;
            for (int second = 0; second < 10 && intent == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
                // On the first run the user pages through onboarding and closes the subscription page.
                View next = activity.findViewById(R.id.onboard_next);
                View close = activity.findViewById(R.id.sub_close);
                // A tap happens only when no screen was started this second, so a button on a
                // screen that is already leaving is not pressed.
                if (intent == null && next != null && next.isShown()) {
                    System.out.println("=== tap onboard_next");
                    next.performClick();
                } else if (intent == null && close != null && close.isShown()) {
                    System.out.println("=== tap sub_close");
                    close.performClick();
                }
            }
        }
        // One more second lets the final screen finish its pending work before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View decor = activity.getWindow().getDecorView();
        // The NATIVE graphics mode set on the class makes draw produce real pixels. The decor has
        // its size because setup laid it out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target", "start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== " + activity.getClass().getName() + " shows:");
        print(decor);
        System.out.println("=== screenshot " + png.getAbsolutePath());
        // The source provider is static and would otherwise feed later tests.
        ShadowAudioRecord.clearSource();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A view with no id prints with an empty name, because getResourceEntryName needs a
            // real id.
            String id = view.getId() <= 0 ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
