package dialog;

/** The negative button of a message dialog (DialogBuilder.negativeListener). */
public interface PermissionDenyListener {
    void onCancel();
}
