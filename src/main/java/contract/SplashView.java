package contract;

/**
 * The splash screen as its presenter sees it.
 */
public interface SplashView {
}
