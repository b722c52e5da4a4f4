package dialog;

/** The positive button of a message dialog (DialogBuilder.positiveListener). */
public interface PermissionResultListener {
    void onConfirm();
}
