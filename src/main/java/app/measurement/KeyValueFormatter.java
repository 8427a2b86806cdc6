/*
 * Builds one string from a key and a value.
 */
package app.measurement;

public interface KeyValueFormatter {
    String format(String key, String value);
}
