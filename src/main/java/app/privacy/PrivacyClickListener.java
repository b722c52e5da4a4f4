/*
 * Callback that receives the adapter position of a clicked privacy item.
 */
package app.privacy;

public interface PrivacyClickListener {
    void onPrivacyAdapterClicked(int itemPos);
}
