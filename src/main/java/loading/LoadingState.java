package loading;

/**
 * A payment screen's loading change: whether loading shows, and which indicator it drives
 * (the screens' LOADING_* constants: 1 the progress dialog, 2 the page loading, 3 the progress
 * bar inside a dialog).
 */
public final class LoadingState {
    private final boolean isLoading;
    private final int dialogType;

    public LoadingState(boolean isLoading, int dialogType) {
        this.isLoading = isLoading;
        this.dialogType = dialogType;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public int getDialogType() {
        return dialogType;
    }
}
