package theme;

/**
 * The app's looks; defaultStyle is the one it starts with.
 */
public final class AppTheme {
    /**
     * One shared instance, created when AppTheme is first loaded.
     */
    public static final ThemeStyle defaultStyle = new ThemeStyle();
}
