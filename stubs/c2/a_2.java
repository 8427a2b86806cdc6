// Stand-in for the library helper that registers a receiver on API 33+; the Play Store's broadcasts come from
// another app, so the receiver is exported.
package c2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class a_2 {
    private a_2() {
    }

    public static void s(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
