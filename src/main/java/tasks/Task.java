package tasks;

/**
 * The outcome of a job that ends later; its listener hears once it completes.
 */
public final class Task {
    private OnCompleteListener listener;
    private boolean successful;
    private Object result;

    public void addOnCompleteListener(OnCompleteListener listener) {
        // Only one listener is kept. A second call replaces the first, and a listener added after
        // setResult is never called.
        this.listener = listener;
    }

    /** Completes the task successfully with result. */
    public void setResult(Object result) {
        this.result = result;
        successful = true;
        if (listener != null) {
            // The listener runs synchronously on the thread that calls setResult.
            listener.onFetchComplete(this);
        }
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }
}
