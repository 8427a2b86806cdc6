/*
 * Runs when a remote config fetch task completes: logs the time, marks the owning RemoteConfig
 * activated and posts a RemoteDataEvent on the default EventBus.
 */
package ads.interstitial;

import android.util.Log;

import config.RemoteConfig;

import events.RemoteDataEvent;

import org.greenrobot.eventbus.EventBus;

import tasks.OnCompleteListener;
import tasks.Task;

public final class ConfigFetchListener implements OnCompleteListener {

    public final RemoteConfig owner;

    public ConfigFetchListener(RemoteConfig owner) {
        this.owner = owner;
    }

    @Override
    public final void onFetchComplete(Task task) {
        Log.i("RemoteDataSource", "FETCHED AND ACTIVATED DATA SOURCE - " + System.currentTimeMillis() + "ms");
        // This is set whether or not the task succeeded, so a failed fetch still counts as
        // activated.
        owner.activated = true;
        if (task.isSuccessful()) {
            ((Boolean) task.getResult()).booleanValue();
        }
        EventBus.getDefault().post(new RemoteDataEvent());
    }
}
