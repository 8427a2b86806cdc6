/*
 * Extends SessionStatus without adding any methods of its own.
 */
package app.core.contracts;

public interface SessionInfo extends SessionStatus {

}
