package unnamed;

// Callback that receives an exception
public interface ErrorCallback {

    /**
     * Called with the exception that occurred.
     * 
     * @param e the exception
     */
    void onError(Exception e);
}
