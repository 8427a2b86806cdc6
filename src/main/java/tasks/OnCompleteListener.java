package tasks;

/**
 * Hears when a Task completes.
 */
public interface OnCompleteListener {

    /**
     * Called with the completed task; check isSuccessful before using getResult.
     */
    void onFetchComplete(Task task);
}
