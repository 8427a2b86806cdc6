package events;

/**
 * Posted on the EventBus when a remote config fetch has completed.
 */
public final class RemoteDataEvent {
}
