package app.measurement;

/** The measurement service the client sends to. */
public interface EventService {
    /** Sets the user property for the app in record; a null property clears it. */
    void setUserProperty(UserPropertyValue property, EventRecord record);
}
