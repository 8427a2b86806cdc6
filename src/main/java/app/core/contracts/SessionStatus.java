/*
 * Reports availability, an active flag, a set of items and a count.
 */
package app.core.contracts;

import java.util.Set;

public interface SessionStatus {
    boolean isAvailable();
    boolean isActive();
    Set getItems();
    int getCount();
}
