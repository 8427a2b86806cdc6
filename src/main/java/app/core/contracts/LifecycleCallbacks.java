/*
 * Declares resume, pause and destroy callbacks, none taking arguments.
 */
package app.core.contracts;

public interface LifecycleCallbacks {
    void onResume();
    void onPause();
    void onDestroy();

}
