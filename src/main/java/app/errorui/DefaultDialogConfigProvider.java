/*
 * Returns a new ErrorUiState on every call, built from two fixed integers, an empty string and
 * false.
 */
package app.errorui;

public final class DefaultDialogConfigProvider implements DialogConfigProvider {

    @Override
    public final ErrorUiState getDialogConfig() {
        return new ErrorUiState(
                2131953771,
                2131231638,
                "",
                false
        );
    }
}
