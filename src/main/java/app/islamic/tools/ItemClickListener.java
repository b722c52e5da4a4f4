/*
 * Callback that receives the adapter position of a clicked item.
 */
package app.islamic.tools;

public interface ItemClickListener {
    void onClicked(int position);
}
