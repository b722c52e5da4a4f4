package dialog;

/**
 * A message dialog cancelled without a button (DialogBuilder.closeListener): true when by the
 * back key, false when by a touch outside.
 */
public interface SettingsPermissionListener {
    void onResult(boolean byBackKey);
}
