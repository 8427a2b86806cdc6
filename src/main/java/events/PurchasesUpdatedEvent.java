package events;

/** Posted after the billing client reported updated purchases. */
public final class PurchasesUpdatedEvent {
}
