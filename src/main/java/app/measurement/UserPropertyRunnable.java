/*
 * Runnable that hands one user property update, or a clear, to a ServiceClient's connected
 * EventService. Everything it needs is captured in the constructor, so it can be built on one
 * thread and run later on another; when it runs it reads the client's current service and drops
 * the update if there is none.
 */
package app.measurement;

import util.Checks;

public final class UserPropertyRunnable implements Runnable {

    public final boolean clearProperty;

    public final UserPropertyValue property;
    public final EventRecord record;
    public final ServiceClient client;

    public UserPropertyRunnable(ServiceClient serviceClient, EventRecord eventRecord, boolean clearProperty, UserPropertyValue userPropertyValue) {
        this.client = serviceClient;
        this.record = eventRecord;
        this.clearProperty = clearProperty;
        this.property = userPropertyValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceClient serviceClient = this.client;
        EventService eventService = serviceClient.service;
        // The service is read when run is called, not when the task is built, so an update queued
        // before the service was set is logged and dropped, not retried.
        if (eventService == null) {
            serviceClient.logger().error.log("Discarding data. Failed to set user property");
            return;
        }
        EventRecord eventRecord = this.record;
        Checks.requireNonNull(eventRecord);
        // A clear sends a null property alongside the record, so the receiver tells a clear from a
        // set by the null; the record must be non-null even then.
        serviceClient.send(eventService, this.clearProperty ? null : this.property, eventRecord);
        // afterSend runs only after a send that returned normally; it is skipped on the early
        // return and when send throws.
        serviceClient.afterSend();
    }
}
