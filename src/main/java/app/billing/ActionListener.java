/*
 * Declares start, stop and error callbacks, none taking arguments.
 */
package app.billing;

public interface ActionListener {

    public void onStart();

    public void onStop();

    public void onError();
}
