/*
 * Callback reporting whether a login succeeded, with an error message.
 */
package login;

public interface LoginListener {
    void onLoginChange(boolean success, String errorMessage);
}
