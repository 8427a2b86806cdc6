package logic;

/**
 * Runnable shared by several callers; kind says which one. Kind 13: the splash's loading time is
 * over (target is the SplashPresenter).
 */
public final class LoadingFinishedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LoadingFinishedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kinds other than 13 do nothing here.
        switch (kind) {
            case 13:
                ((SplashPresenter) target).onLoadingFinished();
                break;
        }
    }
}
