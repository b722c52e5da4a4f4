/*
 * Callback that receives the layout position of a clicked contact row.
 */
package app.payment.contacts;

public interface ContactClickListener {
    void onContactClicked(int position);
}
