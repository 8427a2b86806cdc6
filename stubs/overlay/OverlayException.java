// Stands in for an internal Google Mobile Ads class.
package overlay;

public class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
