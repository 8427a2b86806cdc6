package theme;

/**
 * A look of the app's screens.
 */
public final class ThemeStyle {
}
